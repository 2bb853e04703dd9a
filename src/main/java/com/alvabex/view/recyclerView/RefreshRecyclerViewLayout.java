/*
 * Shows a paged list in a refreshable RecyclerView and fetches its pages through the Observable
 * that RefreshRecyclerNetConfig gives for a map of paging parameters. firstLoad, refresh,
 * onRefresh, onLoadMore and onLoadMoreSecondPage each set the shared action field and call
 * requestNet. The subscriber then routes the outcome to requestNetStart, Success, Empty or Error,
 * and each of these switches on action. When a page comes back full, the next page is preloaded
 * into secondPageListData, so onLoadMore can append it at once or wait for the preload in flight.
 * setRefreshRecyclerNetConfig must be called before any load.
 */
package com.alvabex.view.recyclerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.orhanobut.logger.Logger;
import com.alvabex.R;
import com.alvabex.base.BaseRefreshViewLayout;
import com.alvabex.bean.ServerErrorMessageBean;
import com.alvabex.databinding.ViewRefreshRecyclerviewLayoutBinding;
import com.alvabex.rxjava.RxJavaDataHelper;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.databindingadapter.BaseDataBindingAdapter;
import com.alvabex.widget.databindingadapter.MultiTypeBindingAdapter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.retrofithelper.rxexception.DefaultErrorBundle;
import com.alvabex.widget.retrofithelper.rxexception.ErrorManager;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;
import com.south.recyclerviewrefresh.TwinklingRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefreshRecyclerViewLayout extends BaseRefreshViewLayout<ViewRefreshRecyclerviewLayoutBinding> {
    /**
     * Set when a load more arrives while a preload is still running. It is cleared when that
     * preload succeeds, comes back empty or fails.
     */
    private boolean isAutoLoadTriggerOnLoadMore;//是否需要设置自动请求下一页的动作
    private RefreshRecyclerNetConfig netConfig; //网络回调
    /**
     * Replaced on every requestNet call by a new Observable from netConfig.
     */
    private Observable observable; //观察者
    /**
     * Holds the preloaded next page until onLoadMore appends it. It is the list passed in to
     * requestNetSuccess.
     */
    private List secondPageListData; //二级联动的列表数据
    /**
     * Read only by the one-argument requestNetSuccess when loading more. firstLoad sets it back to
     * true.
     */
    private boolean hasNext = true;//是否还有下一页数据

    public RefreshRecyclerViewLayout(@NonNull Context context) {
        super(context);
    }

    public RefreshRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 网络结果为空
     */
    @Override
    public void requestNetEmpty() {
        super.requestNetEmpty();
        // action names the request that produced this result. Each load method, and
        // onLoadMoreSecondPage, sets it before requesting.
        switch (action) {
            case ACTION_FIRST_LOAD: //首次加载
                showPageEmpty();
                break;
            // An empty pull refresh also removes the old rows, after the header animation is
            // ended.
            case ACTION_REFRESH: //下拉刷新
                showPageEmpty();
                finishHeadRefresh();
                if (mBuilder.getAdapter() != null)
                    mBuilder.getAdapter().clear();
                break;
            // An empty next page keeps the existing rows and only ends the footer animation.
            case ACTION_LOAD_MORE: //加载更多
                finishFootLoadMore();
                break;
            // An empty preload leaves the list as it is; it is no longer running, so the next load
            // more requests the page itself, and a load more waiting for it is finished.
            case ACTION_SECOND_LOAD_MORE: //5:二级列表，预加载网络数据，结果为空
                setIsLoaderMoreSecondPageEmpty(true);
                setIsLoaderMoreSecondPageIng(false);
                isAutoLoadTriggerOnLoadMore = false;
                finishFootLoadMore();
                break;
            // Handled like an empty pull refresh, but without a header to finish.
            case ACTION_PAGE_REFRESH: //点击重新请求网络或者由其他页面响应的刷新列表，结果为空
                showPageEmpty();
                if (mBuilder.getAdapter() != null)
                    mBuilder.getAdapter().clear();
                break;
            default:
                break;
        }
    }

    /**
     * 添加没有数据的Item
     */
    private void addNotLoadMoreView() {
        BaseDataBindingAdapter adapter = mBuilder.getAdapter();
        // 10025212: "没有更多数据"底部视图的key
        if (adapter.getBindingViewHolderMap().get(10025212) != null) {
            return;
        }
        // Only these two adapter types get the footer. Any other adapter is left without it.
        if (adapter instanceof MultiTypeBindingAdapter) {
            MultiTypeBindingAdapter newAdapter = (MultiTypeBindingAdapter) adapter;
            newAdapter.addSingleFootConfig(10025212, R.layout.foot_not_load_more, null);
            newAdapter.refresh();

        } else if (adapter instanceof SingleTypeBindingAdapter) {
            SingleTypeBindingAdapter newAdapter = (SingleTypeBindingAdapter) adapter;
            newAdapter.addSingleFootConfig(10025212, R.layout.foot_not_load_more, null);
            newAdapter.refresh();

        }
    }

    /**
     * 网络结果错误
     *
     * @param msg  错误信息
     * @param code 错误码
     */
    @Override
    public void requestNetError(String msg, int code) {
        super.requestNetError(msg, code);
        // The shown error text is always this fixed message; msg and code go only to super.
        setErrorMsg("没有网络,请检查网络情况");
        switch (action) {
            case ACTION_FIRST_LOAD: //首次加载
                // After a failed first load or pull refresh, the page counter goes back to 1, so a
                // later load more asks for page 2.
                currentPage = 1;
                showPageError();
                break;
            case ACTION_REFRESH: //下拉刷新
                currentPage = 1;
                finishHeadRefresh();
                break;
            case ACTION_LOAD_MORE: //加载更多
                finishFootLoadMore();
                break;
            case ACTION_SECOND_LOAD_MORE: //5:二级列表，预加载网络数据错误
                // Mirrors the empty case. The preload is marked failed and no longer running, so
                // onLoadMore requests the page itself, and a load more waiting for the preload is
                // finished.
                setIsLoaderMoreSecondPageError(true);
                setIsLoaderMoreSecondPageIng(false);
                isAutoLoadTriggerOnLoadMore = false;
                finishFootLoadMore();
                break;
            case ACTION_PAGE_REFRESH: //点击重新请求网络或者由其他页面响应的刷新列表回调
                // The rows already shown are kept; the error is shown with them.
                showPageError();
                break;
            default:
                break;
        }
    }

    /**
     * 开始网络请求回调
     *
     * @param d Disposable
     */
    @Override
    public void requestNetStart(Disposable d) {
        // Called from onSubscribe, before any result or error for the request.
        super.requestNetStart(d);
        switch (action) {
            case ACTION_FIRST_LOAD: //首次加载
                // The page manager is set up only for the first load, right before its loading
                // page is shown.
                initPageManager();
                mRecyclerPageManger.showPageLoading();
                break;
            case ACTION_SECOND_LOAD_MORE://二级列表,预请求网络加载数据,此处监听列表未加载完成,方便设置状态
                // Marks the preload as running, so onLoadMore waits for it instead of sending a
                // second request.
                setIsLoaderMoreSecondPageIng(true);
                break;
            case ACTION_PAGE_REFRESH: //点击重新请求网络或者由其他页面响应的刷新列表
                break;
        }
    }

    /**
     * 请求网络成功回调
     *
     * @param secondPageListData 数据列表
     */
    @Override
    public void requestNetSuccess(List secondPageListData) {
        // Used by the list branch of requestNet and by the two-argument requestNetObjectSuccess.
        // The footer is not touched here.
        super.requestNetSuccess(secondPageListData);
        switch (action) {
            case ACTION_FIRST_LOAD: //首次加载
            // Both cases replace all rows and restart paging at page 1.
            case ACTION_PAGE_REFRESH: //点击重新请求网络或者由其他页面响应的刷新列表回调
                isFirstIn = false;
                currentPage = 1;
                mBuilder.getAdapter().refresh(secondPageListData);
                // A page with at least COUNT rows may have a successor, so it is preloaded.
                // Example: with COUNT 10, ten rows start a request for page 2.
                // onLoadMoreSecondPage also switches action to ACTION_SECOND_LOAD_MORE.
                if (secondPageListData.size() >= COUNT) {
                    onLoadMoreSecondPage();
                }
                showPageContent();
                break;
            case ACTION_REFRESH: //下拉刷新
                showPageContent();
                currentPage = 1;
                // An empty pull-refresh result keeps the old rows.
                if (secondPageListData != null && secondPageListData.size() != 0) {
                    mBuilder.getAdapter().refresh(secondPageListData);
                }
                finishHeadRefresh(); //下拉刷新完成回调
                showPageContent();
                if (secondPageListData.size() >= COUNT) {
                    onLoadMoreSecondPage();
                }
                showPageContent();
                break;
            case ACTION_LOAD_MORE: //加载更多
                // The counter advances even when no rows are added. When hasNext is false, the
                // rows are dropped and the toast is shown instead.
                currentPage++;
                if (secondPageListData != null && secondPageListData.size() != 0 && hasNext) {
                    mBuilder.getAdapter().addAll(secondPageListData);
                } else {
                    ToastUtils.showShort("没有更多数据了");
                }
                // This is called whatever the page size. It returns at once unless preloading is
                // enabled in the builder.
                onLoadMoreSecondPage();
                finishFootLoadMore(); //加载更多完成回调
                break;
            // Rows go before the existing ones. No header or footer animation is finished here.
            case ACTION_TOP_LOAD_MORE: //4:从顶部插入数据
                currentPage++;
                if (secondPageListData != null && secondPageListData.size() != 0) {
                    mBuilder.getAdapter().addAllTop(secondPageListData);
                }
                break;
            case ACTION_SECOND_LOAD_MORE:  //5:二级列表，预加载网络数据
                // The preloaded page counts as loaded before it is shown. Example: currentPage 1,
                // preload of page 2 succeeds, currentPage becomes 2, and the next preload asks for
                // page 3.
                currentPage++;
                if (this.secondPageListData != null)
                    this.secondPageListData.clear();
                setIsLoaderMoreSecondPageIng(false);
                // A load more is already waiting: the page is appended at once, the footer is
                // finished, and a full page chains the next preload. Otherwise the page is kept
                // for the next onLoadMore.
                if (isAutoLoadTriggerOnLoadMore) //如果加载更多先触发,二级列表补充先请求的下一页数据
                {
                    isAutoLoadTriggerOnLoadMore = false;
                    mBuilder.getAdapter().addAll(secondPageListData);
                    setIsLoaderMoreSecondPageSuccess(false);
                    if (secondPageListData.size() >= COUNT) {
                        onLoadMoreSecondPage();
                    }
                    finishFootLoadMore(); //加载更多完成回调
                } else {
                    this.secondPageListData = secondPageListData;
                    setIsLoaderMoreSecondPageSuccess(true);

                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求网络成功回调
     *
     * @param secondPageListData 数据列表
     * @param hasNext            是否还有下一页数据
     */
    public void requestNetSuccess(List secondPageListData, boolean hasNext) {
        // Same flow as the one-argument version, but the hasNext given here decides the no-more
        // footer. When loading more, rows are appended whatever the hasNext field holds.
        super.requestNetSuccess(secondPageListData);
        switch (action) {
            case ACTION_FIRST_LOAD: //首次加载
            case ACTION_PAGE_REFRESH: //点击重新请求网络或者由其他页面响应的刷新列表回调
                isFirstIn = false;
                currentPage = 1;
                //1.判断没有更多数据了，没有则底部添加不加载更多animView
                setNotDataLoadMoreViewData(secondPageListData, hasNext);
                mBuilder.getAdapter().refresh(secondPageListData);
                if (secondPageListData.size() >= COUNT) {
                    onLoadMoreSecondPage();
                }
                showPageContent();
                break;
            case ACTION_REFRESH: //下拉刷新
                showPageContent();
                currentPage = 1;
                //1.判断没有更多数据了，没有则底部添加不加载更多animView
                setNotDataLoadMoreViewData(secondPageListData, hasNext);
                // Unlike the one-argument version, an empty result here replaces the rows too.
                mBuilder.getAdapter().refresh(secondPageListData);
                finishHeadRefresh(); //下拉刷新完成回调
                showPageContent();
                if (secondPageListData.size() >= COUNT) {
                    onLoadMoreSecondPage();
                }
                showPageContent();
                break;
            case ACTION_LOAD_MORE: //加载更多
                currentPage++;
                //1.判断没有更多数据了，没有则底部添加不加载更多animView
                setNotDataLoadMoreViewData(secondPageListData, hasNext);
                // An empty next page still advances currentPage and shows the toast.
                if (secondPageListData != null && secondPageListData.size() != 0) {
                    mBuilder.getAdapter().addAll(secondPageListData);
                } else {
                    ToastUtils.showShort("没有更多数据了");
                }
                onLoadMoreSecondPage();
                finishFootLoadMore(); //加载更多完成回调
                break;
            case ACTION_TOP_LOAD_MORE: //4:从顶部插入数据
                currentPage++;
                if (secondPageListData != null && secondPageListData.size() != 0) {
                    mBuilder.getAdapter().addAllTop(secondPageListData);
                }
                break;
            case ACTION_SECOND_LOAD_MORE:  //5:二级列表，预加载网络数据
                // Same preload handling as the one-argument version: the counter advances, and the
                // page is appended to a waiting load more or kept for later.
                currentPage++;
                if (this.secondPageListData != null)
                    this.secondPageListData.clear();
                setIsLoaderMoreSecondPageIng(false);
                if (isAutoLoadTriggerOnLoadMore) //如果加载更多先触发,二级列表补充先请求的下一页数据
                {
                    isAutoLoadTriggerOnLoadMore = false;
                    mBuilder.getAdapter().addAll(secondPageListData);
                    setIsLoaderMoreSecondPageSuccess(false);
                    if (secondPageListData.size() >= COUNT) {
                        onLoadMoreSecondPage();
                    }
                    finishFootLoadMore(); //加载更多完成回调
                } else {
                    this.secondPageListData = secondPageListData;
                    setIsLoaderMoreSecondPageSuccess(true);

                }
                break;
            default:
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Set before requesting, so the callbacks treat the result as a pull refresh.
        action = ACTION_REFRESH;
        setRefreshDataNotShowLoading(false);
        // When the builder asks for a callback, the owner's listener runs the refresh and
        // requestNet is not called here.
        if (mBuilder.isRefreshCallBack()) {
            mRefreshLoadMoreListener.onRefresh();
        } else {
            onRequestRefreshData();
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // When the preloaded page is ready it is appended without a request, and a full page
        // starts the next preload.
        if (mBuilder.isLoadMoreSecondPage()) //二级联动加载
        {
            if (mBuilder.isLoaderMoreSecondPageSuccess()) //预加载已经成功
            {
                mBuilder.getAdapter().addAll(secondPageListData);
                setIsLoaderMoreSecondPageIng(false);
                setIsLoaderMoreSecondPageSuccess(false);
                if (secondPageListData.size() >= COUNT) {
                    onLoadMoreSecondPage();
                }
                finishFootLoadMore(); //加载更多完成回调
                return;
            } else if (mBuilder.isLoaderMoreSecondPageIng()) { //预加载进行中..
                isAutoLoadTriggerOnLoadMore = true;
                return;
            }
        }
        // Reached when preloading is off, or when the preload neither succeeded nor is still
        // running, for example after it came back empty or failed.
        setRefreshDataNotShowLoading(false);
        action = ACTION_LOAD_MORE;
        if (mBuilder.isLoadMoreCallBack()) {
            mRefreshLoadMoreListener.onLoadMore();
        } else {
            onRequestLoadMoreData();
        }
    }

    /**
     * 首次加载
     */
    @Override
    public void firstLoad() {
        // hasNext is reset and page 1 requested. currentPage is set to 1 only when the result
        // succeeds.
        super.firstLoad();
        action = ACTION_FIRST_LOAD;
        setRefreshDataNotShowLoading(false);
        setHasNext(true);
        requestNet(1);
    }

    /**
     * 刷新页面
     */
    @Override
    public void refresh() {
        super.refresh();
        // ACTION_PAGE_REFRESH lets the callbacks tell this silent reload apart from a first load,
        // which shows the loading page.
        action = ACTION_PAGE_REFRESH; //方便在各个请求中判别请求来源及添加不同的逻辑处理
        // Pairs with the first-load case of requestNetStart: a silent reload skips the loading
        // page.
        setRefreshDataNotShowLoading(true); //设置不显示Loading动画
        requestNet(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_refresh_recyclerview_layout;
    }

    /**
     * 下拉刷新的时候请求网络
     */
    public void onRequestRefreshData() {
        // Page 1 is requested. currentPage is reset only in the success or error callback.
        requestNet(1);
    }

    /**
     * 加载更多的时候请求网络
     */
    public void onRequestLoadMoreData() {
        // Example: with currentPage 3, page 4 is requested. currentPage itself is advanced only by
        // the success callback.
        requestNet(currentPage + 1);
    }

    /**
     * 调用加载二级联动的列表,外部手动声明监听加载更多,手动调用 onLoadMoreSecondPage(); 加载下一页数据
     */
    public void onLoadMoreSecondPage() {
        // Preloading runs only when the builder enables it, so every caller can call this
        // unconditionally.
        if (!mBuilder.isLoadMoreSecondPage())
            return;

        // Setting action to ACTION_SECOND_LOAD_MORE overwrites the action of the request that
        // triggered this call, so the later callbacks are handled as a preload.
        action = ACTION_SECOND_LOAD_MORE;
        setRefreshDataNotShowLoading(false);
        setLoadMoreDataNotShowLoading(false);
        // Marked as running here, before the request, so a load more from now on waits for this
        // preload rather than requesting the same page.
        setIsLoaderMoreSecondPageIng(true);
        loadMoreSecondPage(true);
        // Asks for the page after the last counted one. The success callback advances currentPage
        // once it arrives.
        requestNet(currentPage + 1);
        Logger.v("---------------onLoadMoreSecondPage123456789");
    }

    @Override
    public TwinklingRefreshLayout getRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.baseRecyclerView;
    }

    public void requestNetObjectSuccess(List result, int action) {
        // A null or empty result takes the empty path. The action field, set by the load methods,
        // decides how each callback handles it.
        if (result == null || result.size() == 0) {
            requestNetEmpty();
        } else {
            requestNetSuccess(result);
        }
    }

    @Override
    public void requestNetObjectSuccess(List result, int action, boolean hasNext) {
        // A load more always goes to the success path, even when empty, so the footer follows
        // hasNext and the toast can show.
        if (action == ACTION_LOAD_MORE) {
            requestNetSuccess(result, hasNext);
            return;
        }
        // Other actions with no rows: the empty handling runs, any no-more footer is removed and
        // the adapter is redrawn.
        if (result == null || result.size() == 0) {
            requestNetEmpty();
            cancleDataLoadMoreView();
            mBuilder.getAdapter().refresh();
        } else {
            requestNetSuccess(result, hasNext);
        }
    }

    /**
     * hasNext false adds the no-more footer, once only; true removes it if present. The list
     * argument is not read.
     */
    public void setNotDataLoadMoreViewData(List secondPageListData, boolean hasNext) {
        if (!hasNext) {
            addNotLoadMoreView();

        } else {
            cancleDataLoadMoreView();
        }
    }

    private void cancleDataLoadMoreView() {
        BaseDataBindingAdapter adapter = mBuilder.getAdapter();
        if (adapter.getBindingViewHolderMap().get(10025212) != null) {
            // Footers follow the rows the adapter holds, in the order they were added.
            int position = adapter.getListData().size() + new ArrayList<>(adapter.getBindingViewHolderMap().keySet()).indexOf(10025212);
            // The holder is dropped from the map, then the removal and the shift of later
            // positions are announced to the RecyclerView.
            adapter.getBindingViewHolderMap().remove(10025212);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.getItemCount());
            if (adapter instanceof MultiTypeBindingAdapter) {
                MultiTypeBindingAdapter newAdapter = (MultiTypeBindingAdapter) adapter;
                newAdapter.removeFootViewForFootKey(10025212);

            } else if (adapter instanceof SingleTypeBindingAdapter) {
                SingleTypeBindingAdapter newAdapter = (SingleTypeBindingAdapter) adapter;
                // The single-type adapter is given -1 as key and layout in place of the footer.
                newAdapter.addSingleFootConfig(-1, -1, null);

            }
        }

    }

    private void requestNet(final int currentPage) {
        // Example: page 2 with COUNT 10 sends {"pageSize":"10","currentPage":"2"}. Both values are
        // strings.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "" + COUNT);
        map.put("currentPage", "" + currentPage);
        // The config from setRefreshRecyclerNetConfig is required before any load.
        if (netConfig == null)
            throw new NullPointerException("net config is null");
        //初始化
        createBuilder();
        // The pull-refresh and load-more switches are applied again from the builder on every
        // request.
        setRefreshLoaderMore(mBuilder.isRefresh(), mBuilder.isLoadMore()); //设置是否可以下来刷新和上拉加载
        observable = netConfig.getNetObservable(map);
        // In object mode, a non-null result goes only to the status listener. Neither the adapter
        // nor currentPage changes here.
        if (mBuilder.isDataObject()) {
            observable.compose(RxJavaDataHelper.handleResult())
                    .compose(RxSchedulersHelper.applyIoTransformer())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            requestNetStart(d);

                        }

                        @Override
                        public void onNext(Object result) {
                            if (result == null) {
                                requestNetEmpty();
                                if (mRefreshRecyclerLoadStatusListener != null)
                                    mRefreshRecyclerLoadStatusListener.onEmpty(action);
                            } else {
                                if (mRefreshRecyclerLoadStatusListener != null)
                                    mRefreshRecyclerLoadStatusListener.onSucceed(result, action);
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            // ErrorManager turns the failure into a message and code for
                            // requestNetError, which sets the page state according to action.
                            ServerErrorMessageBean messageBean = ErrorManager
                                    .handleError(new DefaultErrorBundle((Exception) e));
                            requestNetError(messageBean.message, messageBean.code);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            observable.compose(RxJavaDataHelper.handleResult())
                    .compose(RxSchedulersHelper.applyIoTransformer())
                    .subscribe(new Observer<List>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            requestNetStart(d);

                        }

                        @Override
                        public void onNext(List listResult) {
                            // Null or empty lists take the empty path. Rows go through
                            // requestNetSuccess first, and the listener is told afterwards.
                            if (listResult == null || listResult.size() == 0) {
                                requestNetEmpty();
                                if (mRefreshRecyclerLoadStatusListener != null)
                                    mRefreshRecyclerLoadStatusListener.onEmpty(action);
                            } else {
                                requestNetSuccess(listResult);
                                if (mRefreshRecyclerLoadStatusListener != null)
                                    mRefreshRecyclerLoadStatusListener.onSucceed(listResult, action);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the error's message is kept, wrapped in an
                            // IllegalAccessException before ErrorManager reads it.
                            ServerErrorMessageBean messageBean = ErrorManager
                                    .handleError(new DefaultErrorBundle(
                                            new IllegalAccessException(e.getMessage())));

                            requestNetError(messageBean.message, messageBean.code);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }


    }

    public void setRefreshRecyclerNetConfig(RefreshRecyclerNetConfig netConfig) {
        this.netConfig = netConfig;
    }

    /**
     * Affects only the load-more case of the one-argument requestNetSuccess.
     */
    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }
}
