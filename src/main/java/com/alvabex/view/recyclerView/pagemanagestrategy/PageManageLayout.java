package com.alvabex.view.recyclerView.pagemanagestrategy;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.interfaces.PageErrorRetryListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Page management over one view: the view is moved into this layout, which takes its place, id
 * and layout params in the parent, and the pager_loading, pager_empty and pager_error layouts are
 * shown over it as needed. A message goes to the first TextView of the state layout (an empty
 * message restores the layout's own text); tapping the error layout or its button calls the retry
 * listener.
 */
public class PageManageLayout extends FrameLayout {

    private View mContentView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private boolean isPageLayoutTop;
    private PageErrorRetryListener mPageErrorRetryListener;
    /**
     * Each state layout's first message text as inflated, restored when a state is shown with no
     * message.
     */
    private final Map<TextView, CharSequence> mDefaultTexts = new HashMap<>();

    public PageManageLayout(Context context) {
        super(context);
    }

    /**
     * Returns the layout already around the view, or puts a new one in its place.
     */
    public static PageManageLayout wrap(View contentView) {
        // Wrapping again returns the same layout, so a view is never wrapped twice.
        if (contentView.getParent() instanceof PageManageLayout) {
            return (PageManageLayout) contentView.getParent();
        }
        PageManageLayout layout = new PageManageLayout(contentView.getContext());
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // A view with no parent is wrapped, but the new layout is not placed anywhere.
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            // Taken before the removal so that the wrapper gets the exact params and index the
            // view had.
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeViewAt(index);
            // The id moves too, so sibling rules that name the view now apply to the wrapper.
            layout.setId(contentView.getId());
            contentView.setId(View.NO_ID);
            parent.addView(layout, index, params);
        }
        layout.mContentView = contentView;
        // The view fills the wrapper, whose size comes from the params it took over.
        layout.addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    public View getContentView() {
        return mContentView;
    }

    public void setPageErrorRetryListener(PageErrorRetryListener pageErrorRetryListener) {
        mPageErrorRetryListener = pageErrorRetryListener;
    }

    /**
     * True puts the state layouts at the top instead of the centre.
     */
    public void setPageLayoutTop(boolean pageLayoutTop) {
        isPageLayoutTop = pageLayoutTop;
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String msg) {
        // State layouts are inflated on first use only and reused afterwards.
        if (mLoadingView == null) {
            mLoadingView = addStateView(R.layout.pager_loading);
        }
        showState(mLoadingView, msg);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(String msg) {
        if (mEmptyView == null) {
            mEmptyView = addStateView(R.layout.pager_empty);
        }
        showState(mEmptyView, msg);
    }

    public void showError(String msg) {
        if (mErrorView == null) {
            mErrorView = addStateView(R.layout.pager_error);
            // One listener serves both the layout and its button, so either tap retries; the retry
            // listener is read at tap time, so one set later still applies.
            OnClickListener retry = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPageErrorRetryListener != null) {
                        mPageErrorRetryListener.errorRetry();
                    }
                }
            };
            mErrorView.setOnClickListener(retry);
            Button button = findFirst(mErrorView, Button.class);
            if (button != null) {
                button.setOnClickListener(retry);
            }
        }
        showState(mErrorView, msg);
    }

    /**
     * The code is not shown.
     */
    public void showError(String msg, int code) {
        showError(msg);
    }

    /**
     * Only layouts made by wrap have a content view, and this and showState need one.
     */
    public void showContent() {
        hideStates();
        mContentView.setVisibility(VISIBLE);
    }

    /**
     * Scrolls as the page view does while it is shown, so a pull-to-refresh parent can tell.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return mContentView != null && mContentView.getVisibility() == VISIBLE
                && mContentView.canScrollVertically(direction);
    }

    /**
     * Image of the empty layout's first ImageView; 0 keeps the layout's own.
     */
    public void setEmptyImage(int resId) {
        // Has an effect only once the empty layout exists, so call it after showEmpty, as
        // PageManagerStrategy does.
        if (resId == 0 || mEmptyView == null) {
            return;
        }
        ImageView imageView = findFirst(mEmptyView, ImageView.class);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    private View addStateView(int layoutId) {
        // Inflated with this as parent to get FrameLayout params, which showState casts and
        // changes.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        TextView textView = findFirst(view, TextView.class);
        if (textView != null) {
            mDefaultTexts.put(textView, textView.getText());
        }
        // Added hidden; showState makes it visible.
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    private void showState(View stateView, String msg) {
        hideStates();
        LayoutParams params = (LayoutParams) stateView.getLayoutParams();
        // Set on every show, so a changed top or centre setting applies to the next state.
        params.gravity = isPageLayoutTop ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
        stateView.setLayoutParams(params);
        TextView textView = findFirst(stateView, TextView.class);
        if (textView != null) {
            textView.setText(TextUtils.isEmpty(msg) ? mDefaultTexts.get(textView) : msg);
        }
        stateView.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE, so the content keeps taking part in measuring and layout
        // while a state covers it.
        mContentView.setVisibility(INVISIBLE);
    }

    private void hideStates() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
        }
    }

    /**
     * Depth-first in child order: returns the first match from the top of the tree, or null.
     */
    private static <V extends View> V findFirst(View view, Class<V> type) {
        // A button is not taken as the message view.
        if (type.isInstance(view) && !(type == TextView.class && view instanceof Button)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
