/*
 * Collects a display name and a password typed twice, checks them, and sends them to
 * RegisterPasswordViewModel as a registration map together with the phone number and verification
 * code passed in by the previous screen. One TextChange watcher is shared by the three fields, so
 * the llSign view is enabled only while every field is long enough. onCompleteClick then repeats
 * stricter checks before it submits. When the view model reports success through
 * returnRegisterSuccess, AppActivityManager is asked to return to LoginHomeActivity.
 */
package com.alvabex.part.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.gyf.immersionbar.ImmersionBar;
import com.alvabex.R;
import com.alvabex.databinding.ActivityRegisterPasswordBinding;
import com.alvabex.part.login.contract.RegisterPasswordContract;
import com.alvabex.part.login.viewmodel.RegisterPasswordViewModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.utils.ToolbarUtils;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.AppActivityManager;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(value = RegisterPasswordViewModel.class)
public class RegisterPasswordActivity extends BaseMVVMActivity<RegisterPasswordViewModel, ActivityRegisterPasswordBinding> implements RegisterPasswordContract.View {


    /**
     * Read once from the launching intent in initView; RegisterVerifyActivity opens this screen
     * through IntentController with the phone and the code typed there. Either value is null if
     * its extra is absent, and it is then put into the request map as null.
     */
    private String phone, captcha;

    @Override
    public void initView() {
        super.initView();
        mBinding.setPresenter(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f).init();
        ToolbarUtils.initToolBarByIcon(mBinding.toolbar, this, R.mipmap.nav_bar_back_black);
        phone = getIntent().getStringExtra("phone");
        captcha = getIntent().getStringExtra("captcha");
        // A single watcher instance serves all three fields, so editing any one of them re-checks
        // the whole form.
        TextChange textChange = new TextChange();
        mBinding.etName.addTextChangedListener(textChange);
        mBinding.etPassword.addTextChangedListener(textChange);
        mBinding.etConfirmPassword.addTextChangedListener(textChange);
    }


    //注册完成，去登陆
    public void onSignClick() {
        AppActivityManager.getAppActivityManager().returnToActivity(LoginHomeActivity.class);
    }


    public void onCompleteClick() {

        String name = mBinding.etName.getText().toString();
        String password = mBinding.etPassword.getText().toString();
        String confirmPassword = mBinding.etConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        // Both entries need at least 6 characters; for example "abc12" (length 5) stops here with
        // a toast even if the two fields match.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword) || password.length() < 6 || confirmPassword.length() < 6) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        // Reached only when both passwords are non-empty and at least 6 long, so equals compares
        // two real strings.
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort("请确认密码是否一致");
            return;
        }

        // The keys are the request field names; the phone number goes under "cellphone", not
        // "phone".
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", captcha);
        map.put("cellphone", phone);
        map.put("password", password);
        map.put("name", name);
        mViewModel.registerConfirmPassword(map);
    }

    @Override
    public void returnRegisterSuccess() {
        AppActivityManager.getAppActivityManager().returnToActivity(LoginHomeActivity.class);
    }


    public class TextChange implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // These limits match onCompleteClick: a password length of 5 or less disables the
            // view, and 6 or more enables it. The two passwords are not compared here, so llSign
            // can be enabled while they differ, and onCompleteClick rejects that case on submit.
            if (mBinding.etName.length() == 0 || mBinding.etPassword.length() <= 5 || mBinding.etConfirmPassword.length() <= 5) {
                // The background is swapped together with the enabled flag so the disabled state
                // is visible.
                mBinding.llSign.setEnabled(false);
                mBinding.llSign.setBackgroundResource(R.drawable.com_hyaline_blue_frame);
            } else {
                mBinding.llSign.setEnabled(true);
                mBinding.llSign.setBackgroundResource(R.drawable.com_blue_frame);

            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_password;
    }
}
