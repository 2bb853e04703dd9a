/*
 * Supplies the login screen's two requests, password login and the agreement and policy data. Each
 * request comes back as an Observable composed with the shared IO transformer, and the view model
 * subscribes to it.
 */
package com.alvabex.part.login.model;

import com.alvabex.bean.AgreementAndPolicyBean;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.login.contract.LoginHomeContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Function:登录主界面M层
 */
public class LoginHomeModel extends LoginHomeContract.Model {

    @Override
    public Observable<BaseRequestData<MineInformationBean>> passwordLogin(Map<String, Object> map) {
        // The caller builds the login map, and this method forwards it unchanged.
        return RetrofitJsonManager.getInstance().apiService.passwordLogin(map).compose(RxSchedulersHelper.applyIoTransformer());
    }

    @Override
    public Observable<BaseRequestData<AgreementAndPolicyBean>> getAgreementAndPolicyData() {
        // The service argument is fixed here, so callers cannot vary this request.
        return RetrofitJsonManager.getInstance().apiService.getAgreementAndPolicyData("").compose(RxSchedulersHelper.applyIoTransformer());
    }
}
