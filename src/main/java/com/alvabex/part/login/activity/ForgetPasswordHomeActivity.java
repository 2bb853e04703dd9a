/*
 * First step of the password reset or change flow. The user enters or sees a prefilled phone
 * number and asks the view model to send a code. When the view is called back through
 * getVerifyngCode, the app moves to the verification screen with that number. The type extra sets
 * the title and is forwarded unchanged to the next screen.
 */
package com.alvabex.part.login.activity;

import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.alvabex.R;
import com.alvabex.databinding.ActivityForgetPasswordHomeBinding;
import com.alvabex.part.login.contract.ForgetPasswordHomeContract;
import com.alvabex.part.login.viewmodel.ForgetPasswordHomeViewModel;
import com.alvabex.utils.EditTextWordIimitUtils;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.PhoneNumUtils;
import com.alvabex.utils.ToolbarUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

@CreateViewModel(ForgetPasswordHomeViewModel.class)
public class ForgetPasswordHomeActivity extends BaseMVVMActivity<ForgetPasswordHomeViewModel, ActivityForgetPasswordHomeBinding> implements BaseBindingItemPresenter, ForgetPasswordHomeContract.View {
    private String phone;
    private boolean type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password_home;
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
        EditTextWordIimitUtils.editTextAddListener(mBinding.edit,mBinding.button);
        phone = getIntent().getStringExtra("phone");
        // An empty or missing extra leaves the field blank; LoginHomeActivity passes "" so its
        // forgot-password entry starts empty.
        if (!TextUtils.isEmpty(phone)){
            mBinding.edit.setText(phone);
        }
        type=getIntent().getBooleanExtra("type",false);
        if (type){
            mBinding.tvTitle.setText("忘记密码");
        }else {
            mBinding.tvTitle.setText("修改密码");
        }
    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    public void onButtonClick() {
        phone = mBinding.edit.getText().toString();

        // A true result from PhoneNumUtils.isPhone stops here with no request. The field is read
        // into phone first, so the number later passed on is what was typed, not the intent extra.
        if (PhoneNumUtils.isPhone(phone)){
            return;
        }
        mViewModel.getForgetPasswordCode(phone);
    }

    /* 清空内容*/
    public void onEmptyClick() {
        // Returning early when the field is already empty skips a setText call that would notify
        // its text listeners for no change.
        if (TextUtils.isEmpty(mBinding.edit.getText())){
            return;
        }
//        设置edittext内容为空
        mBinding.edit.setText("");
    }
    /*验证码*/
    @Override
    public void getVerifyngCode(){
        IntentController.toRegisterVerifyActivity(this, phone,false,type);
    }

}
