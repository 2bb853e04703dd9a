/*
 * Reads and writes a device's configuration for the self-check page through the shared Retrofit
 * API service. The read takes a device id and is composed with RxJavaHttpHelper.applyTransformer
 * to yield a ConfigureBean. The write takes a caller-built map and keeps the
 * BaseRequestData<Object> wrapper via RxSchedulersHelper.applyIoTransformer.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ConfigureBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.SelfCheckingContract;
import com.alvabex.rxjava.RxJavaHttpHelper;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description: 配置自检页面model
 */

public class SelfCheckingModel extends SelfCheckingContract.Model {

    @Override
    public Observable<ConfigureBean> getConfigureData(int deviceId) {
        return RetrofitJsonManager.getInstance().apiService.getConfigureData(deviceId)
                .compose(RxJavaHttpHelper.<ConfigureBean>applyTransformer());
    }

    @Override
    public Observable<BaseRequestData<Object>> setConfigureData(Map<String, Object> map) {
        // Unlike the other write requests in this package, the wrapper here is typed with Object
        // as its payload.
        return RetrofitJsonManager.getInstance().apiService.setConfigureData(map)
                .compose(RxSchedulersHelper.<BaseRequestData<Object>>applyIoTransformer());
    }
}
