/*
 * Loads the switch-control list for an id while the view shows loading. It then hands the list to
 * showContent, or on failure passes the message and code to showError.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.SwitchControlBean;
import com.alvabex.part.equipment.contract.PerformConditionContract;
import com.alvabex.part.equipment.model.PerformConditionModel;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.List;

/**
 * 定时控制-设置-智能系列-继电器在某种条件下执行任务
 */
@CreateModel(PerformConditionModel.class)
public class PerformConditionViewModel extends PerformConditionContract.ViewModel {
    @Override
    public void getSwitchControlListData(int id) {
        // Loading is shown before subscribing, so that either outcome replaces it.
        mView.showLoading("");
        mModel.getSwitchControlListData(id).subscribe(new ProgressObserver<List<SwitchControlBean>>(false, this) {
            @Override
            public void _onNext(List<SwitchControlBean> switchControlBeanList) {
                mView.showContent(switchControlBeanList);
            }

            @Override
            public void _onError(String msg, int code) {
                // The base error handling runs before the view switches to its error state.
                super._onError(msg, code);
                mView.showError(msg, code);
            }
        });
    }
}
