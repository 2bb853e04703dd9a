/*
 * Keeps one process-wide Retrofit client whose ApiServer methods return RxJava 2 types and whose
 * bodies are converted by fastjson. The private constructor builds the OkHttp client, the Retrofit
 * instance and the service proxy in one go, and stores them in the inherited retrofit and
 * apiService fields. getInstance hands out that single instance.
 */
package com.alvabex.manager.retrofit;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.alvabex.http.ApiServer;
import com.alvabex.http.Url;
import com.alvabex.widget.retrofithelper.interceptor.NetworkInterceptor;
import com.alvabex.widget.retrofithelper.interceptor.SecurityInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit holder whose responses are parsed from JSON into beans. Form POSTs are signed by
 * SecurityInterceptor; the signed request is what gets logged.
 */
public class RetrofitJsonManager extends RetrofitManager {

    /**
     * Built on first call, so Url.BASE_URL is read at that moment.
     */
    public static RetrofitJsonManager getInstance() {
        // The holder class is initialised on this first access, and JVM class initialisation runs
        // the constructor once, even when several threads call here.
        return SingleHttpMethods.INSTANCE;
    }

    private static class SingleHttpMethods {
        private static final RetrofitJsonManager INSTANCE = new RetrofitJsonManager();
    }

    private RetrofitJsonManager() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        NetworkInterceptor networkInterceptor = new NetworkInterceptor();
        networkInterceptor.setLevel(NetworkInterceptor.Level.BODY);
        // Interceptors run in the order they are added, so SecurityInterceptor changes the request
        // before networkInterceptor handles it.
        httpClientBuilder.addInterceptor(new SecurityInterceptor());
        httpClientBuilder.addInterceptor(networkInterceptor);
        // Only the connect timeout is set here; the read and write timeouts keep OkHttp's
        // defaults.
        httpClientBuilder.connectTimeout(12, TimeUnit.SECONDS);
        httpClientBuilder.retryOnConnectionFailure(true);
        retrofit = new Retrofit.Builder()
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Url.BASE_URL)
                .client(httpClientBuilder.build())
                .build();
        apiService = retrofit.create(ApiServer.class);
    }
}
