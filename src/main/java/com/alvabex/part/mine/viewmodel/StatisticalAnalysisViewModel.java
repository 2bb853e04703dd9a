/*
 * Returns the model's statistical-analysis Observable for a request map, untouched.
 */
package com.alvabex.part.mine.viewmodel;

import com.alvabex.part.mine.contract.StatisticalAnalysisContract;
import com.alvabex.part.mine.model.StatisticalAnalysisModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(StatisticalAnalysisModel.class)
public class StatisticalAnalysisViewModel extends StatisticalAnalysisContract.ViewModel {

    @Override
    public Observable getStatisticalAnalysisData(Map<String, Object> map) {
        // The map goes to the model as given and nothing is subscribed here. The caller subscribes
        // and handles the results and errors.
        return mModel.getStatisticalAnalysisData(map);
    }
}
