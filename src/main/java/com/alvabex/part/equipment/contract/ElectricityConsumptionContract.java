/*
 * Each void ViewModel method mirrors an Observable-returning Model request for the electricity
 * consumption screen. Data is loaded by an int id, and a line is renamed with a parameter map. The
 * View is a BasePageManageView typed to the same List of ElectricityConsumptionBean that the Model
 * emits, and returnModifyLineName is its hook after a rename.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ElectricityConsumptionBean;
import com.alvabex.databinding.ActivityElectricityConsumptionBinding;
import com.alvabex.interfaces.BasePageManageView;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ElectricityConsumptionContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<List<ElectricityConsumptionBean>> getElectricityConsumptionData(int id);


        public abstract Observable<BaseRequestData> modifyLineName(Map<String, Object> map);

    }

    public interface View extends BasePageManageView<List<ElectricityConsumptionBean>> {

        void onPreserve();//保存

        void onCancel();//取消

        /**
         * Takes no argument, so the rename response body is not handed to the screen.
         */
        void returnModifyLineName();

    }


    public abstract static class ViewModel extends BaseViewModel<ElectricityConsumptionContract.View, ActivityElectricityConsumptionBinding, ElectricityConsumptionContract.Model> {

        public abstract void getElectricityConsumptionData(int id);


        public abstract void modifyLineName(Map<String, Object> map);
    }

}
