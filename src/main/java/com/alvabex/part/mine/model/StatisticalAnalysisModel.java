/*
 * Forwards the parameter map to the Retrofit API service to fetch statistics data.
 */
package com.alvabex.part.mine.model;

import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.mine.contract.StatisticalAnalysisContract;

import io.reactivex.Observable;

import java.util.Map;

public class StatisticalAnalysisModel extends StatisticalAnalysisContract.Model {
    @Override
    public Observable getStatisticalAnalysisData(Map<String, Object> params) {
        // Returns the service Observable untyped, with no scheduler transformer composed.
        return RetrofitJsonManager.getInstance().apiService.getStatisticalAnalysisData(params);
    }
}
