/*
 * Sets up the important information list, whose View adds nothing to BaseMVVMView and whose Model
 * and ViewModel share one list request taking a parameter map.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.databinding.ActivityImportantInformationBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class ImportantInformationContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable getImportantInformationListData(Map<String, Object> map);


    }

    public interface View extends BaseMVVMView {

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityImportantInformationBinding, Model> {

        /**
         * Returns the raw Observable instead of reporting through the View, so the caller
         * subscribes and casts emitted items itself.
         */
        public abstract Observable getImportantInformationListData(Map<String, Object> map);

    }

}
