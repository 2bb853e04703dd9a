/*
 * View model for the forgot-password home screen, which requests a code for a phone and moves the
 * view on only when the response reports success.
 */
package com.alvabex.part.login.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.part.login.contract.ForgetPasswordHomeContract;
import com.alvabex.part.login.model.ForgetPasswordHomeModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

/**
 * Function:忘记密码VM
 */
@CreateModel(ForgetPasswordHomeModel.class)
public class ForgetPasswordHomeViewModel extends ForgetPasswordHomeContract.ViewModel {

    @Override
    public void getForgetPasswordCode(String phone) {
        mModel.getForgetPasswordCode(phone).subscribe(new ProgressObserver<BaseRequestData>(true,this){
            @Override
            public void _onNext(BaseRequestData t) {
                // The server message is toasted for both outcomes, so a failure still gives the
                // user feedback before the success check.
                ToastUtils.showShort(t.msg);
                if (t.success) {
                    mView.getVerifyngCode();
                }
            }

            @Override
            public void _onError(String msg, int code) {
                // Errors reported by ProgressObserver take this path instead of _onNext, and the
                // base handler runs before the toast.
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });
    }
}
