/*
 * Final step of the password reset or change flow: it takes the phone and captcha from the
 * launching intent, has the new password typed twice, and sends all three to the view model. The
 * isType extra sets the title. After a successful reply it also chooses between returning to the
 * existing login screen and logging the user out completely before starting login again.
 */
package com.alvabex.part.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.gyf.immersionbar.ImmersionBar;
import com.alvabex.R;
import com.alvabex.base.BaseApplication;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.databinding.ActivityForgetInputPasswordBinding;
import com.alvabex.manager.SPManager;
import com.alvabex.part.login.contract.ForgetInputPasswordContract;
import com.alvabex.part.login.viewmodel.ForgetInputPasswordViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.ToastUtils;
import com.alvabex.utils.ToolbarUtils;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.AppActivityManager;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(ForgetInputPasswordViewModel.class)
public class ForgetInputPasswordActivity extends BaseMVVMActivity<ForgetInputPasswordViewModel, ActivityForgetInputPasswordBinding> implements ForgetInputPasswordContract.View {
    private String phone;
    private String captcha;
    /**
     * true selects the forgot-password title and, on success, a plain return to LoginHomeActivity.
     */
    private boolean isType;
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
        phone = getIntent().getStringExtra("phone");
        captcha = getIntent().getStringExtra("captcha");
        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this field counts: "abc12" keeps llSign disabled with the hollow frame, and
                // a sixth character enables it with the filled one.
                if (s.length()>=6){
                    mBinding.llSign.setEnabled(true);
                    mBinding.llSign.setBackgroundResource(R.drawable.com_blue_frame);
                }else {
                    mBinding.llSign.setEnabled(false);
                    mBinding.llSign.setBackgroundResource(R.drawable.com_hyaline_blue_frame);
                }
            }
        });

        isType=getIntent().getBooleanExtra("isType",false);
        if (isType){
            mBinding.tvTitle.setText("忘记密码");
        }else {
            mBinding.tvTitle.setText("修改密码");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_input_password;
    }

    public void onCompleteClick() {
        String password = mBinding.etPassword.getText().toString();
        String confirmPassword = mBinding.etConfirmPassword.getText().toString();
        // Length is not rechecked here. Both fields must be non-empty and match exactly, so
        // "abc123" against "abc124" shows the mismatch toast and sends nothing.
        if (!TextUtils.isEmpty(password)&&!TextUtils.isEmpty(confirmPassword)){
            if (!password.equals(confirmPassword)){
                ToastUtils.showShort("请确认密码是否一致");
                return;
            }
            // phone and captcha are sent as read from the intent, and are null if those extras
            // were absent.
            Map<String, Object> map = new HashMap<>();
            map.put("mobilePhone", phone);
            map.put("newPassword", password);
            map.put("captcha", captcha);
            mViewModel.submissionForgetPasswordCodeData(map);
        }else {
            ToastUtils.showShort("请输入密码");
        }

    }

    @Override
    public void returnSubmissionPasswordCodeData(BaseRequestData<Object> data) {
        ToastUtils.showShort(data.msg);
        // The server message is always shown; on failure nothing else happens and the user can
        // resubmit.
        if (data.success){
            if (isType){
                AppActivityManager.getAppActivityManager().returnToActivity(LoginHomeActivity.class);
            }else {
                // Change path: set the first-home flag, clear user info in memory and in storage,
                // open login, then call finishAllActivity.
                SPManager.FirstHome.saveHomeInData(true);
                BaseApplication.setUserInfo(null);
                SPManager.UserData.saveUserInfo("");
                IntentController.toLoginHomeActivity(this);
                AppActivityManager.getAppActivityManager().finishAllActivity();
            }
        }
    }
}
