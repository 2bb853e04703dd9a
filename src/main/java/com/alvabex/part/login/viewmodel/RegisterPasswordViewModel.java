/*
 * View model for the registration password step, which submits the password map, toasts the server
 * message and signals the view only when registration succeeds.
 */
package com.alvabex.part.login.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.VerifyngCodeBean;
import com.alvabex.part.login.contract.RegisterPasswordContract;
import com.alvabex.part.login.model.RegisterPasswordModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

/**
 * Function:注册 输入密码VM
 */
@CreateModel(RegisterPasswordModel.class)
public class RegisterPasswordViewModel extends RegisterPasswordContract.ViewModel {
    @Override
    public void registerConfirmPassword(Map<String, Object> map) {
        mModel.registerConfirmPassword(map).subscribe(new ProgressObserver<BaseRequestData<VerifyngCodeBean>>(false,this){
            @Override
            public void _onNext(BaseRequestData<VerifyngCodeBean> t) {
                // The toast appears for both outcomes, so the user also sees the server message on
                // failure.
                ToastUtils.showShort(t.msg);
                if (t.success) {
                    // The VerifyngCodeBean payload is ignored, and the view receives only a
                    // signal.
                    mView.returnRegisterSuccess();
                }
            }

            @Override
            public void _onError(String msg, int code) {
                // Errors skip _onNext, and the base handling runs before the toast.
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });
    }
}
