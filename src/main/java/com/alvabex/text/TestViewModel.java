/*
 * Forwards getBannerInfo to the TestModel named in @CreateModel and returns its Observable
 * unchanged.
 */
package com.alvabex.text;

import com.alvabex.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(TestModel.class)
public class TestViewModel extends TestContract.ViewModel {

    @Override
    public Observable getBannerInfo(Map<String, Object> map) {
        return mModel.getBannerInfo(map);
    }
}
