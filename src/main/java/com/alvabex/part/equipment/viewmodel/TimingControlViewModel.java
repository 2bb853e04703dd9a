/*
 * Offers the timer list as an Observable for the caller to subscribe to, and deletes a timer by id
 * with a toast of the server's message.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.part.equipment.contract.TimingControlContract;
import com.alvabex.part.equipment.model.TimingControlModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 定时控制
 */
@CreateModel(TimingControlModel.class)
public class TimingControlViewModel extends TimingControlContract.ViewModel {
    @Override
    public Observable getTimingControlListData(Map<String, Object> map) {
        return mModel.getTimingControlListData(map);
    }

    @Override
    public void deleteTiming(int id) {
        mModel.deleteTiming(id).subscribe(new ProgressObserver<BaseRequestData>(true, this) {
            @Override
            public void _onNext(BaseRequestData baseRequestData) {
                // Every delivered response is toasted and reported as a completed delete without
                // checking success. Because _onError is not overridden, failures get only the base
                // observer's handling.
                ToastUtils.showShort(baseRequestData.msg);

                mView.returnDeleteTiming();
            }
        });
    }
}
