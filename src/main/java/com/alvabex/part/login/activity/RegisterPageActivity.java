/*
 * Registration screen: the user enters a phone number and requests a code, and when the view model
 * calls returnRegisterCode the app opens the verification screen with that number. The sign-in
 * link does not start a new login screen; it returns to the existing LoginHomeActivity through
 * AppActivityManager.
 */
package com.alvabex.part.login.activity;

import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.alvabex.R;
import com.alvabex.databinding.ActivityRegisterPageBinding;
import com.alvabex.part.login.contract.RegisterPageContract;
import com.alvabex.part.login.viewmodel.RegisterPageViewModel;
import com.alvabex.utils.EditTextWordIimitUtils;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.PhoneNumUtils;
import com.alvabex.utils.ToolbarUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.AppActivityManager;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

@CreateViewModel(RegisterPageViewModel.class)
public class RegisterPageActivity extends BaseMVVMActivity<RegisterPageViewModel, ActivityRegisterPageBinding> implements BaseBindingItemPresenter, RegisterPageContract.View {
    private String phone;
    @Override
    public int getLayoutId() {
        return R.layout.activity_register_page;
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
        ToolbarUtils.initToolBarByIcon(mBinding.toolbar, this, R.mipmap.nav_bar_back_black);
        EditTextWordIimitUtils.editTextAddListener(mBinding.etPhone,mBinding.llSign);
    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    /*登录*/
    public void onSignClick() {
        AppActivityManager.getAppActivityManager().returnToActivity(LoginHomeActivity.class);

    }

    /* 清空内容*/
    public void onEmptyClick() {
        // Same early return as the other screens: no setText when the field is already empty.
        if (TextUtils.isEmpty(mBinding.etPhone.getText())){
            return;
        }
//        设置edittext内容为空
        mBinding.etPhone.setText("");
    }

    /*点击获取验证码*/
    public void onGetVerificationCodeClick() {
        phone = mBinding.etPhone.getText().toString();

        // A true result from PhoneNumUtils.isPhone stops here; otherwise the number stays in the
        // phone field for returnRegisterCode to use.
        if (PhoneNumUtils.isPhone(phone)) {
            return;
        }
        mViewModel.getRegisterCode(phone);
    }

    /*验证码*/
    @Override
    public void returnRegisterCode(){
        // The flags are true and false here, while ForgetPasswordHomeActivity passes false and its
        // type flag to the same screen.
        IntentController.toRegisterVerifyActivity(this, phone,true,false);
    }
}
