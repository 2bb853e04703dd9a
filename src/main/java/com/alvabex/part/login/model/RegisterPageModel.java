/*
 * Requests a registration verification code for a phone number and returns the untyped response
 * stream for the view model to subscribe to.
 */
package com.alvabex.part.login.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.login.contract.RegisterPageContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

/**
 * Function:用户注册m层
 */
public class RegisterPageModel extends RegisterPageContract.Model {

    @Override
    public Observable<BaseRequestData> getRegisterCode(String phone) {
        // The phone value is not checked here and goes to the service as given.
        return RetrofitJsonManager.getInstance().apiService.getRegisterCode(phone).compose(RxSchedulersHelper.applyIoTransformer());
    }
}
