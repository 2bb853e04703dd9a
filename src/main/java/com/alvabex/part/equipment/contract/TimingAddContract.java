/*
 * The timer add screen serves both creating and editing. The ViewModel loads switch rows by int
 * id, then sends the timer as a parameter map to addTiming or modifyTiming. The View is a
 * BasePageManageView of SwitchControlBean lists with callbacks for state, type, repeat, time, day
 * choice, cancel and save.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.DayTimingItemListBean;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.databinding.ActivityTimingAddBinding;
import com.alvabex.interfaces.BasePageManageView;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class TimingAddContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<List<SwitchControlBean>> getSwitchControlListData(int id);

        public abstract Observable<BaseRequestData> addTiming(Map<String, Object> map);

        public abstract Observable<BaseRequestData> modifyTiming(Map<String, Object> map);

    }

    public interface View extends BasePageManageView<List<SwitchControlBean>> {

        void onState();

        void onType();

        void onRepeat();

        void onTime();

        void onChoiceDay(int position, DayTimingItemListBean itemBean);

        void onCancel();

        void onPreserve();

        /**
         * This is the only result callback, and it is named for addTiming; the contract gives
         * modifyTiming no separate one.
         */
        void returnAddTiming(BaseRequestData baseRequestData);

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityTimingAddBinding, Model> {

        public abstract void getSwitchControlListData(int id);

        public abstract void addTiming(Map<String, Object> map);

        public abstract void modifyTiming(Map<String, Object> map);
    }
}
