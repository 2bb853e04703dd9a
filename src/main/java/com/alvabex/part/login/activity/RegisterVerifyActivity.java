/*
 * Shows the phone number, passes tvCount to CountUtils.getCount, and waits for the user to fill
 * the code input. When input completes it opens the next screen with the phone and the entered
 * code. The boolean extra type picks the flow in every branch: true leads to the registration
 * password screen and register-code requests, false to the forgot-password input screen and
 * forgot-password code requests, and isType is forwarded only on the false path. onTvClick asks
 * RegisterVerifyViewModel for a fresh code, and confirmationVerificationSuccess repeats the
 * navigation done on input completion.
 */
package com.alvabex.part.login.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.alvabex.R;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ActivityRechargeVerifyBinding;
import com.alvabex.part.login.contract.RegisterVerifyContract;
import com.alvabex.part.login.viewmodel.RegisterVerifyViewModel;
import com.alvabex.utils.CountUtils;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.ToolbarUtils;
import com.alvabex.view.VerCodeInputView;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.AppActivityManager;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

@CreateViewModel(value = RegisterVerifyViewModel.class)
public class RegisterVerifyActivity extends BaseMVVMActivity<RegisterVerifyViewModel, ActivityRechargeVerifyBinding>
        implements RegisterVerifyContract.View {


    private String phone;
    /**
     * Both default to false when their extra is missing, which selects the forgot-password
     * branches.
     */
    private boolean type,isType;


    @Override
    public void initView() {
        super.initView();
        mBinding.setPresenter(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f).init();
        ToolbarUtils.initToolBarByIcon(mBinding.toolbar, this, R.mipmap.nav_bar_back_black);
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getBooleanExtra("type", false);
        isType = getIntent().getBooleanExtra("isType",false);

        // ivHare therefore stays visible only on the registration path, where type is true.
        if (!type) {
            mBinding.ivHare.setVisibility(android.view.View.GONE);
        }

        mBinding.tvPhone.setText(phone);
        // The count starts as soon as the screen opens, before this screen has requested any code.
        CountUtils.getCount(mBinding.tvCount);
        mBinding.editText.setInputCompleteListener(new VerCodeInputView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                if (type) {
                    // The code is forwarded as typed; nothing in this listener checks it with the
                    // server first.
                    IntentController.toRegisterPasswordActivity(RegisterVerifyActivity.this, phone, mBinding.editText.getEditContent());
                } else {
                    IntentController.toForgetInputPasswordActivity(RegisterVerifyActivity.this, phone, mBinding.editText.getEditContent(),isType);
                }

            }

            @Override
            public void invalidContent() {

            }
        });
    }

    //返回首页
    public void onSignClick() {
        AppActivityManager.getAppActivityManager().returnToActivity(LoginHomeActivity.class);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initEvent() {
        super.initEvent();

    }


    //点击获取验证码

    public void onTvClick() {

        // Uses the same type switch as the input listener, so a resend requests the same kind of
        // code as the screen's flow.
        if (type) {
            mViewModel.getRegisterCode(phone);
        } else {
            mViewModel.getForgetPasswordCode(phone);
        }
        // Restarted right after the request is issued, without waiting for its result.
        CountUtils.getCount(mBinding.tvCount);
    }


    //确认获取验证码成功
    @Override
    public void confirmationVerificationSuccess(BaseRequestData<MineInformationBean> data) {
        // The code is read from editText when this callback runs, not from data.
        if (type) {
            IntentController.toRegisterPasswordActivity(this, phone, mBinding.editText.getEditContent());
        } else {
            IntentController.toForgetInputPasswordActivity(this, phone, mBinding.editText.getEditContent(),isType);
        }
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_verify;
    }
}
