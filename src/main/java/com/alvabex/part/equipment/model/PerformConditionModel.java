/*
 * Loads the switch control list for one device. It wraps the device id in a one-entry parameter
 * map and composes the call with RxJavaHttpHelper.applyTransformer to yield a list of
 * SwitchControlBean.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.SwitchControlBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.PerformConditionContract;
import com.alvabex.rxjava.RxJavaHttpHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformConditionModel extends PerformConditionContract.Model {
    @Override
    public Observable<List<SwitchControlBean>> getSwitchControlListData(int deviceId) {
        // A new map is built on every call; for deviceId 12 the request carries only {"deviceId":
        // 12}.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        return RetrofitJsonManager.getInstance().apiService.getSwitchControlListData(map)
                .compose(RxJavaHttpHelper.<List<SwitchControlBean>>applyTransformer());
    }
}
