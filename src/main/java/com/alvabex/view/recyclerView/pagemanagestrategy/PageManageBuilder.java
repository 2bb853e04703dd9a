/*
 * Holds the plain settings of a refreshable list: the RecyclerView and adapter, the loading, retry
 * and empty messages, the empty image and a set of flags. Nothing is computed or checked, so each
 * getter returns whatever was last set or the field's default. The strategies read the view,
 * adapter, messages, empty image and show flags at each show call, so a change takes effect on the
 * next state shown. The constructor's context is not stored.
 */
package com.alvabex.view.recyclerView.pagemanagestrategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alvabex.widget.databindingadapter.BaseDataBindingAdapter;

/**
 * Settings of a refreshable list shared by its layout, its page manager and the strategy that
 * shows the loading, empty and error states.
 */
public class PageManageBuilder {

    /**
     * PageManagerStrategy wraps this view on first use; setting a different view makes it wrap the
     * new one on the next show call.
     */
    private RecyclerView mRecyclerView;
    /**
     * RecyclerFootPageManageStrategy draws its footer through this adapter; while it is null, that
     * strategy shows nothing and removes nothing.
     */
    private BaseDataBindingAdapter mAdapter;
    /**
     * These default texts are passed by the strategies on each show call; in PageManageLayout a
     * null or empty message falls back to the state layout's own text.
     */
    private String mLoadingMsg = "加载中...";
    private String mRetryMsg = "加载失败,点击重试";
    private String mEmptyMsg = "暂无数据";
    private int mEmptyImageRes;
    /**
     * Load-more and refresh both start enabled.
     */
    private boolean isLoadMore = true;
    private boolean isRefresh = true;
    /**
     * When false, showEmpty and showError in both strategies fall through to showContent instead
     * of showing the state.
     */
    private boolean isShowEmptyStatus = true;
    private boolean isShowErrorStatus = true;
    private boolean isRefreshDataNotShowLoading;
    private boolean isLoadMoreDataNotShowLoading;
    private boolean isRefreshCallBack;
    private boolean isLoadMoreCallBack;
    private boolean isLoaderMoreSecondPageIng;
    private boolean isLoaderMoreSecondPageError;
    private boolean isLoaderMoreSecondPageSuccess;
    private boolean isLoaderMoreSecondPageEmpty;
    private boolean isLoadMoreSecondPage;
    private boolean isChoosePageManager;
    private boolean isAuthLoadMoreSecondPage;
    /**
     * The default false centres the state layouts; PageManagerStrategy copies this value to its
     * layout on every show call.
     */
    private boolean isPageLayoutTop;
    private boolean isDataObject;

    /**
     * The context is accepted but not kept, so the builder holds no reference to it.
     */
    public PageManageBuilder(Context context) {
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public BaseDataBindingAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(BaseDataBindingAdapter adapter) {
        mAdapter = adapter;
    }

    public String getLoadingMsg() {
        return mLoadingMsg;
    }

    /**
     * A null or empty text makes PageManageLayout restore its loading layout's own text.
     */
    public void setLoadingMsg(String loadingMsg) {
        mLoadingMsg = loadingMsg;
    }

    public String getRetryMsg() {
        return mRetryMsg;
    }

    public void setRetryMsg(String retryMsg) {
        mRetryMsg = retryMsg;
    }

    public String getEmptyMsg() {
        return mEmptyMsg;
    }

    public void setEmptyMsg(String emptyMsg) {
        mEmptyMsg = emptyMsg;
    }

    /**
     * 0 keeps the empty layout's own image.
     */
    public int getEmptyImageRes() {
        return mEmptyImageRes;
    }

    public void setEmptyImageRes(int emptyImageRes) {
        mEmptyImageRes = emptyImageRes;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isShowEmptyStatus() {
        return isShowEmptyStatus;
    }

    public void setShowEmptyStatus(boolean showEmptyStatus) {
        isShowEmptyStatus = showEmptyStatus;
    }

    public boolean isShowErrorStatus() {
        return isShowErrorStatus;
    }

    public void setShowErrorStatus(boolean showErrorStatus) {
        isShowErrorStatus = showErrorStatus;
    }

    /**
     * True while a silent reload runs: the loading state is then not shown.
     */
    public boolean isRefreshDataNotShowLoading() {
        return isRefreshDataNotShowLoading;
    }

    public void setRefreshDataNotShowLoading(boolean refreshDataNotShowLoading) {
        isRefreshDataNotShowLoading = refreshDataNotShowLoading;
    }

    public void setLoadMoreDataNotShowLoading(boolean loadMoreDataNotShowLoading) {
        isLoadMoreDataNotShowLoading = loadMoreDataNotShowLoading;
    }

    public boolean isRefreshCallBack() {
        return isRefreshCallBack;
    }

    public void setIsRefreshCallBack(boolean refreshCallBack) {
        isRefreshCallBack = refreshCallBack;
    }

    public boolean isLoadMoreCallBack() {
        return isLoadMoreCallBack;
    }

    public void setIsLoadMoreCallBack(boolean loadMoreCallBack) {
        isLoadMoreCallBack = loadMoreCallBack;
    }

    public boolean isLoaderMoreSecondPageIng() {
        return isLoaderMoreSecondPageIng;
    }

    public void setIsLoaderMoreSecondPageIng(boolean loaderMoreSecondPageIng) {
        isLoaderMoreSecondPageIng = loaderMoreSecondPageIng;
    }

    public void setLoaderMoreSecondPageError(boolean loaderMoreSecondPageError) {
        isLoaderMoreSecondPageError = loaderMoreSecondPageError;
    }

    public boolean isLoaderMoreSecondPageSuccess() {
        return isLoaderMoreSecondPageSuccess;
    }

    public void setIsLoaderMoreSecondPageSuccess(boolean loaderMoreSecondPageSuccess) {
        isLoaderMoreSecondPageSuccess = loaderMoreSecondPageSuccess;
    }

    public void setIsLoaderMoreSecondPageEmpty(boolean loaderMoreSecondPageEmpty) {
        isLoaderMoreSecondPageEmpty = loaderMoreSecondPageEmpty;
    }

    public boolean isLoadMoreSecondPage() {
        return isLoadMoreSecondPage;
    }

    public void setLoadMoreSecondPage(boolean loadMoreSecondPage) {
        isLoadMoreSecondPage = loadMoreSecondPage;
    }

    /**
     * True: full page management over the list; false: states shown as a list footer.
     */
    public boolean getChoosePageManager() {
        return isChoosePageManager;
    }

    public void setChoosePageManager(boolean choosePageManager) {
        isChoosePageManager = choosePageManager;
    }

    public void setIsAuthLoadMoreSecondPage(boolean authLoadMoreSecondPage) {
        isAuthLoadMoreSecondPage = authLoadMoreSecondPage;
    }

    public boolean isPageLayoutTop() {
        return isPageLayoutTop;
    }

    /**
     * Takes effect the next time a state is shown, because the strategy copies it at that point.
     */
    public void setPageLayoutTop(boolean pageLayoutTop) {
        isPageLayoutTop = pageLayoutTop;
    }

    public boolean isDataObject() {
        return isDataObject;
    }

    public void setIsDataObject(boolean dataObject) {
        isDataObject = dataObject;
    }
}
