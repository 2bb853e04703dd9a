/*
 * The perform tasks screen is shaped like the perform condition one: the same id-keyed switch
 * control list load feeds a BasePageManageView of SwitchControlBean lists. The View's own
 * callbacks pick the executive action and state, and save or cancel.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.SwitchControlBean;
import com.alvabex.databinding.ActivityPerformTasksBinding;
import com.alvabex.interfaces.BasePageManageView;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;

public class PerformTasksContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<List<SwitchControlBean>> getSwitchControlListData(int id);

    }

    public interface View extends BasePageManageView<List<SwitchControlBean>> {

        void onExecutiveAction();

        void onState();

        void onPreserve();

        void onCancel();

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityPerformTasksBinding, Model> {

        public abstract void getSwitchControlListData(int id);

    }
}
