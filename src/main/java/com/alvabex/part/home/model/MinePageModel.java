/*
 * Model for the mine page that fetches a user's information by numeric id from the shared Retrofit
 * API service. It returns the stream after RxJavaHttpHelper.applyTransformer and leaves the
 * subscription to the view model.
 */
package com.alvabex.part.home.model;

import com.alvabex.bean.MineInformationBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.home.contract.MinePageContract;
import com.alvabex.rxjava.RxJavaHttpHelper;

import io.reactivex.Observable;

public class MinePageModel extends MinePageContract.Model {

    @Override
    public Observable<MineInformationBean> getMineInformationData(int id) {
        return RetrofitJsonManager.getInstance().apiService.getMineInformationData(id)
                .compose(RxJavaHttpHelper.applyTransformer());
    }
}
