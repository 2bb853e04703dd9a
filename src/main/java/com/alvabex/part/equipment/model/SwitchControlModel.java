/*
 * Toggles individual switches and lists a device's switches through the shared Retrofit API
 * service. The toggle forwards a caller-built map and keeps the BaseRequestData response via
 * RxSchedulersHelper.applyIoTransformer. The list wraps the device id into a one-entry map and is
 * composed with RxJavaHttpHelper.applyTransformer to yield SwitchControlBean items.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.SwitchControlContract;
import com.alvabex.rxjava.RxJavaHttpHelper;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 独立开关控制model
 */

public class SwitchControlModel extends SwitchControlContract.Model {
    @Override
    public Observable<BaseRequestData> setIsSwitchData(Map<String, Object> map) {
        // Keys in the map are sent as given; none are added here.
        return RetrofitJsonManager.getInstance().apiService.setIsSwitchData(map)
                .compose(RxSchedulersHelper.<BaseRequestData>applyIoTransformer());
    }

    @Override
    public Observable<List<SwitchControlBean>> getSwitchControlListData(int deviceId) {
        // For deviceId 3 the request map is {"deviceId": 3}, the same shape the other switch list
        // models send.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        return RetrofitJsonManager.getInstance().apiService.getSwitchControlListData(map)
                .compose(RxJavaHttpHelper.<List<SwitchControlBean>>applyTransformer());
    }
}
