/*
 * Keeps horizontal drags from starting a pull-to-refresh. The touch-down point is stored, and on
 * each move the layout stops intercepting whenever the sideways distance from that point is larger
 * than the vertical one, so child views get the gesture.
 */
package com.alvabex.view.recyclerView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 横向滑动时不拦截事件,交给内部的子View处理
 */
public class MySwipeToRefreshLayout extends SwipeRefreshLayout {
    private float downX;
    private float downY;
    private int moveLength = 10;

    public MySwipeToRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 事件分发
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down coordinates are the reference point that every later move event is
                // measured against.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    float y = moveY - downY;
                    float x = moveX - downX;
                    // Example: down at (100,200) and move to (130,210) gives x=30 and y=10, so the
                    // layout returns false. Equal distances still go to super.
                    if (Math.abs(x) > Math.abs(y)) {
                        return false;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
