/*
 * Defines the registration page's code request: the ViewModel passes a phone number to the Model,
 * whose Observable carries a raw BaseRequestData. The View learns only that the code step
 * succeeded, through returnRegisterCode, which carries no data.
 */
package com.alvabex.part.login.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.databinding.ActivityRegisterPageBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class RegisterPageContract {
    public interface View extends BaseMVVMView {
        //验证码验证成功的数据
        void returnRegisterCode();
    }

    /**
     * The qualified View and Model names refer to the same nested types as the short names used
     * elsewhere in this class.
     */
    public static abstract class ViewModel extends BaseViewModel<RegisterPageContract.View, ActivityRegisterPageBinding, RegisterPageContract.Model> {

        //验证码
        public abstract void getRegisterCode(String phone);


    }

    public static abstract class Model extends BaseModel {

        //验证码
        public abstract Observable<BaseRequestData> getRegisterCode(String phone);

    }
}
