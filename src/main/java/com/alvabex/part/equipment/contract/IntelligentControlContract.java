/*
 * On the intelligent control editing screen, the ViewModel loads existing settings by int id and
 * submits new ones as a parameter map. The View receives each result through
 * returnSettingsDetailsData and returnAddIntelligentSettings. Its other methods are user-action
 * callbacks for picking interval, repetition, condition and tasks, choosing a day, and cancelling
 * or saving.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.DayTimingItemListBean;
import com.alvabex.bean.SettingsDetailsBean;
import com.alvabex.databinding.ActivityIntelligentControlBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class IntelligentControlContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<SettingsDetailsBean> getSettingsDetailsData(int id);

        public abstract Observable<BaseRequestData> addIntelligentSettings(Map<String, Object> map);

    }

    public interface View extends BaseMVVMView {

        void onTimeInterval();

        void onRepeat();

        void onPerformCondition();

        void onMeetingConditions();//满足条件

        void onPerformTasks();//执行任务

        /**
         * Gets both the list position and the bean of the tapped day.
         */
        void onChoiceDay(int position, DayTimingItemListBean itemBean);

        void onCancel();

        void onPreserve();

        void returnSettingsDetailsData(SettingsDetailsBean detailsBean);

        void returnAddIntelligentSettings(BaseRequestData baseRequestData);
    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityIntelligentControlBinding, Model> {

        public abstract void getSettingsDetailsData(int id);

        public abstract void addIntelligentSettings(Map<String, Object> map);

    }

}
