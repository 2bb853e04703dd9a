/*
 * Report model that requests the report through the JSON Retrofit manager's API service and passes
 * the call through RxJavaHttpHelper's shared transformer before returning the Observable of
 * ReportBean.
 */
package com.alvabex.part.analysis.model;

import com.alvabex.bean.ReportBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.analysis.contract.ElectricUseContract;
import com.alvabex.rxjava.RxJavaHttpHelper;

import io.reactivex.Observable;

public class ElectricUseModel extends ElectricUseContract.Model {

    @Override
    public Observable<ReportBean> getReportData() {
        return RetrofitJsonManager.getInstance().apiService
                .getReportData("")
                .compose(RxJavaHttpHelper.applyTransformer());
    }
}
