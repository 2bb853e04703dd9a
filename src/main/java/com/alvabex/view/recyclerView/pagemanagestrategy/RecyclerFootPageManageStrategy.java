/*
 * Shows list states as a single footer row in the builder's adapter instead of covering the list.
 * Each show call updates one shared FootRefreshBean with a status and text, registers it under
 * FOOT_KEY in the adapter's foot config, and refreshes the adapter. showContent removes that key
 * again. Nothing happens while the builder has no adapter, and only the error status makes a
 * footer tap call the retry listener.
 */
package com.alvabex.view.recyclerView.pagemanagestrategy;

import android.view.View;

import com.alvabex.R;
import com.alvabex.bean.FootRefreshBean;
import com.alvabex.widget.databindingadapter.BaseDataBindingAdapter;
import com.alvabex.widget.databindingadapter.MultiTypeBindingAdapter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;

/**
 * Shows the states as a foot_refresh_recyclerview footer of the list adapter, whose FootRefreshBean
 * status picks the layout: 0 loading, 1 empty, 2 error. Content removes the footer.
 */
public class RecyclerFootPageManageStrategy extends LoadingManageStrategy {

    /**
     * Foot key of this footer; 10025212 is the "no more data" footer.
     */
    private static final int FOOT_KEY = 10025213;
    private static final int STATUS_LOADING = 0;
    private static final int STATUS_EMPTY = 1;
    private static final int STATUS_ERROR = 2;

    /**
     * One bean is reused for every state, so the click listener reads the status of the footer
     * currently shown.
     */
    private final FootRefreshBean mFootBean = new FootRefreshBean();

    public RecyclerFootPageManageStrategy(PageManageBuilder builder) {
        super(builder);
    }

    @Override
    public void showLoading() {
        if (mBuilder.isRefreshDataNotShowLoading()) {
            return;
        }
        // During a silent reload, whatever footer or content is showing stays as it is.
        showFoot(STATUS_LOADING, mBuilder.getLoadingMsg());
    }

    @Override
    public void showEmpty() {
        // Turning the status off removes this footer, so an older loading or error footer does not
        // stay visible.
        if (!mBuilder.isShowEmptyStatus()) {
            showContent();
            return;
        }
        showFoot(STATUS_EMPTY, mBuilder.getEmptyMsg());
    }

    @Override
    public void showError() {
        if (!mBuilder.isShowErrorStatus()) {
            showContent();
            return;
        }
        showFoot(STATUS_ERROR, mBuilder.getRetryMsg());
    }

    @Override
    public void showContent() {
        BaseDataBindingAdapter adapter = mBuilder.getAdapter();
        // Only this strategy's footer is removed; another footer (e.g. "no more data") stays.
        if (adapter != null && adapter.getBindingViewHolderMap().remove(FOOT_KEY) != null) {
            // The adapter is refreshed only when a footer was actually removed, so the list is not
            // redrawn when no footer was shown.
            adapter.refresh();
        }
    }

    private void showFoot(int status, String text) {
        BaseDataBindingAdapter adapter = mBuilder.getAdapter();
        if (adapter == null) {
            return;
        }
        mFootBean.setStatus(status);
        mFootBean.setText(text);
        // For an adapter of any other type, only the bean values and the click listener change; no
        // footer config is added.
        if (adapter instanceof MultiTypeBindingAdapter) {
            ((MultiTypeBindingAdapter) adapter).addSingleFootConfig(FOOT_KEY, R.layout.foot_refresh_recyclerview, mFootBean);
        } else if (adapter instanceof SingleTypeBindingAdapter) {
            ((SingleTypeBindingAdapter) adapter).addSingleFootConfig(FOOT_KEY, R.layout.foot_refresh_recyclerview, mFootBean);
        }
        // A new listener is set on every call and checks the bean's status when tapped, so a tap
        // on a loading or empty footer does nothing.
        adapter.setFootClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry listener is read at tap time, so one set after the footer appeared is
                // still called.
                if (mFootBean.status == STATUS_ERROR && mPageErrorRetryListener != null) {
                    mPageErrorRetryListener.errorRetry();
                }
            }
        });
        adapter.refresh();
    }
}
