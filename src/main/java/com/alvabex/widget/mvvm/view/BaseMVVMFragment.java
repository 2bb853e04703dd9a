package com.alvabex.widget.mvvm.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.widget.mvvm.factory.ViewModelFactory;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

/**
 * Base of the data-bound pages. The binding is inflated once and its root reused when a pager
 * recreates the view; the view model and initView/initData/initEvent run once, in
 * onActivityCreated, so mViewModel stays null until then.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment implements BaseMVVMView {

    protected B mBinding;
    protected VM mViewModel;
    protected FragmentActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once per fragment instance; later calls reuse the same root.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        } else if (mBinding.getRoot().getParent() != null) {
            ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Already set up, so the init steps are skipped and run once per instance.
        if (mViewModel != null) {
            return;
        }
        // Cached here, so mActivity is null before onActivityCreated.
        mActivity = getActivity();
        mViewModel = ViewModelFactory.create(this);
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
}
