/*
 * Loads the electricity-consumption list for an id and renames a line, passing each result from
 * the model's Observables to the view. The list load drives the view's loading, content and error
 * states. The rename reports through short toasts and notifies the view only when the response
 * flags success.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ElectricityConsumptionBean;
import com.alvabex.part.equipment.contract.ElectricityConsumptionContract;
import com.alvabex.part.equipment.model.ElectricityConsumptionModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.List;
import java.util.Map;

/**
 * 用电消耗
 */
@CreateModel(ElectricityConsumptionModel.class)
public class ElectricityConsumptionViewModel extends ElectricityConsumptionContract.ViewModel {
    @Override
    public void getElectricityConsumptionData(int id) {
        // Puts the view into its loading state before subscribing, so that showContent or
        // showError later replaces it.
        mView.showLoading("");
        mModel.getElectricityConsumptionData(id).subscribe(new ProgressObserver<List<ElectricityConsumptionBean>>(false, this) {
            @Override
            public void _onNext(List<ElectricityConsumptionBean> electricityConsumptionBeanList) {
                mView.showContent(electricityConsumptionBeanList);
            }

            @Override
            public void _onError(String msg, int code) {
                // Runs the base observer's error handling first, then moves the view to its error
                // state with the message and code.
                super._onError(msg, code);
                mView.showError(msg, code);
            }
        });
    }

    @Override
    public void modifyLineName(Map<String, Object> map) {
        mModel.modifyLineName(map).subscribe(new ProgressObserver<BaseRequestData>(true, this) {
            @Override
            public void _onNext(BaseRequestData baseRequestData) {
                ToastUtils.showShort(baseRequestData.msg);

                // A response whose success is false still shows its message above, but the view is
                // not notified.
                if (baseRequestData.success)
                    mView.returnModifyLineName();
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);

                ToastUtils.showShort(msg);
            }
        });
    }
}
