/*
 * Sends a name-change request through the Retrofit API service. It returns the response Observable
 * with the IO scheduler transformer composed onto it.
 */
package com.alvabex.part.mine.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.mine.contract.ModifyNameContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

public class ModifyNameModel extends ModifyNameContract.Model {
    @Override
    public Observable<BaseRequestData> modifyNameData(Map<String, Object> params) {
        // The params map is forwarded to the service as is.
        return RetrofitJsonManager.getInstance().apiService.modifyNameData(params).compose(RxSchedulersHelper.applyIoTransformer());
    }
}
