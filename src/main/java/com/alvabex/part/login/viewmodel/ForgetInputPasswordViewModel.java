/*
 * View model for submitting the forgot-password code, which subscribes to the model's request and
 * passes the whole response to the view whether or not it succeeded.
 */
package com.alvabex.part.login.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.part.login.contract.ForgetInputPasswordContract;
import com.alvabex.part.login.model.ForgetInputPasswordModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

/**
 * Function:忘记密码 输入验证码界面VM
 */
@CreateModel(ForgetInputPasswordModel.class)
public class ForgetInputPasswordViewModel extends ForgetInputPasswordContract.ViewModel {
    @Override
    public void submissionForgetPasswordCodeData(Map<String, Object> map) {
        mModel.submissionForgetPasswordCodeData(map).subscribe(new ProgressObserver<BaseRequestData<Object>>(false,this){
            @Override
            public void _onNext(BaseRequestData<Object> t) {
                // No success check is made here, so a failed status reaches the view unchanged.
                mView.returnSubmissionPasswordCodeData(t);
            }

            @Override
            public void _onError(String msg, int code) {
                // The base error handling runs first, and then the message is shown as a short
                // toast.
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });
    }
}
