/*
 * Shows list states through a PageManageLayout wrapped around the builder's RecyclerView, reading
 * messages and flags from the builder on each call. Every show method goes through getPageLayout,
 * which wraps again when the view changes and copies the top placement and retry listener each
 * time. As a result, setters called between show calls apply to the next one.
 */
package com.alvabex.view.recyclerView.pagemanagestrategy;

import android.view.View;

/**
 * Full page management: the state layouts cover the whole list view.
 */
public class PageManagerStrategy extends LoadingManageStrategy {

    private PageManageLayout mPageLayout;

    public PageManagerStrategy(PageManageBuilder builder) {
        super(builder);
    }

    /**
     * Wraps the builder's current recycler view on first use (and again if it changed).
     */
    private PageManageLayout getPageLayout() {
        View target = mBuilder.getRecyclerView();
        // PageManageLayout.wrap returns the existing wrapper when the view already sits inside
        // one, so wrapping the same view again adds no second layer.
        if (mPageLayout == null || mPageLayout.getContentView() != target) {
            mPageLayout = PageManageLayout.wrap(target);
        }
        mPageLayout.setPageLayoutTop(mBuilder.isPageLayoutTop());
        // The listener is copied on every call, so one set after the first show still reaches the
        // error layout.
        mPageLayout.setPageErrorRetryListener(mPageErrorRetryListener);
        return mPageLayout;
    }

    @Override
    public void showLoading() {
        // During a silent reload the current state or content stays on screen, with no loading
        // layout.
        if (mBuilder.isRefreshDataNotShowLoading()) {
            return;
        }
        getPageLayout().showLoading(mBuilder.getLoadingMsg());
    }

    @Override
    public void showEmpty() {
        if (!mBuilder.isShowEmptyStatus()) {
            showContent();
            return;
        }
        PageManageLayout pageLayout = getPageLayout();
        pageLayout.showEmpty(mBuilder.getEmptyMsg());
        // This must come after showEmpty: setEmptyImage does nothing until the empty layout
        // exists, and showEmpty is what creates it.
        pageLayout.setEmptyImage(mBuilder.getEmptyImageRes());
    }

    @Override
    public void showError() {
        if (!mBuilder.isShowErrorStatus()) {
            showContent();
            return;
        }
        getPageLayout().showError(mBuilder.getRetryMsg());
    }

    @Override
    public void showContent() {
        getPageLayout().showContent();
    }
}
