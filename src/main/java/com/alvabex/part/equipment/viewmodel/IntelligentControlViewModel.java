/*
 * Submits new intelligent-control settings and loads the details of existing settings by id,
 * relaying the model's responses to the view.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.SettingsDetailsBean;
import com.alvabex.part.equipment.contract.IntelligentControlContract;
import com.alvabex.part.equipment.model.IntelligentControlModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

/**
 * 智能控制
 */
@CreateModel(IntelligentControlModel.class)
public class IntelligentControlViewModel extends IntelligentControlContract.ViewModel {
    @Override
    public void addIntelligentSettings(Map<String, Object> map) {
        mModel.addIntelligentSettings(map).subscribe(new ProgressObserver<BaseRequestData>(false, this) {
            @Override
            public void _onNext(BaseRequestData baseRequestData) {

                // The server message is toasted and the whole response is passed to the view
                // whatever its success flag, so the view must check that flag itself.
                ToastUtils.showShort(baseRequestData.msg);

                mView.returnAddIntelligentSettings(baseRequestData);
            }

            @Override
            public void _onError(String msg, int code) {
                // After the base handling, a failure toasts its message; the view gets no callback
                // on failure.
                super._onError(msg, code);

                ToastUtils.showShort(msg);
            }

        });
    }

    @Override
    public void getSettingsDetailsData(int id) {
        // The details load has no error override, so a failed load reaches neither a toast here
        // nor the view.
        mModel.getSettingsDetailsData(id).subscribe(new ProgressObserver<SettingsDetailsBean>(true, this) {
            @Override
            public void _onNext(SettingsDetailsBean settingsDetailsBean) {
                mView.returnSettingsDetailsData(settingsDetailsBean);
            }
        });
    }
}
