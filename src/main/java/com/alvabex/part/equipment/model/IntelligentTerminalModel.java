/*
 * Forwards the caller's parameter map to the switch control list endpoint and returns the raw
 * Observable, with no transformer composed.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.IntelligentTerminalContract;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description: 智能终端页面model
 */

public class IntelligentTerminalModel extends IntelligentTerminalContract.Model {

    @Override
    public Observable getSwitchControlListData(Map<String, Object> map) {
        // Other models build this map themselves from a device id and apply applyTransformer; here
        // both are left to the caller.
        return RetrofitJsonManager.getInstance().apiService.getSwitchControlListData(map);
    }
}
