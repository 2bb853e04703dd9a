package com.alvabex.widget.mvvm.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvabex.widget.mvvm.factory.ViewModelFactory;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

/**
 * Base of the data-bound screens: creates the view model named by @CreateViewModel (with this
 * activity as its view), binds getLayoutId() as the content view, then runs initView, initData
 * and initEvent in that order.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity implements BaseMVVMView {

    protected B mBinding;
    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view model is created and removed again in onDestroy.
        AppActivityManager.getAppActivityManager().addActivity(this);
        // Created before the layout is bound. mViewModel is null when the class has no
        // @CreateViewModel.
        mViewModel = ViewModelFactory.create(this);
        // Set before initView, so all three init steps can use mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
        initEvent();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppActivityManager.getAppActivityManager().removeActivity(this);
    }
}
