package com.alvabex.interfaces;

/**
 * 上拉加载更多监听
 */

public interface RefreshLoadMoreListener {
    /**
     * 加载更多
     */
    void onLoadMore();

    /**
     * 刷新
     */
    void onRefresh();

}
