/*
 * MVVM contract for the early-warning list. The View adds nothing to BaseMVVMView, while the
 * ViewModel and the Model both declare the same untyped Observable query over a parameter map, so
 * the view model can hand the query straight to the model.
 */
package com.alvabex.part.analysis.contract;

import com.alvabex.databinding.FragmentBaseListBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class EarlyWarningListContract {

    public interface View extends BaseMVVMView {

    }

    public static abstract class ViewModel extends BaseViewModel<EarlyWarningListContract.View, FragmentBaseListBinding, EarlyWarningListContract.Model> {

        public abstract Observable getEarlyWarningListData(Map<String, Object> params);
    }

    public static abstract class Model extends BaseModel {

        public abstract Observable getEarlyWarningListData(Map<String, Object> params);

    }
}
