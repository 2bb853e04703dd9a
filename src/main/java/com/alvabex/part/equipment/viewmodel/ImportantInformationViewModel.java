/*
 * Exposes the important-information list request. The map of query parameters goes to the model,
 * and its Observable is returned unchanged, so the caller subscribes and handles both results and
 * errors.
 */
package com.alvabex.part.equipment.viewmodel;

import com.alvabex.part.equipment.contract.ImportantInformationContract;
import com.alvabex.part.equipment.model.ImportantInformationModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 重要信息
 */
@CreateModel(ImportantInformationModel.class)
public class ImportantInformationViewModel extends ImportantInformationContract.ViewModel {
    @Override
    public Observable getImportantInformationListData(Map<String, Object> map) {
        return mModel.getImportantInformationListData(map);
    }
}
