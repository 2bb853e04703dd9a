/*
 * Ties the custom time screen's MVVM pieces together: an empty Model, a View with two tap
 * callbacks, and a ViewModel typed to that View, its data binding and that Model.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.databinding.ActivityCustomTimeBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

public class CustomTimeContract {

    public abstract static class Model extends BaseModel {

    }

    public interface View extends BaseMVVMView {

        /**
         * Start and end times are picked through separate callbacks.
         */
        void onStartTime();

        void onEndTime();

    }


    public abstract static class ViewModel extends BaseViewModel<CustomTimeContract.View, ActivityCustomTimeBinding, CustomTimeContract.Model> {

    }

}
