/*
 * Sends the search page's query map to the home data endpoint and returns the untyped Observable
 * as the API service gives it.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.SearchPageContract;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description: 搜索页面model
 */

public class SearchPageModel extends SearchPageContract.Model {

    @Override
    public Observable getHomeData(Map<String, Object> map) {
        // No transformer is composed, so the caller applies any scheduling and unwrapping it
        // needs.
        return RetrofitJsonManager.getInstance().apiService.getHomeData(map);
    }
}
