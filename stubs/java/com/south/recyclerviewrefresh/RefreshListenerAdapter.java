/* Stand-in for com.south.recyclerviewrefresh (a TwinklingRefreshLayout fork, not served by any
 * registry here): written from the app's calls. */
package com.south.recyclerviewrefresh;

/** Callbacks of TwinklingRefreshLayout; override the ones needed. */
public abstract class RefreshListenerAdapter {
    /** A pull-down past the header's height was released. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** A pull-up past the footer's height was released. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
