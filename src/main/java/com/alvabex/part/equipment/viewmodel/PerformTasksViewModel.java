/*
 * Fetches the switch-control list for an id and drives the view through its loading, content and
 * error states from that single request.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.SwitchControlBean;
import com.alvabex.part.equipment.contract.PerformTasksContract;
import com.alvabex.part.equipment.model.PerformTasksModel;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.List;

/**
 * 继电器按照指定时间执行任务
 */
@CreateModel(PerformTasksModel.class)
public class PerformTasksViewModel extends PerformTasksContract.ViewModel {
    @Override
    public void getSwitchControlListData(int id) {
        // Entered before the request starts; only showContent or showError ends it.
        mView.showLoading("");
        mModel.getSwitchControlListData(id).subscribe(new ProgressObserver<List<SwitchControlBean>>(false, this) {
            @Override
            public void _onNext(List<SwitchControlBean> switchControlBeanList) {
                mView.showContent(switchControlBeanList);
            }

            @Override
            public void _onError(String msg, int code) {
                // The message and code go to showError after the base observer's handling.
                super._onError(msg, code);
                mView.showError(msg, code);
            }
        });
    }
}
