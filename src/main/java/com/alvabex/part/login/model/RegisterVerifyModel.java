/*
 * Groups the three requests used on the code-entry screen: sending a registration code, sending a
 * forgot-password code and checking a code against a phone number. Each call forwards its
 * arguments to the API service and composes the shared IO transformer without subscribing.
 */
package com.alvabex.part.login.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.VerifyngCodeBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.login.contract.RegisterVerifyContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

/**
 * Function:输入验证码m层
 */
public class RegisterVerifyModel extends RegisterVerifyContract.Model {

    @Override
    public Observable<BaseRequestData<VerifyngCodeBean>> getRegisterCode(String phone) {
        return RetrofitJsonManager.getInstance().apiService.getRegisterCode(phone).compose(RxSchedulersHelper.applyIoTransformer());
    }

    @Override
    public Observable confirmationVerification(String phone, String code) {
        // This method returns a raw Observable, so only the observer that subscribes to it fixes
        // the element type.
        return RetrofitJsonManager.getInstance().apiService.confirmationVerification(phone,code).compose(RxSchedulersHelper.applyIoTransformer());
    }

    @Override
    public Observable<BaseRequestData<VerifyngCodeBean>> getForgetPasswordCode(String phone)
    {
        return RetrofitJsonManager.getInstance().apiService.getForgetPasswordCode(phone).compose(RxSchedulersHelper.applyIoTransformer());
    }
}
