/*
 * Abstract base view that pairs a TwinklingRefreshLayout (pull-down header, load-more footer) with
 * a RecyclerView and a page-state manager. Most setters first create a shared PageManageBuilder on
 * demand and record options in it. Some also switch the refresh layout directly. initPageManager
 * then hands the builder, with its recycler view and adapter, to a loading strategy and a
 * RecyclerPageManger. Subclasses supply both views, receive refresh and load-more through
 * onRefresh/onLoadMore, and report request progress through requestNetStart, requestNetError and
 * requestNetObjectSuccess, tagged with the current action code.
 */
package com.alvabex.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.alvabex.R;
import com.alvabex.interfaces.PageErrorRetryListener;
import com.alvabex.interfaces.RefreshLoadMoreListener;
import com.alvabex.interfaces.RefreshRecyclerLoadStatusListener;
import com.alvabex.utils.CommonUtils;
import com.alvabex.view.recyclerView.pagemanagestrategy.LoadingManageStrategy;
import com.alvabex.view.recyclerView.pagemanagestrategy.PageManageBuilder;
import com.alvabex.view.recyclerView.pagemanagestrategy.PageManagerStrategy;
import com.alvabex.view.recyclerView.pagemanagestrategy.RecyclerFootPageManageStrategy;
import com.alvabex.view.recyclerView.pagemanagestrategy.RecyclerPageManger;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.BaseDataBindingAdapter;
import com.alvabex.widget.databindingadapter.BaseDataBindingDecorator;
import com.south.recyclerviewrefresh.Footer.LoadMoreView;
import com.south.recyclerviewrefresh.RefreshListenerAdapter;
import com.south.recyclerviewrefresh.TwinklingRefreshLayout;
import com.south.recyclerviewrefresh.header.SinaRefreshView;

import io.reactivex.disposables.Disposable;

import java.util.List;

//刷新下拉框架
public abstract class BaseRefreshViewLayout<D extends ViewDataBinding> extends BaseCustomView<D> implements PageErrorRetryListener {

    /**
     * Action codes kept in action and handed to the status listener, so each callback can tell
     * which kind of request it belongs to.
     */
    public static final int ACTION_FIRST_LOAD = 1;
    public static final int ACTION_REFRESH = 2;
    public static final int ACTION_LOAD_MORE = 3;
    public static final int ACTION_TOP_LOAD_MORE = 4;
    //二次请求
    public static final int ACTION_SECOND_LOAD_MORE = 5;
    //刷新当前页面
    public static final int ACTION_PAGE_REFRESH = 6;

    /**
     * Current action code, written through setAction; requestNetStart and requestNetError pass it
     * to the status listener, so set it before a request starts.
     */
    public int action;
    public int COUNT = 10;
    /**
     * Starts at 1; this class only reads it through getCurrentPage, so the paging count must be
     * advanced elsewhere.
     */
    protected int currentPage = 1;
    /**
     * Shared configuration: made on demand by createBuilder or replaced by
     * create(PageManageBuilder), written by the setters, and passed by initPageManager to the
     * strategy and the page manager.
     */
    protected PageManageBuilder mBuilder;
    protected LoadingManageStrategy mLoadingStrategy;
    /**
     * Subscription of the latest request, kept so that starting a new one can cancel it.
     */
    private Disposable netDisposable;
    protected RecyclerPageManger mRecyclerPageManger;
    protected RefreshLoadMoreListener mRefreshLoadMoreListener;
    protected RefreshRecyclerLoadStatusListener mRefreshRecyclerLoadStatusListener;

    /**
     * Starts true; this class only stores and returns it.
     */
    protected boolean isFirstIn = true;

    public RecyclerPageManger getRecyclerPageManger() {
        return mRecyclerPageManger;
    }

    public BaseRefreshViewLayout(Context context) {
        this(context, null);
    }

    public BaseRefreshViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // Both helpers call getRefreshLayout, so the subclass must already return a non-null
        // layout when initView runs.
        addHeadRefresh();
        addFootLoadMore();
    }

    @Override
    public void initEvent(Context context) {
        // Forwards the layout's pull-down and pull-up gestures to the abstract
        // onRefresh/onLoadMore that subclasses implement.
        getRefreshLayout().setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                BaseRefreshViewLayout.this.onRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                BaseRefreshViewLayout.this.onLoadMore();
            }
        });
    }

    private void addHeadRefresh() {
        //新浪的
        SinaRefreshView header = new SinaRefreshView(mContext);
        header.setArrowResource(R.drawable.ic_arrow);
        //字体颜色
        header.setTextColor(0xff745D5C);
        getRefreshLayout().setHeaderView(header);
    }

    private void addFootLoadMore() {
        LoadMoreView bottomView = new LoadMoreView(getContext());
        getRefreshLayout().setBottomView(bottomView);
    }

    public void finishFootLoadMore() {
        getRefreshLayout().finishLoadmore();
    }

    public void finishHeadRefresh() {
        getRefreshLayout().finishRefreshing();
    }

    /**
     * Disposing the previous subscription before storing the new one leaves at most one request
     * subscribed. For example, a refresh started while a load-more is pending cancels the
     * load-more. The listener is then told with the current action.
     */
    public void requestNetStart(Disposable disposable) {
        //二次取消的事件流处理
        if (netDisposable != null) netDisposable.dispose();
        netDisposable = disposable;

        if (mRefreshRecyclerLoadStatusListener != null) {
            mRefreshRecyclerLoadStatusListener.onStart(action);
        }
    }

    //网络错误
    public void requestNetError(String errorMsg, int errorCode) {
        // Only notifies the listener with the message, code and action; no page state changes
        // here.
        if (mRefreshRecyclerLoadStatusListener != null) {
            mRefreshRecyclerLoadStatusListener.onError(errorMsg, errorCode, action);
        }
    }

    public void requestNetEmpty() {
    }


    /**
     * These three delegate to mRecyclerPageManger, which is null until initPageManager has run.
     */
    public void showPageError() {
        mRecyclerPageManger.showPageError();
    }

    public void showPageEmpty() {
        mRecyclerPageManger.showPageEmpty();
    }

    public void showPageContent() {
        mRecyclerPageManger.showContent();
    }

    /**
     * Requires mBuilder to exist, through a setter, create or createBuilder, or the first line
     * throws. Later calls reuse the existing manager and strategy. The strategy type is chosen
     * from getChoosePageManager only when it is first created, so calling setIsShowPageManager
     * afterwards does not switch it. Registering this view as retry listener routes page-error
     * retries to errorRetry.
     */
    public void initPageManager() {
        mBuilder.setRecyclerView(getRecyclerView());
        if (mRecyclerPageManger == null) {
            mRecyclerPageManger = new RecyclerPageManger();
        }
        mBuilder.setAdapter(mBuilder.getAdapter());
        if (mLoadingStrategy == null) {
            if (mBuilder.getChoosePageManager()) {
                mLoadingStrategy = new PageManagerStrategy(mBuilder);
            } else {
                mLoadingStrategy = new RecyclerFootPageManageStrategy(mBuilder);
            }
        }
        mLoadingStrategy.setBuilder(mBuilder);
        mRecyclerPageManger.setBuilder(mBuilder);
        mRecyclerPageManger.setPageManagerStrategy(mLoadingStrategy);
        mLoadingStrategy.setPageErrorRetryListener(this);
    }


    /**
     * Idempotent: each setter calls it before writing, so settings can be applied in any order and
     * all land in the same builder.
     */
    protected void createBuilder() {
        if (mBuilder == null) {
            mBuilder = new PageManageBuilder(getContext());
        }
    }

    public void setLoadingMsg(String loadingMsg) {
        createBuilder();
        mBuilder.setLoadingMsg(loadingMsg);
    }

    public void setErrorMsg(String errorMsg) {
        createBuilder();
        mBuilder.setRetryMsg(errorMsg);
    }

    //UI页面空的提示
    public void setEmptyMsg(String emptyMsg) {
        createBuilder();
        mBuilder.setEmptyMsg(emptyMsg);
    }


    public boolean isFirstIn() {
        return isFirstIn;
    }

    public void setIsFristIn(boolean isFristIn) {
        this.isFirstIn = isFristIn;
    }

    public int getAction() {
        return action;
    }


    /**
     * Writes the flag to the builder and enables or disables the footer on the layout, so both
     * agree.
     */
    public void setIsLoaderMore(boolean isLoaderMore) {
        createBuilder();
        mBuilder.setLoadMore(isLoaderMore);
        getRefreshLayout().setEnableLoadmore(isLoaderMore);
    }

    public void smoothScrollToPosition(int position) {
        getRecyclerView().smoothScrollToPosition(position);

    }

    public void scrollToPosition(int position) {
        getRecyclerView().scrollToPosition(position);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        getRecyclerView().addOnScrollListener(onScrollListener);
    }

    public void setRecyclerViewBackgroundRes(int resId) {
        getRecyclerView().setBackgroundResource(resId);
    }

    public void setChangeDuration(int duration) {
        // Needs the RecyclerView to still have an item animator; after setItemAnimator(null),
        // getItemAnimator returns null.
        getRecyclerView().getItemAnimator().setChangeDuration(duration);
    }

    /**
     * 是否下拉刷新和上接加载
     */
    public void setRefreshLoaderMore(boolean isRefresh, boolean isLoaderMore) {
        // Load-more is applied before refresh; each call updates both the builder and the layout.
        setIsLoaderMore(isLoaderMore);
        setIsRefresh(isRefresh);
    }

    public void setIsShowEmptyStatus(boolean isShowEmptyStatus) {
        createBuilder();
        mBuilder.setShowEmptyStatus(isShowEmptyStatus);
    }

    public void setIsShowErrorStatus(boolean isShowErrorStatus) {
        createBuilder();
        mBuilder.setShowErrorStatus(isShowErrorStatus);
    }

    public void setRefreshDataNotShowLoading(boolean isShowLoading) {
        createBuilder();
        mBuilder.setRefreshDataNotShowLoading(isShowLoading);
    }

    public void setLoadMoreDataNotShowLoading(boolean isShowLoading) {
        createBuilder();
        mBuilder.setLoadMoreDataNotShowLoading(isShowLoading);
    }

    /**
     * Like setIsLoaderMore, it keeps the builder flag and the layout's header switch in step.
     */
    public void setIsRefresh(boolean isRefresh) {
        createBuilder();
        mBuilder.setRefresh(isRefresh);
        getRefreshLayout().setEnableRefresh(isRefresh);
    }

    /**
     * Overload summary: setLoadMoreAdapter and setAdapter enable load-more, setNotLoadMoreAdapter
     * disables it, setManagerAdapter disables it, and setLoadManagerAdapter enables it. A missing
     * layout manager becomes a LinearLayoutManager.
     */
    public void setLoadMoreAdapter(BaseDataBindingAdapter adapter) {
        setAdapter(adapter, true, null);
    }

    public void setNotLoadMoreAdapter(BaseDataBindingAdapter adapter) {
        //不加载更多，不经过page管理
        setAdapter(adapter, false, null);
    }

    public void setManagerAdapter(BaseDataBindingAdapter adapter) {
        setManagerAdapter(adapter, false, null);
    }

    public void setLoadManagerAdapter(BaseDataBindingAdapter adapter) {
        setManagerAdapter(adapter, true, null);
    }

    public void setLoadMoreAdapter(BaseDataBindingAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        setAdapter(adapter, true, layoutManager);
    }

    public void setAdapter(BaseDataBindingAdapter adapter) {
        setAdapter(adapter, true, null);

    }

    public void setAdapter(BaseDataBindingAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        setAdapter(adapter, true, layoutManager);
    }


    public void setManagerAdapter(BaseDataBindingAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        setManagerAdapter(adapter, false, layoutManager);
    }

    public void setLoadManagerAdapter(BaseDataBindingAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        setManagerAdapter(adapter, true, layoutManager);
    }

    /**
     * Unlike the plain setAdapter, it sets the load-more flag before attaching the adapter and
     * finally applies CommonUtils.setManagerConfig to the layout manager and the RecyclerView.
     */
    private void setManagerAdapter(BaseDataBindingAdapter adapter, boolean isLoadMore, RecyclerView.LayoutManager layoutManager) {
        createBuilder();
        mBuilder.setAdapter(adapter);
        setIsLoaderMore(isLoadMore);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(mContext);
        }
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setAdapter(adapter);
        CommonUtils.setManagerConfig(layoutManager, getRecyclerView());
    }

    /**
     * Stores the adapter in the builder so initPageManager can pass it on, attaches it with the
     * chosen layout manager, then sets load-more.
     */
    private void setAdapter(BaseDataBindingAdapter adapter, boolean isLoadMore, RecyclerView.LayoutManager layoutManager) {
        createBuilder();
        mBuilder.setAdapter(adapter);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(mContext);
        }
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setAdapter(adapter);
        setIsLoaderMore(isLoadMore);

    }

    /**
     * mBuilder must already exist; a null adapter or a null presenter makes this a silent no-op.
     */
    public void setAdapterItemPresenter(BaseBindingItemPresenter presenter) {
        if (mBuilder.getAdapter() == null) return;
        if (presenter == null) return;
        mBuilder.getAdapter().setItemPresenter(presenter);
    }

    /**
     * Same rules as setAdapterItemPresenter: the builder must exist, and a null adapter or
     * decorator skips the call.
     */
    public void setAdapterItemDecorator(BaseDataBindingDecorator decorator) {
        if (mBuilder.getAdapter() == null) return;
        if (decorator == null) return;
        mBuilder.getAdapter().setItemDecorator(decorator);

    }

    /**
     * 下拉刷新点击回调
     */
    public void setIsRefreshCallBack(boolean isRefreshCallBack) {
        createBuilder();
        mBuilder.setIsRefreshCallBack(isRefreshCallBack);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        getRecyclerView().setItemAnimator(animator);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        getRecyclerView().addItemDecoration(itemDecoration);
    }

    /**
     * 是否点击回调
     */
    public void setIsLoadMoreCallBack(boolean isLoadMoreCallBack) {
        createBuilder();
        mBuilder.setIsLoadMoreCallBack(isLoadMoreCallBack);
    }

    /**
     * 主要是针对二次加载，同步设置上拉进行中状态值
     */
    public void setIsLoaderMoreSecondPageIng(boolean isLoaderMoreSecondPageIng) {
        // These second-page setters do not call createBuilder, so the builder must already exist.
        mBuilder.setIsLoaderMoreSecondPageIng(isLoaderMoreSecondPageIng);
    }


    /**
     * 主要是针对二次加载，同步设置上拉错误状态值
     */
    public void setIsLoaderMoreSecondPageError(boolean isLoaderMoreSecondPageError) {
        mBuilder.setLoaderMoreSecondPageError(isLoaderMoreSecondPageError);
    }


    /**
     * 主要是针对二次加载，同步设置上拉成功状态值
     */
    public void setIsLoaderMoreSecondPageSuccess(boolean isSuccess) {
        mBuilder.setIsLoaderMoreSecondPageSuccess(isSuccess);
    }


    public void setIsLoaderMoreSecondPageEmpty(boolean isEmpty) {
        mBuilder.setIsLoaderMoreSecondPageEmpty(isEmpty);
    }


    /**
     * Subclasses return the views from their own layout; nearly every method here depends on them
     * being non-null.
     */
    protected abstract RecyclerView getRecyclerView();

    public abstract TwinklingRefreshLayout getRefreshLayout();

    public abstract void onRefresh();

    public abstract void onLoadMore();


    /**
     * Empty by default; errorRetry calls it, so subclasses override it to reload the first page.
     */
    public void firstLoad() {
    }


    /**
     * 获取当前页数
     */
    public int getCurrentPage() {
        return currentPage;
    }


    public void setOnLoadMoreListener(RefreshLoadMoreListener refreshLoadMoreListener) {
        this.mRefreshLoadMoreListener = refreshLoadMoreListener;

    }

    @Override
    public void errorRetry() {
        // Reached when the loading strategy reports a retry, through the registration made in
        // initPageManager.
        firstLoad();
    }

    public void setRefreshRecyclerLoadStatusListener(RefreshRecyclerLoadStatusListener refreshRecyclerLoadStatusListener) {
        this.mRefreshRecyclerLoadStatusListener = refreshRecyclerLoadStatusListener;
    }


    public void refresh() {

    }

    public void requestNetSuccess(List pageList) {

    }

    /**
     * Subclasses receive the page list along with the action of its request and whether another
     * page exists.
     */
    public abstract void requestNetObjectSuccess(List pageList, int action, boolean hasNext);


    /**
     * 主要针对Builder 高度定制管理
     */
    public void create(PageManageBuilder builder) {
        // Replaces the whole builder, discarding any settings applied earlier, so call it before
        // the setters. A strategy and manager that already exist keep the old builder until
        // initPageManager runs again.
        this.mBuilder = builder;
    }

    /**
     * 主要针对显示UI基本页面管理
     */
    public void create(BaseDataBindingAdapter adapter) {
        // Only records the adapter in the builder; unlike the setAdapter family, it does not
        // attach it to the RecyclerView.
        createBuilder();
        mBuilder.setAdapter(adapter);
    }


    /**
     * 是否加载二次数据
     */
    protected void loadMoreSecondPage(boolean isLoadMoreSecondPage) {
        // Stores the flag in the builder only; nothing in this class reads it back.
        createBuilder();
        mBuilder.setLoadMoreSecondPage(isLoadMoreSecondPage);
    }


    /**
     * Read by initPageManager to pick PageManagerStrategy when true or
     * RecyclerFootPageManageStrategy when false, and only when no strategy exists yet.
     */
    public void setIsShowPageManager(boolean isShowPageManager) {
        createBuilder();
        mBuilder.setChoosePageManager(isShowPageManager);
    }


    public void setIsAuthLoadMoreSecondPage(boolean isAuthLoadMoreSecondPage) {
        createBuilder();
        mBuilder.setIsAuthLoadMoreSecondPage(isAuthLoadMoreSecondPage);
    }


    /**
     * 页面UI提示是否在屏幕顶部
     */
    public void setPageLayoutTop(boolean pageLayoutTop) {
        createBuilder();
        mBuilder.setPageLayoutTop(pageLayoutTop);
    }


    public void setIsDataObject(boolean isDataObject) {
        createBuilder();
        mBuilder.setIsDataObject(isDataObject);
    }

    public void setEmptyImage(int resId) {
        createBuilder();
        mBuilder.setEmptyImageRes(resId);
    }

    public void setAction(int action) {
        // The value set here is what the next requestNetStart or requestNetError reports to the
        // listener.
        this.action=action;
    }
}
