/*
 * Loads one device's intelligent settings details and submits new intelligent settings through the
 * shared Retrofit API service. The detail read is composed with RxJavaHttpHelper.applyTransformer
 * to yield a SettingsDetailsBean. The add request uses RxSchedulersHelper.applyIoTransformer and
 * hands back the full BaseRequestData so the caller can check the server's reply.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.SettingsDetailsBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.IntelligentControlContract;
import com.alvabex.rxjava.RxJavaHttpHelper;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description: 智能控制页面model
 */

public class IntelligentControlModel extends IntelligentControlContract.Model {
    @Override
    public Observable<SettingsDetailsBean> getSettingsDetailsData(int deviceId) {
        return RetrofitJsonManager.getInstance().apiService.getSettingsDetailsData(deviceId)
                .compose(RxJavaHttpHelper.<SettingsDetailsBean>applyTransformer());
    }

    @Override
    public Observable<BaseRequestData> addIntelligentSettings(Map<String, Object> map) {
        // The map goes to the server unchanged; this model adds no keys and no validation.
        return RetrofitJsonManager.getInstance().apiService.addIntelligentSettings(map)
                .compose(RxSchedulersHelper.<BaseRequestData>applyIoTransformer());
    }
}
