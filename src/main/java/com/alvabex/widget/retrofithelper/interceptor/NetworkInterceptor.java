/*
 * OkHttp interceptor that forwards each request unchanged. At level BODY it also logs the request
 * line, headers and body, then the response status, round-trip time, headers and body.
 */
package com.alvabex.widget.retrofithelper.interceptor;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs requests and responses, with their headers and bodies, once the level is BODY.
 */
public class NetworkInterceptor implements Interceptor {

    public enum Level {
        NONE, BODY
    }

    private Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Logger.d("--> " + request.method() + " " + request.url());
        Logger.d(request.headers().toString());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // The body is copied into a separate buffer for logging; chain.proceed writes it again
            // when sending.
            request.body().writeTo(buffer);
            Logger.d(buffer.readUtf8());
        }

        // The measured time covers only chain.proceed, meaning the downstream interceptors and the
        // network call.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Logger.d("<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        Logger.d(response.headers().toString());
        // peekBody copies the whole response body into memory, so the returned response can still
        // be read by the caller.
        Logger.d(response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
