/*
 * View model for the login screen, which drives two independent requests through the model. On
 * success, password login passes the user profile to the view, and otherwise it toasts the server
 * message. The agreement request passes its payload straight to the view.
 */
package com.alvabex.part.login.viewmodel;

import com.alvabex.bean.AgreementAndPolicyBean;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.part.login.contract.LoginHomeContract;
import com.alvabex.part.login.model.LoginHomeModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

/**
 * Function:登录主界面Vm
 */
@CreateModel(LoginHomeModel.class)
public class LoginHomeViewModel extends LoginHomeContract.ViewModel {
    @Override
    public void passwordLogin(Map<String, Object> map) {
        mModel.passwordLogin(map).subscribe(new ProgressObserver<BaseRequestData<MineInformationBean>>(true,this){
            @Override
            public void _onNext(BaseRequestData<MineInformationBean> t) {
                if (t.success) {
                    // Only t.data is passed, so the view never sees the message of a successful
                    // login.
                    mView.loginSuccess(t.data);
                } else {
                    ToastUtils.showShort(t.msg);
                }
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void getAgreementAndPolicyData() {
        // With no _onError override, a failed request gets only ProgressObserver's default
        // handling and no toast. The two methods also pass different booleans to the observer.
        mModel.getAgreementAndPolicyData().subscribe(new ProgressObserver<BaseRequestData<AgreementAndPolicyBean>>(false,this){
            @Override
            public void _onNext(BaseRequestData<AgreementAndPolicyBean> t) {
                mView.returnAgreementAndPolicyBean(t.data);
            }
        });
    }
}
