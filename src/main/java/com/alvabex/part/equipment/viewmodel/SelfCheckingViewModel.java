/*
 * Reads and writes a device's configuration. getConfigureData fetches it by id and
 * setConfigureData submits a parameter map; each reports to the view on success and shows a toast
 * on failure.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ConfigureBean;
import com.alvabex.part.equipment.contract.SelfCheckingContract;
import com.alvabex.part.equipment.model.SelfCheckingModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

/**
 * 设备页面-自身检测
 */
@CreateModel(SelfCheckingModel.class)
public class SelfCheckingViewModel extends SelfCheckingContract.ViewModel {
    @Override
    public void getConfigureData(int id) {
        mModel.getConfigureData(id).subscribe(new ProgressObserver<ConfigureBean>(true, this) {
            @Override
            public void _onNext(ConfigureBean configureBean) {
                // Only a successful read reaches the view; the view gets no callback when the read
                // fails.
                mView.returnConfigureData(configureBean);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);

                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void setConfigureData(Map<String, Object> map) {
        mModel.setConfigureData(map).subscribe(new ProgressObserver<BaseRequestData>(true, this) {
            @Override
            public void _onNext(BaseRequestData baseRequestData) {

                // The server message is toasted first and the full response is handed to the view.
                // The view must read the success flag itself, because both outcomes arrive here.
                ToastUtils.showShort(baseRequestData.msg);

                mView.returnSetConfigureData(baseRequestData);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);

                ToastUtils.showShort(msg);
            }
        });
    }
}
