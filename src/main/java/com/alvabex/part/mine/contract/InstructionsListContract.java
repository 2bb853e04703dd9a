/*
 * Declares the MVVM contract for a list screen bound to ActivityBaseListBinding. Its view has no
 * callbacks of its own, and its view model and model each expose an instructions-data call.
 */
package com.alvabex.part.mine.contract;

import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class InstructionsListContract {
    public interface View extends BaseMVVMView {

    }

    public static abstract class ViewModel extends BaseViewModel<InstructionsListContract.View, ActivityBaseListBinding, InstructionsListContract.Model> {
        /**
         * Returns a raw Observable, so subscribers get no compile-time element type.
         */
        public abstract Observable getInstructionsData();
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable getInstructionsData();
    }
}
