/*
 * Fetches one device's electricity consumption list and submits line renames through the shared
 * Retrofit API service singleton. The read is composed with RxJavaHttpHelper.applyTransformer, so
 * subscribers get an Observable of the list itself. The rename uses
 * RxSchedulersHelper.applyIoTransformer and keeps the whole BaseRequestData response for the
 * caller to inspect.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ElectricityConsumptionBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.ElectricityConsumptionContract;
import com.alvabex.rxjava.RxJavaHttpHelper;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * description: 用电量明细页面model
 */

public class ElectricityConsumptionModel extends ElectricityConsumptionContract.Model {

    @Override
    public Observable<List<ElectricityConsumptionBean>> getElectricityConsumptionData(int deviceId) {
        return RetrofitJsonManager.getInstance().apiService.getElectricityConsumptionData(deviceId)
                .compose(RxJavaHttpHelper.<List<ElectricityConsumptionBean>>applyTransformer());
    }

    @Override
    public Observable<BaseRequestData> modifyLineName(Map<String, Object> map) {
        // The map is passed through unchanged, so its keys must match what the rename endpoint
        // expects; no key is added here.
        return RetrofitJsonManager.getInstance().apiService.modifyLineName(map)
                .compose(RxSchedulersHelper.<BaseRequestData>applyIoTransformer());
    }
}
