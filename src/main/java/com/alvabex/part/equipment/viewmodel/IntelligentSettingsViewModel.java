/*
 * Provides the intelligent-settings list as a raw Observable for the caller to subscribe to, and
 * deletes a setting by id with toast feedback.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.part.equipment.contract.IntelligentSettingsContract;
import com.alvabex.part.equipment.model.IntelligentSettingsModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 智能设置
 */
@CreateModel(IntelligentSettingsModel.class)
public class IntelligentSettingsViewModel extends IntelligentSettingsContract.ViewModel {
    @Override
    public Observable getIntelligentSettingsListData(Map<String, Object> map) {
        // Returned without subscribing; the caller owns the subscription and the error handling.
        return mModel.getIntelligentSettingsListData(map);
    }

    @Override
    public void deleteIntelligentSettings(int id) {
        mModel.deleteIntelligentSettings(id).subscribe(new ProgressObserver<BaseRequestData>(true, this) {
            @Override
            public void _onNext(BaseRequestData baseRequestData) {

                ToastUtils.showShort(baseRequestData.msg);

                // The view's delete callback runs for any response that is delivered; no success
                // flag is checked, so a response reporting failure still counts as done.
                mView.returnDeleteIntelligentSettingsData();
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);

                ToastUtils.showShort(msg);
            }
        });
    }
}
