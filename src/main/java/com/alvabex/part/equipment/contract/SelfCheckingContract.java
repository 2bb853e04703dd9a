/*
 * On the self checking screen, the ViewModel reads a ConfigureBean by int id and writes
 * configuration as a parameter map. The View receives each result through returnConfigureData and
 * returnSetConfigureData, alongside tap callbacks for the switch, time and day pickers.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ConfigureBean;
import com.alvabex.databinding.ActivitySelfCheckingBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class SelfCheckingContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<ConfigureBean> getConfigureData(int id);

        public abstract Observable<BaseRequestData<Object>> setConfigureData(Map<String, Object> map);

    }

    public interface View extends BaseMVVMView {

        void onSwitch();

        void onTimeBranch();

        void onChoiceDay();

        void returnConfigureData(ConfigureBean configureBean);

        /**
         * Takes raw BaseRequestData, while the Model's write emits BaseRequestData of Object.
         */
        void returnSetConfigureData(BaseRequestData baseRequestData);

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivitySelfCheckingBinding, Model> {

        public abstract void getConfigureData(int id);

        public abstract void setConfigureData(Map<String, Object> map);

    }
}
