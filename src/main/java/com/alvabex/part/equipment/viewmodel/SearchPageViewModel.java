/*
 * Forwards the search query map to the model's home-data request and returns the resulting
 * Observable for the caller to subscribe to and handle.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.part.equipment.contract.SearchPageContract;
import com.alvabex.part.equipment.model.SearchPageModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 搜索页
 */
@CreateModel(SearchPageModel.class)
public class SearchPageViewModel extends SearchPageContract.ViewModel {
    @Override
    public Observable getHomeData(Map<String, Object> map) {
        return mModel.getHomeData(map);
    }
}
