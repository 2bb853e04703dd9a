/*
 * View model for the home page that sits between HomePageModel, named by @CreateModel, and the
 * view. For electric and police-number data it subscribes with a ProgressObserver built with
 * itself and pushes each emitted bean to the view's matching return method, so results reach the
 * caller through the view rather than a return value. Home data works differently: the model's
 * stream is handed back unsubscribed, and nothing is fetched until the caller subscribes.
 */
package com.alvabex.part.home.viewmodel;

import com.alvabex.bean.HomeElectricBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.part.home.contract.HomePageContract;
import com.alvabex.part.home.model.HomePageModel;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(HomePageModel.class)
public class HomePageViewModel extends HomePageContract.ViewModel {

    @Override
    public Observable getHomeData(Map<String, Object> map) {
        return mModel.getHomeData(map);
    }

    @Override
    public void getHomeElectricData(int userId) {
        mModel.getHomeElectricData(userId)
                .subscribe(new ProgressObserver<HomeElectricBean>(false,this) {

                    @Override
                    public void _onNext(HomeElectricBean data) {
                        mView.returnHomeElectricData(data);
                    }
                });
    }

    /*
    警号
    */
    @Override
    public void getPoliceNumData(Map<String, Object> map) {
        mModel.getPoliceNumData(map)
                .subscribe(new ProgressObserver<PoliceNumBean>(false,this) {

                    @Override
                    public void _onNext(PoliceNumBean data) {
                        mView.returnPoliceNumData(data);
                    }
                });
    }

}
