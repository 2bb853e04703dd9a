/*
 * The intelligent terminal list uses the shared base list binding. Its View adds nothing to
 * BaseMVVMView, and the Model and ViewModel both expose the same map-keyed switch control list
 * request, returned as a raw Observable.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class IntelligentTerminalContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable getSwitchControlListData(Map<String, Object> map);

    }

    public interface View extends BaseMVVMView {

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {

        public abstract Observable getSwitchControlListData(Map<String, Object> map);

    }

}
