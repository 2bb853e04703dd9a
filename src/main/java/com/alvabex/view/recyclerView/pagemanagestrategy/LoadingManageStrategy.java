package com.alvabex.view.recyclerView.pagemanagestrategy;

import com.alvabex.interfaces.PageErrorRetryListener;

/**
 * How a list shows its loading, empty, error and content states.
 */
public abstract class LoadingManageStrategy {

    /**
     * Subclasses read their settings from the builder on every call, so setBuilder takes effect on
     * the next state shown.
     */
    protected PageManageBuilder mBuilder;
    protected PageErrorRetryListener mPageErrorRetryListener;

    public LoadingManageStrategy(PageManageBuilder builder) {
        mBuilder = builder;
    }

    public void setBuilder(PageManageBuilder builder) {
        mBuilder = builder;
    }

    /**
     * Called when the user taps the error state.
     */
    public void setPageErrorRetryListener(PageErrorRetryListener pageErrorRetryListener) {
        mPageErrorRetryListener = pageErrorRetryListener;
    }

    public abstract void showLoading();

    public abstract void showEmpty();

    public abstract void showError();

    public abstract void showContent();
}
