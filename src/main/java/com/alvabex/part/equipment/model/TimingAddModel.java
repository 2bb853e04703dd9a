/*
 * Loads a device's switch list and creates or updates timing entries through the shared Retrofit
 * API service. The switch list wraps the device id in a one-entry map and is typed by
 * RxJavaHttpHelper.applyTransformer. Add and modify both forward caller maps and return
 * BaseRequestData through RxSchedulersHelper.applyIoTransformer.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.TimingAddContract;
import com.alvabex.rxjava.RxJavaHttpHelper;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimingAddModel extends TimingAddContract.Model {
    @Override
    public Observable<List<SwitchControlBean>> getSwitchControlListData(int deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        return RetrofitJsonManager.getInstance().apiService.getSwitchControlListData(map)
                .compose(RxJavaHttpHelper.<List<SwitchControlBean>>applyTransformer());
    }

    @Override
    public Observable<BaseRequestData> addTiming(Map<String, Object> map) {
        // The map is forwarded unchanged; any required keys must already be in it.
        return RetrofitJsonManager.getInstance().apiService.addTiming(map)
                .compose(RxSchedulersHelper.<BaseRequestData>applyIoTransformer());
    }

    @Override
    public Observable<BaseRequestData> modifyTiming(Map<String, Object> map) {
        // Add and modify have the same shape. Only the endpoint differs, so the method the caller
        // picks, not the map contents, decides between creating and updating.
        return RetrofitJsonManager.getInstance().apiService.modifyTiming(map)
                .compose(RxSchedulersHelper.<BaseRequestData>applyIoTransformer());
    }
}
