/*
 * Defines the forgot-password home step: the ViewModel asks the Model for a code for a phone
 * number, and the Model returns an Observable of a raw BaseRequestData with no payload type. The
 * View callback getVerifyngCode takes no arguments, so no response data reaches it.
 */
package com.alvabex.part.login.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.databinding.ActivityForgetPasswordHomeBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class ForgetPasswordHomeContract {
    public interface View extends BaseMVVMView {
        //获取验证码

        void getVerifyngCode();

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityForgetPasswordHomeBinding, Model> {

        //获取验证码
        public abstract void getForgetPasswordCode(String phone);

    }

    public static abstract class Model extends BaseModel {
        //获取验证码
        public abstract Observable<BaseRequestData> getForgetPasswordCode(String phone);

    }
}
