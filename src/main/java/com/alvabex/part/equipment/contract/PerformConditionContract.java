/*
 * On the perform condition screen, the ViewModel loads switch control rows by int id. The View is
 * a BasePageManageView of SwitchControlBean lists matching the Model's output, and it adds
 * callbacks for choosing type and state and for saving or cancelling.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.SwitchControlBean;
import com.alvabex.databinding.ActivityPerformConditionBinding;
import com.alvabex.interfaces.BasePageManageView;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;

public class PerformConditionContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<List<SwitchControlBean>> getSwitchControlListData(int id);

    }

    public interface View extends BasePageManageView<List<SwitchControlBean>> {

        void onType();

        void onState();

        void onPreserve();

        void onCancel();

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityPerformConditionBinding, Model> {

        public abstract void getSwitchControlListData(int id);

    }
}
