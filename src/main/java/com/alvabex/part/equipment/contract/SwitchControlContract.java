/*
 * On the switch control screen, the ViewModel loads switch rows by int id into a
 * BasePageManageView of SwitchControlBean lists. It sends switch changes as a parameter map to
 * setIsSwitchData, and the response comes back through returnIsSwitchData.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.databinding.ActivitySwitchControlBinding;
import com.alvabex.interfaces.BasePageManageView;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SwitchControlContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<List<SwitchControlBean>> getSwitchControlListData(int id);

        public abstract Observable<BaseRequestData> setIsSwitchData(Map<String, Object> map);

    }

    public interface View extends BasePageManageView<List<SwitchControlBean>> {

        /**
         * Takes no argument, like onFullOpen, so any request it leads to is built from data the
         * screen already holds.
         */
        void onAllPass();

        void onFullOpen();

        void returnIsSwitchData(BaseRequestData baseRequestData);

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivitySwitchControlBinding, Model> {

        public abstract void getSwitchControlListData(int id);

        public abstract void setIsSwitchData(Map<String, Object> map);

    }

}
