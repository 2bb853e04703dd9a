/*
 * Builds one process-wide Retrofit client that returns response bodies as plain strings or
 * scalars. It logs at body level, uses a 12-second connect timeout and retries on connection
 * failure. The private constructor fills the inherited retrofit and apiService fields.
 */
package com.alvabex.manager.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.alvabex.http.ApiServer;
import com.alvabex.http.Url;
import com.alvabex.widget.retrofithelper.interceptor.NetworkInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitStringManager extends RetrofitManager {

    public static RetrofitStringManager getInstance() {
        return SingleHttpMethods.INSTANCE ;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only on the first getInstance call, and class
     * initialization makes that creation thread-safe without locks.
     */
    private static class SingleHttpMethods {
        private static final RetrofitStringManager INSTANCE = new RetrofitStringManager();
    }

    private RetrofitStringManager() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //Http log拦截器
        NetworkInterceptor networkInterceptor = new NetworkInterceptor();
        networkInterceptor.setLevel(NetworkInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(networkInterceptor);
        //连接超时时间
        httpClientBuilder.connectTimeout(12, TimeUnit.SECONDS);
        //错误重连
        httpClientBuilder.retryOnConnectionFailure(true);
        // The RxJava2 adapter lets ApiServer methods return Observables, and the scalars converter
        // yields raw String bodies rather than parsed objects.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Url.BASE_URL)
                .client(httpClientBuilder.build())
                .build();
        apiService = retrofit.create(ApiServer.class);
    }
}
