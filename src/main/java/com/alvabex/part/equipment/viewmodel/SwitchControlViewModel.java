/*
 * Lists a device's switch controls by id and submits switch changes as a parameter map. The list
 * request moves the view through its loading, content and error states, while the switch request
 * returns the raw response to the view.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.part.equipment.contract.SwitchControlContract;
import com.alvabex.part.equipment.model.SwitchControlModel;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.List;
import java.util.Map;

/**
 * 设备页面-继电器
 */
@CreateModel(SwitchControlModel.class)
public class SwitchControlViewModel extends SwitchControlContract.ViewModel {
    @Override
    public void getSwitchControlListData(int id) {
        // Loading starts before subscribing; showContent or showError ends it.
        mView.showLoading("");
        mModel.getSwitchControlListData(id).subscribe(new ProgressObserver<List<SwitchControlBean>>(false, this) {
            @Override
            public void _onNext(List<SwitchControlBean> switchControlBeanList) {
                mView.showContent(switchControlBeanList);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);

                mView.showError(msg, code);
            }
        });
    }

    @Override
    public void setIsSwitchData(Map<String, Object> map) {
        // No error override: a failed switch change reaches neither the view nor a toast here,
        // only the base observer's handling.
        mModel.setIsSwitchData(map).subscribe(new ProgressObserver<BaseRequestData>(true, this) {
            @Override
            public void _onNext(BaseRequestData baseRequestData) {
                mView.returnIsSwitchData(baseRequestData);
            }
        });
    }
}
