/*
 * Defines the verification screen's operations: requesting a registration code, requesting a
 * forgot-password code, and confirming an entered code. Both code requests return an Observable of
 * BaseRequestData with a VerifyngCodeBean, while confirmation returns a MineInformationBean. The
 * View's confirmationVerificationSuccess receives that whole BaseRequestData wrapper rather than
 * only the bean.
 */
package com.alvabex.part.login.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.bean.VerifyngCodeBean;
import com.alvabex.databinding.ActivityRechargeVerifyBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class RegisterVerifyContract {
    public interface View extends BaseMVVMView {

        //确认验证码
        void confirmationVerificationSuccess(BaseRequestData<MineInformationBean> data);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityRechargeVerifyBinding, Model> {
        //确认验证码
        public abstract void confirmationVerification(String phone, String captcha);

        /**
         * RegisterVerifyActivity calls this instead of getRegisterCode when its type extra is
         * false.
         */
        public abstract void getForgetPasswordCode(String phone);

        //验证码
        public abstract void getRegisterCode(String phone);
    }

    /**
     * Each Model method is the Observable-returning counterpart of the ViewModel method with the
     * same name; confirmationVerification calls its phone argument mobile here.
     */
    public static abstract class Model extends BaseModel {
        //验证码
        public abstract Observable<BaseRequestData<VerifyngCodeBean>> getRegisterCode(String phone);

        //确认验证码
        public abstract Observable<BaseRequestData<MineInformationBean>> confirmationVerification(String mobile, String captcha);

        public abstract Observable<BaseRequestData<VerifyngCodeBean>> getForgetPasswordCode(String phone);
    }
}
