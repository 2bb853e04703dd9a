/*
 * Declares empty view, view-model and model types for the data-statistics page. BaseViewModel is
 * tied to this view, FragmentDataStatisticsBinding and this model.
 */
package com.alvabex.part.home.contract;

import com.alvabex.databinding.FragmentDataStatisticsBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

public class DataStatisticsContract {

    public interface  View extends BaseMVVMView{
    }

    public static abstract class  ViewModel extends BaseViewModel<View,FragmentDataStatisticsBinding,Model>{

    }

    public static abstract class Model extends BaseModel{

    }
}
