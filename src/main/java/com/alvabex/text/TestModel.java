/*
 * Gets banner info by passing the request map straight to the API service of the
 * RetrofitJsonManager instance.
 */
package com.alvabex.text;

import com.alvabex.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class TestModel extends TestContract.Model {


    @Override
    public Observable getBannerInfo(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getBannerInfo(map);
    }
}
