/*
 * Lists timing entries and deletes one by id through the shared Retrofit API service. The list
 * returns the service's Observable untyped and uncomposed. The delete is composed with
 * RxSchedulersHelper.applyIoTransformer and keeps the BaseRequestData wrapper.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.TimingControlContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

public class TimingControlModel extends TimingControlContract.Model {

    @Override
    public Observable getTimingControlListData(Map<String, Object> map) {
        // With no compose step, the caller decides the threads and the handling for the list
        // response.
        return RetrofitJsonManager.getInstance().apiService.getTimingControlListData(map);
    }

    /**
     * The timing id is passed straight to deleteTiming.
     */
    @Override
    public Observable<BaseRequestData> deleteTiming(int timingId) {
        return RetrofitJsonManager.getInstance().apiService.deleteTiming(timingId)
                .compose(RxSchedulersHelper.<BaseRequestData>applyIoTransformer());
    }
}
