/*
 * Passes the switch-control list query map to the model and returns its Observable untouched,
 * leaving subscription and error handling to the caller.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.part.equipment.contract.IntelligentTerminalContract;
import com.alvabex.part.equipment.model.IntelligentTerminalModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 设备页面-智能终端
 */
@CreateModel(IntelligentTerminalModel.class)
public class IntelligentTerminalViewModel extends IntelligentTerminalContract.ViewModel {
    @Override
    public Observable getSwitchControlListData(Map<String, Object> map) {
        return mModel.getSwitchControlListData(map);
    }
}
