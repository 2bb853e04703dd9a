/*
 * Lists intelligent settings and deletes one by id through the shared Retrofit API service. The
 * list call returns the service's Observable untyped and uncomposed. The delete is composed with
 * RxSchedulersHelper.applyIoTransformer and keeps the BaseRequestData wrapper.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.IntelligentSettingsContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description: 智能设置页面model
 */

public class IntelligentSettingsModel extends IntelligentSettingsContract.Model {

    @Override
    public Observable getIntelligentSettingsListData(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getIntelligentSettingsListData(map);
    }

    @Override
    public Observable<BaseRequestData> deleteIntelligentSettings(int intelligentId) {
        // Only the id is sent, and this method does not refresh the list; fetching the list again
        // is a separate call.
        return RetrofitJsonManager.getInstance().apiService.deleteIntelligentSettings(intelligentId)
                .compose(RxSchedulersHelper.<BaseRequestData>applyIoTransformer());
    }
}
