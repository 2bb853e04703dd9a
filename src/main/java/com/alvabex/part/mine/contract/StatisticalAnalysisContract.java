/*
 * Declares the MVVM contract for a statistics list screen bound to ActivityBaseListBinding. Its
 * view model and model both take a parameter map and return a raw, untyped Observable, and its
 * view declares no callbacks.
 */
package com.alvabex.part.mine.contract;

import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class StatisticalAnalysisContract {
    public interface View extends BaseMVVMView {

    }

    public static abstract class ViewModel extends BaseViewModel<StatisticalAnalysisContract.View, ActivityBaseListBinding, StatisticalAnalysisContract.Model> {
        public abstract Observable getStatisticalAnalysisData(Map<String, Object> params);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable getStatisticalAnalysisData(Map<String, Object> params);
    }
}
