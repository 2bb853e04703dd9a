/*
 * Passes each show call directly to the strategy given through setPageManagerStrategy; no strategy
 * is created here, so one must be set before the first show call. The builder is stored but never
 * read by this class.
 */
package com.alvabex.view.recyclerView.pagemanagestrategy;

/**
 * Forwards a list's state changes to its current strategy.
 */
public class RecyclerPageManger {

    private PageManageBuilder mBuilder;
    private LoadingManageStrategy mPageManagerStrategy;

    public void setBuilder(PageManageBuilder builder) {
        mBuilder = builder;
    }

    /**
     * Replacing the strategy between calls switches the next state between full-page layouts and a
     * list footer.
     */
    public void setPageManagerStrategy(LoadingManageStrategy pageManagerStrategy) {
        mPageManagerStrategy = pageManagerStrategy;
    }

    public void showPageLoading() {
        mPageManagerStrategy.showLoading();
    }

    public void showPageEmpty() {
        mPageManagerStrategy.showEmpty();
    }

    public void showPageError() {
        mPageManagerStrategy.showError();
    }

    public void showContent() {
        mPageManagerStrategy.showContent();
    }
}
