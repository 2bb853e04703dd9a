/*
 * Supplies the data for the equipment home page through the shared Retrofit API service: one
 * request keyed by device id and one keyed by a parameter map the caller builds. Both are composed
 * with RxJavaHttpHelper.applyTransformer, so subscribers receive the typed bean rather than the
 * response wrapper.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.DeviceEquipmentBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.EquipmentPageContract;
import com.alvabex.rxjava.RxJavaHttpHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description: 首页-设备页面model
 */

public class EquipmentPageModel extends EquipmentPageContract.Model {
    /**
     * Loads the equipment home page for one device, unwrapped by RxJavaHttpHelper.applyTransformer
     * into a DeviceEquipmentBean.
     */
    @Override
    public Observable<DeviceEquipmentBean> getEquipmentPageData(int deviceId) {
        return RetrofitJsonManager.getInstance().apiService.getEquipmentPageData(deviceId)
                .compose(RxJavaHttpHelper.<DeviceEquipmentBean>applyTransformer());
    }

    @Override
    public Observable<PoliceNumBean> getPoliceNumData(Map<String, Object> map) {
        // Unlike the device-id request above, the query parameters come entirely from the caller's
        // map and are forwarded as is.
        return RetrofitJsonManager.getInstance().apiService.getPoliceNumData(map)
                .compose(RxJavaHttpHelper.<PoliceNumBean>applyTransformer());
    }
}
