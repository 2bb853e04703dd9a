/*
 * Backs the add-timing screen. It loads the switch-control list for an id to fill the view, and
 * submits either a new timer or a change to an existing one from a parameter map. Adding and
 * modifying share one view callback, returnAddTiming, so the view handles both outcomes the same
 * way. Failures of either submission are toasted after the base observer's handling, while a
 * failed list load goes to showError.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.part.equipment.contract.TimingAddContract;
import com.alvabex.part.equipment.model.TimingAddModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.List;
import java.util.Map;

/**
 * 新增定时控制
 */
@CreateModel(TimingAddModel.class)
public class TimingAddViewModel extends TimingAddContract.ViewModel {
    @Override
    public void getSwitchControlListData(int id) {
        // Set before subscribing, so that the list result or the error replaces the loading state.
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
    public void addTiming(Map<String, Object> map) {
        mModel.addTiming(map).subscribe(new ProgressObserver<BaseRequestData>(true, this) {
            @Override
            public void _onNext(BaseRequestData baseRequestData) {
                mView.returnAddTiming(baseRequestData);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);

                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void modifyTiming(Map<String, Object> map) {
        mModel.modifyTiming(map).subscribe(new ProgressObserver<BaseRequestData>(true, this) {
            @Override
            public void _onNext(BaseRequestData baseRequestData) {
                // Reuses the add callback, so the call alone does not tell the view whether a
                // timer was created or changed.
                mView.returnAddTiming(baseRequestData);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);

                ToastUtils.showShort(msg);
            }
        });
    }
}
