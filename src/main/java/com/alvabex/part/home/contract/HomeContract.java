/*
 * Declares empty view, view-model and model types for the home activity. BaseViewModel is bound to
 * this view, ActivityHomeBinding and this model.
 */
package com.alvabex.part.home.contract;

import com.alvabex.databinding.ActivityHomeBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

public class HomeContract {
    public interface View extends BaseMVVMView{
    }
    public static abstract class ViewModel extends BaseViewModel<View, ActivityHomeBinding,Model>{

    }
    public static abstract class Model extends BaseModel{


    }
}
