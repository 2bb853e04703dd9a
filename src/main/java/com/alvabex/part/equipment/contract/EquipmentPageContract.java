/*
 * The equipment page makes two Model requests: device data by int id and PoliceNum data by a
 * parameter map. Each request has a void ViewModel trigger and a matching View callback that
 * receives the bean the Model emits.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.DeviceEquipmentBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.databinding.ActivityEquipmentPageBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class EquipmentPageContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<DeviceEquipmentBean> getEquipmentPageData(int id);

        public abstract Observable<PoliceNumBean> getPoliceNumData(Map<String, Object> map);

    }

    public interface View extends BaseMVVMView {

        void returnDeviceEquipmentData(DeviceEquipmentBean deviceEquipmentBean);

        void returnPoliceNumData(PoliceNumBean policeNumBean);

        /**
         * Takes plain text rather than a bean, unlike the two return callbacks.
         */
        void onDataAnalysis(String analysisStr);

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityEquipmentPageBinding, Model> {

        public abstract void getEquipmentPageData(int id);

        public abstract void getPoliceNumData(Map<String, Object> map);

    }

}
