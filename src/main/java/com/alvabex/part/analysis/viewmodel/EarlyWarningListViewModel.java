/*
 * Passes early-warning list queries to the model named in @CreateModel; the params map goes
 * through unchanged, and nothing here touches the view.
 */
package com.alvabex.part.analysis.viewmodel;

import com.alvabex.part.analysis.contract.EarlyWarningListContract;
import com.alvabex.part.analysis.model.EarlyWarningListModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 预警列表
 */
@CreateModel(EarlyWarningListModel.class)
public class EarlyWarningListViewModel extends EarlyWarningListContract.ViewModel {

    /**
     * Returns the request unsubscribed; the list layout subscribes to it.
     */
    @Override
    public Observable getEarlyWarningListData(Map<String, Object> params) {
        return mModel.getEarlyWarningListData(params);
    }
}
