package com.alvabex.base;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.alvabex.interfaces.PageErrorRetryListener;
import com.alvabex.view.recyclerView.pagemanagestrategy.PageManageLayout;
import com.alvabex.widget.mvvm.view.BaseMVVMFragment;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

/**
 * Page whose getPageManagerView() gets loading, empty and error states through mPageManage
 * (null when that view is null); retrying from the error state calls requestNetData().
 */
public abstract class BasePageManageFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseMVVMFragment<VM, B> {

    protected PageManageLayout mPageManage;

    @Override
    public void initView() {
        super.initView();
        View pageView = getPageManagerView();
        // A null view opts out, leaving mPageManage null, so subclasses must null-check it before
        // use.
        if (pageView != null) {
            mPageManage = PageManageLayout.wrap(pageView);
            mPageManage.setPageErrorRetryListener(new PageErrorRetryListener() {
                @Override
                public void errorRetry() {
                    // Retry goes through the normal request path, so requestNetData must tolerate
                    // being called repeatedly.
                    requestNetData();
                }
            });
        }
    }

    protected abstract void requestNetData();

    protected abstract View getPageManagerView();
}
