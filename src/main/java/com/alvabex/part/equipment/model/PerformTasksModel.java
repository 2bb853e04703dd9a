/*
 * Fetches the switch control list of a single device. It turns the int id into the map the shared
 * API service takes, and RxJavaHttpHelper.applyTransformer types the result as a list of
 * SwitchControlBean.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.SwitchControlBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.PerformTasksContract;
import com.alvabex.rxjava.RxJavaHttpHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformTasksModel extends PerformTasksContract.Model {
    @Override
    public Observable<List<SwitchControlBean>> getSwitchControlListData(int deviceId) {
        // The key must be exactly "deviceId". A fresh map per call means no parameters carry over
        // between requests.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        return RetrofitJsonManager.getInstance().apiService.getSwitchControlListData(map)
                .compose(RxJavaHttpHelper.<List<SwitchControlBean>>applyTransformer());
    }
}
