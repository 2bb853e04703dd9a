/*
 * Requests a forgot-password verification code for a phone number through the shared API service.
 */
package com.alvabex.part.login.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.login.contract.ForgetPasswordHomeContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

/**
 * Function:忘记密码m层
 */
public class ForgetPasswordHomeModel extends ForgetPasswordHomeContract.Model {

    @Override
    public Observable<BaseRequestData> getForgetPasswordCode(String phone) {
        // The response is untyped BaseRequestData, and the view model reads only its msg and
        // success fields.
        return RetrofitJsonManager.getInstance().apiService.getForgetPasswordCode(phone).compose(RxSchedulersHelper.applyIoTransformer());
    }
}
