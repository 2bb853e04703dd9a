/* Stand-in for com.south.recyclerviewrefresh (a TwinklingRefreshLayout fork, not served by any
 * registry here): written from the app's calls. A FrameLayout around one content child (the list).
 * A vertical drag that starts where the child can't scroll further (top for a pull-down, end for a
 * pull-up) moves the child by half the finger's travel and uncovers the header or footer; released
 * past the header's or footer's height (60dp, so 120dp of travel) it calls onRefresh or onLoadMore
 * and stays open until finishRefreshing() or finishLoadmore(). */
package com.south.recyclerviewrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.south.recyclerviewrefresh.utils.DensityUtil;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;
    private static final int DRAG_CHILD = 3;

    private final int headHeight;
    private final int bottomHeight;
    private final int touchSlop;

    private RefreshListenerAdapter refreshListener;
    private IHeaderView mHeadView;
    private IBottomView mBottomView;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;

    private int drag = DRAG_NONE;
    private float downY;
    private float offset;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headHeight = DensityUtil.dp2px(context, 60);
        bottomHeight = DensityUtil.dp2px(context, 60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeadView != null) {
            removeView(mHeadView.getView());
        }
        mHeadView = headerView;
        View view = headerView.getView();
        view.setVisibility(GONE);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headHeight, Gravity.TOP));
    }

    public void setBottomView(IBottomView bottomView) {
        if (mBottomView != null) {
            removeView(mBottomView.getView());
        }
        mBottomView = bottomView;
        View view = bottomView.getView();
        view.setVisibility(GONE);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight, Gravity.BOTTOM));
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Closes the header and re-arms pull-down. */
    public void finishRefreshing() {
        isRefreshing = false;
        showHead(0);
        if (mHeadView != null) {
            mHeadView.reset();
        }
    }

    /** Closes the footer and re-arms pull-up. */
    public void finishLoadmore() {
        isLoadingMore = false;
        showBottom(0);
    }

    /** The wrapped content: the first child that is neither header nor footer. */
    private View getChildView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mHeadView == null || child != mHeadView.getView())
                    && (mBottomView == null || child != mBottomView.getView())) {
                return child;
            }
        }
        return null;
    }

    private void showHead(float offset) {
        getChildView().setTranslationY(offset);
        if (mHeadView != null) {
            View view = mHeadView.getView();
            view.setVisibility(offset > 0 ? VISIBLE : GONE);
            view.setTranslationY(offset - headHeight);
        }
    }

    private void showBottom(float offset) {
        getChildView().setTranslationY(-offset);
        if (mBottomView != null) {
            View view = mBottomView.getView();
            view.setVisibility(offset > 0 ? VISIBLE : GONE);
            view.setTranslationY(bottomHeight - offset);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                super.dispatchTouchEvent(ev);
                // keep receiving the gesture even when no child takes it
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (drag == DRAG_NONE && Math.abs(dy) > touchSlop) {
                    // decided once per gesture
                    View child = getChildView();
                    if (isRefreshing || isLoadingMore) {
                        drag = DRAG_CHILD;
                    } else if (dy > 0 && enableRefresh && !child.canScrollVertically(-1)) {
                        drag = DRAG_DOWN;
                    } else if (dy < 0 && enableLoadmore && !child.canScrollVertically(1)) {
                        drag = DRAG_UP;
                    } else {
                        drag = DRAG_CHILD;
                    }
                    if (drag == DRAG_DOWN || drag == DRAG_UP) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (drag == DRAG_DOWN || drag == DRAG_UP) {
                    pull(dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drag == DRAG_DOWN || drag == DRAG_UP) {
                    pull(ev.getY() - downY);
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    drag = DRAG_NONE;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void pull(float dy) {
        if (drag == DRAG_DOWN) {
            offset = Math.max(0, Math.min(dy / 2, headHeight * 2));
            showHead(offset);
            if (mHeadView != null) {
                mHeadView.onPullingDown(offset / headHeight);
            }
        } else {
            offset = Math.max(0, Math.min(-dy / 2, bottomHeight * 2));
            showBottom(offset);
        }
    }

    private void release(boolean isUp) {
        if (drag == DRAG_DOWN) {
            if (isUp && offset >= headHeight) {
                isRefreshing = true;
                showHead(headHeight);
                if (mHeadView != null) {
                    mHeadView.startAnim();
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            } else {
                finishRefreshing();
            }
        } else {
            if (isUp && offset >= bottomHeight) {
                isLoadingMore = true;
                showBottom(bottomHeight);
                if (refreshListener != null) {
                    refreshListener.onLoadMore(this);
                }
            } else {
                finishLoadmore();
            }
        }
    }
}
