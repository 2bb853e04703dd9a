/*
 * Login screen and entry point to registration and password reset. A login click reads the phone
 * and password, checks them, and passes a cellphone/password map to the view model. loginSuccess
 * then stores the returned user through AccountManager, opens the home screen and finishes this
 * activity. Both legal-document links share one view-model request; the isAgreementAndPolicy flag,
 * set just before that request, decides which text opens when the AgreementAndPolicyBean comes
 * back.
 */
package com.alvabex.part.login.activity;

import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.alvabex.R;
import com.alvabex.bean.AgreementAndPolicyBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ActivityLoginHomeBinding;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.SPManager;
import com.alvabex.part.login.contract.LoginHomeContract;
import com.alvabex.part.login.viewmodel.LoginHomeViewModel;
import com.alvabex.utils.EditTextWordIimitUtils;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.PhoneNumUtils;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.AppActivityManager;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(LoginHomeViewModel.class)
public class LoginHomeActivity extends BaseMVVMActivity<LoginHomeViewModel, ActivityLoginHomeBinding> implements BaseBindingItemPresenter, LoginHomeContract.View {
    private String phone, password;
    /**
     * Written by the two link handlers before the request and read in
     * returnAgreementAndPolicyBean. If both links are tapped before a reply arrives, the last tap
     * decides for every reply.
     */
    private boolean isAgreementAndPolicy;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login_home;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setPresenter(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Unlike the other login-flow screens, no toolbar back icon is set up here.
        EditTextWordIimitUtils.editTextAddListener(mBinding.etPhone,mBinding.llSign);
        mBinding.tvAgreement.setText("<<用户协议>>");
        mBinding.tvPolicy.setText("<<隐私政策>>");
    }
    @Override
    public void onItemClick(int position, Object item) {

    }

    /*注册*/
    public void onRegisterClick() {

        IntentController.toRegisterPageActivity(this);
    }

    /*忘记密码*/
    public void onForgetPasswordClick() {
        // Passes an empty phone so the next screen leaves its field blank, and true so it shows
        // the forgot-password title.
        IntentController.toForgetPasswordHomeActivity(this,"",true);
    }

    /* 清空内容*/
    public void onEmptyClick() {
        if (TextUtils.isEmpty(mBinding.etPhone.getText())){
            return;
        }
//        设置edittext内容为空
        mBinding.etPhone.setText("");
    }

    /*是否显示密码*/
    public void onVisiblePasswordClick() {
        PhoneNumUtils.isVisiblePassword(mBinding.etPassword,mBinding.ivCipher);
    }

    /*登录*/
    public void onLoginClick() {
        phone = mBinding.etPhone.getText().toString();
        password = mBinding.etPassword.getText().toString();

        // A true result from PhoneNumUtils.isPhone ends the attempt with no message from this
        // method; the password is checked only for emptiness, not length.
        if (PhoneNumUtils.isPhone(phone)){
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请填写正确的密码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // These keys differ from the reset flow, which sends mobilePhone.
        map.put("cellphone", phone);
        map.put("password", password);

        mViewModel.passwordLogin(map);
    }

    @Override
    public void loginSuccess(MineInformationBean mineInformationBean) {

        AccountManager.getInstance().setUserInfo(this,mineInformationBean);
        // false here, whereas the change-password path in ForgetInputPasswordActivity saves true
        // before returning to login.
        SPManager.FirstHome.saveHomeInData(false);
        IntentController.toHomeActivity(this);
        AppActivityManager.getAppActivityManager().finishActivity(LoginHomeActivity.class);
    }

    @Override
    public void returnAgreementAndPolicyBean(AgreementAndPolicyBean agreementAndPolicyBean) {
        if (isAgreementAndPolicy){
            IntentController.toNewsDetailActivity(this, "用户协议", agreementAndPolicyBean.protocol);
        }else{
            IntentController.toNewsDetailActivity(this, "隐私政策", agreementAndPolicyBean.privacy);
        }
    }

    /*获取用户协议*/
    public void ontAgreementClick() {
        isAgreementAndPolicy=true;
        mViewModel.getAgreementAndPolicyData();
    }

    /*获取隐私政策*/
    public void ontPolicyClick() {
        isAgreementAndPolicy=false;
        mViewModel.getAgreementAndPolicyData();
    }
}
