/*
 * Fetches device equipment data for an id and police-number data for a parameter map, passing each
 * result straight to the matching view callback. Neither request overrides _onError, so failures
 * go only to ProgressObserver's own handling and the view gets no call.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.bean.DeviceEquipmentBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.part.equipment.contract.EquipmentPageContract;
import com.alvabex.part.equipment.model.EquipmentPageModel;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

/**
 * 设备页面
 */
@CreateModel(EquipmentPageModel.class)
public class EquipmentPageViewModel extends EquipmentPageContract.ViewModel {
    @Override
    public void getEquipmentPageData(int id) {
        // No loading state is set before this request; the view only hears back when data arrives.
        mModel.getEquipmentPageData(id).subscribe(new ProgressObserver<DeviceEquipmentBean>(false, this) {
            @Override
            public void _onNext(DeviceEquipmentBean deviceEquipmentBean) {
                mView.returnDeviceEquipmentData(deviceEquipmentBean);
            }
        });
    }

    @Override
    public void getPoliceNumData(Map<String, Object> map) {
        mModel.getPoliceNumData(map).subscribe(new ProgressObserver<PoliceNumBean>(false, this) {
            @Override
            public void _onNext(PoliceNumBean policeNumBean) {
                mView.returnPoliceNumData(policeNumBean);
            }
        });
    }
}
