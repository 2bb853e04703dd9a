/*
 * Defines the login home screen's two operations: password login from a request map, and fetching
 * the service agreement and privacy policy content. Each Model method returns an Observable
 * wrapping its result in BaseRequestData. The View callbacks receive the bare MineInformationBean
 * or AgreementAndPolicyBean, so the wrapper is removed somewhere between Model and View.
 */
package com.alvabex.part.login.contract;

import com.alvabex.bean.AgreementAndPolicyBean;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ActivityLoginHomeBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class LoginHomeContract {
    public interface View extends BaseMVVMView {

        //首页的跳转
        void loginSuccess(MineInformationBean data);

        //返回服务协议 和隐私政策的json

        void returnAgreementAndPolicyBean(AgreementAndPolicyBean data);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityLoginHomeBinding, Model> {
        //密码登录
        public abstract void passwordLogin(Map<String, Object> map);
        //服务协议 和  隐私政策板块获取数据
        public abstract void getAgreementAndPolicyData();
    }

    public static abstract class Model extends BaseModel {
        //密码登录
        public abstract Observable<BaseRequestData<MineInformationBean>> passwordLogin(Map<String, Object> map);

        /**
         * Takes no arguments, so this content is fetched without any user input.
         */
        public abstract Observable<BaseRequestData<AgreementAndPolicyBean>> getAgreementAndPolicyData();

    }
}
