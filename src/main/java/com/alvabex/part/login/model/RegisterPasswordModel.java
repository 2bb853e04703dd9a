/*
 * Sends the registration password step to the API service as a parameter map and returns an
 * Observable whose payload is typed as VerifyngCodeBean.
 */
package com.alvabex.part.login.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.VerifyngCodeBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.login.contract.RegisterPasswordContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Function:注册 输入密码M层
 */
public class RegisterPasswordModel extends RegisterPasswordContract.Model {
    @Override
    public Observable<BaseRequestData<VerifyngCodeBean>> registerConfirmPassword(Map<String, Object> map) {
        // The map is forwarded unchanged, and every subscriber receives the stream with the IO
        // transformer already composed.
        return RetrofitJsonManager.getInstance().apiService.registerConfirmPassword(map).compose(RxSchedulersHelper.applyIoTransformer());
    }
}
