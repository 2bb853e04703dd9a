/*
 * Requests the important-information list with a caller-supplied parameter map and returns the API
 * service's Observable as it is, with no transformer composed.
 */
package com.alvabex.part.equipment.model;

import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.contract.ImportantInformationContract;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description: 重要信息列表页面model
 */

public class ImportantInformationModel extends ImportantInformationContract.Model {

    @Override
    public Observable getImportantInformationListData(Map<String, Object> map) {
        // The return type is the raw Observable, so this method fixes no element type and adds no
        // scheduler; the caller applies whatever it needs.
        return RetrofitJsonManager.getInstance().apiService.getImportantInformationListData(map);
    }
}
