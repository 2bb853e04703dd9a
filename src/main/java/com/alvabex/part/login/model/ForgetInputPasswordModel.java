/*
 * Passes a forgot-password submission map straight to the shared API service and returns the
 * response stream without subscribing to it.
 */
package com.alvabex.part.login.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.login.contract.ForgetInputPasswordContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Function:忘记密码 输入验证码界面M层
 */
public class ForgetInputPasswordModel extends ForgetInputPasswordContract.Model {

    @Override
    public Observable<BaseRequestData<Object>> submissionForgetPasswordCodeData(Map<String, Object> map) {
        // Nothing is sent until a subscriber attaches, and the map goes to the service as given,
        // with no key checks here.
        return RetrofitJsonManager.getInstance().apiService.submissionForgetPasswordCodeData(map).compose(RxSchedulersHelper.applyIoTransformer());
    }
}
