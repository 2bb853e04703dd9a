/*
 * Defines the final registration step that RegisterPasswordActivity implements. The ViewModel
 * submits the map of name, phone, code and password, and the Model returns an Observable of
 * BaseRequestData holding a VerifyngCodeBean. returnRegisterSuccess takes no parameters, so the
 * activity reacts only to success and never sees that payload.
 */
package com.alvabex.part.login.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.VerifyngCodeBean;
import com.alvabex.databinding.ActivityRegisterPasswordBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class RegisterPasswordContract {
    public interface View extends BaseMVVMView {
        //注册成功数据
        void returnRegisterSuccess();
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityRegisterPasswordBinding, Model> {


        //注册确认密码
        public abstract void registerConfirmPassword(Map<String, Object> map);

    }

    public static abstract class Model extends BaseModel {


        //注册确认密码
        public abstract Observable<BaseRequestData<VerifyngCodeBean>> registerConfirmPassword(Map<String, Object> map);

    }
}
