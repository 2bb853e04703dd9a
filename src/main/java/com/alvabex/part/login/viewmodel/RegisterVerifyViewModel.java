/*
 * View model for the code-entry screen, which serves both the registration and forgot-password
 * flows through one model. Both code requests only toast the server message and never call the
 * view. confirmationVerification hands the whole response to the view on success and toasts the
 * message otherwise, and all three requests pass false to ProgressObserver.
 */
package com.alvabex.part.login.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.bean.VerifyngCodeBean;
import com.alvabex.part.login.contract.RegisterVerifyContract;
import com.alvabex.part.login.model.RegisterVerifyModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

/**
 * Function:输入验证码Vm
 */
@CreateModel(RegisterVerifyModel.class)
public class RegisterVerifyViewModel extends RegisterVerifyContract.ViewModel {

    @Override
    public void getRegisterCode(String phone) {
        mModel.getRegisterCode(phone).subscribe(new ProgressObserver<BaseRequestData<VerifyngCodeBean>>(false,this){
            @Override
            public void _onNext(BaseRequestData<VerifyngCodeBean> t) {
                // The message is shown for success and failure alike, and the view is not
                // notified.
                ToastUtils.showShort(t.msg);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void confirmationVerification(String phone, String code) {
        // The model returns a raw Observable, so this observer's declaration is what types the
        // payload as MineInformationBean.
        mModel.confirmationVerification(phone,code).subscribe(new ProgressObserver<BaseRequestData<MineInformationBean>>(false,this){
            @Override
            public void _onNext(BaseRequestData<MineInformationBean> t) {
                if (t.success) {
                    // The whole response is passed here, not just its data as in the login view
                    // model.
                    mView.confirmationVerificationSuccess(t);
                } else {
                    ToastUtils.showShort(t.msg);
                }
            }

            @Override
            public void _onError(String msg,int code) {
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void getForgetPasswordCode(String phone)
    {
        // With no _onError override, errors get only ProgressObserver's default handling, and
        // unlike getRegisterCode there is no toast.
        mModel.getForgetPasswordCode(phone).subscribe(new ProgressObserver<BaseRequestData<VerifyngCodeBean>>(false,this){
            @Override
            public void _onNext(BaseRequestData<VerifyngCodeBean> t) {
                ToastUtils.showShort(t.msg);
            }
        });
    }
}
