/*
 * Base holder that exposes a Retrofit instance and its ApiServer proxy to subclasses.
 */
package com.alvabex.manager.retrofit;

import com.alvabex.http.ApiServer;

import retrofit2.Retrofit;

public class RetrofitManager {

    public Retrofit retrofit;
    public ApiServer apiService;

    public ApiServer getApiService() {
        return apiService;
    }
}
