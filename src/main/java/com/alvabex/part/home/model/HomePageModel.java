/*
 * Home-page model that fetches three kinds of data through the shared Retrofit API service and
 * returns each call as an RxJava Observable without subscribing to it. The electric and
 * police-number streams are typed and pass through RxJavaHttpHelper.applyTransformer. getHomeData
 * returns the raw, untyped stream with no transformer applied, so its caller handles whatever the
 * service emits.
 */
package com.alvabex.part.home.model;

import com.alvabex.bean.HomeElectricBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.home.contract.HomePageContract;
import com.alvabex.rxjava.RxJavaHttpHelper;

import io.reactivex.Observable;

import java.util.Map;

public class HomePageModel extends HomePageContract.Model {

    @Override
    public Observable getHomeData(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getHomeData(map);
    }

    @Override
    public Observable<HomeElectricBean> getHomeElectricData(int userId) {
        return RetrofitJsonManager.getInstance().apiService.getHomeElectricData(userId)
                .compose(RxJavaHttpHelper.applyTransformer());
    }

    /*
    警号
    */
    @Override
    public Observable<PoliceNumBean> getPoliceNumData(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getHomePoliceNumData(map)
                .compose(RxJavaHttpHelper.applyTransformer());
    }

}
