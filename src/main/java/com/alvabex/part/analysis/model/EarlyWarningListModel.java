/*
 * Early-warning list model that forwards the caller's parameter map unchanged to the JSON Retrofit
 * manager's API call and returns its untyped Observable with no transformer applied.
 */
package com.alvabex.part.analysis.model;

import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.analysis.contract.EarlyWarningListContract;

import io.reactivex.Observable;

import java.util.Map;

public class EarlyWarningListModel extends EarlyWarningListContract.Model {

    @Override
    public Observable getEarlyWarningListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getEarlyWarningListData(params);
    }
}
