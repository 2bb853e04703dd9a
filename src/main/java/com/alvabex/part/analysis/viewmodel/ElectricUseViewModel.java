/*
 * Loads the power-use report for the view: it marks the view as loading, subscribes once to the
 * model's request, and hands either the ReportBean or the error message and code to the view.
 */
package com.alvabex.part.analysis.viewmodel;

import com.alvabex.bean.ReportBean;
import com.alvabex.part.analysis.contract.ElectricUseContract;
import com.alvabex.part.analysis.model.ElectricUseModel;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

/**
 * 用电报表
 */
@CreateModel(ElectricUseModel.class)
public class ElectricUseViewModel extends ElectricUseContract.ViewModel {

    /**
     * Shows loading first, then the report or the error through the view's page callbacks.
     */
    @Override
    public void getReportData() {
        mView.showLoading("");
        mModel.getReportData().subscribe(new ProgressObserver<ReportBean>(false, this) {
            @Override
            public void _onNext(ReportBean reportBean) {
                mView.showContent(reportBean);
            }

            @Override
            public void _onError(String msg, int code) {
                // The base error handling runs first, and the view shows the error after it.
                super._onError(msg, code);
                mView.showError(msg, code);
            }
        });
    }
}
