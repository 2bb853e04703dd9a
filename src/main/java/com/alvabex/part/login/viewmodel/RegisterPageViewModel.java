/*
 * View model for the registration screen, which requests a verification code for a phone, toasts
 * the server message and tells the view to continue only on success.
 */
package com.alvabex.part.login.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.part.login.contract.RegisterPageContract;
import com.alvabex.part.login.model.RegisterPageModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

/**
 * Function:用户注册Vm
 */
@CreateModel(RegisterPageModel.class)
public class RegisterPageViewModel extends RegisterPageContract.ViewModel {

    @Override
    public void getRegisterCode(String phone) {
        mModel.getRegisterCode(phone).subscribe(new ProgressObserver<BaseRequestData>(true,this){
            @Override
            public void _onNext(BaseRequestData t) {
                ToastUtils.showShort(t.msg);
                if (t.success) {
                    // A failed status still shows the toast but leaves the view unchanged.
                    mView.returnRegisterCode();
                }
            }

            @Override
            public void _onError(String msg, int code) {
                // The base error handling runs before the toast.
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });
    }
}
