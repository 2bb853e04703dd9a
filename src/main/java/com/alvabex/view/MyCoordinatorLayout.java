/*
 * CoordinatorLayout that stops intercepting a gesture's move events when the motion since the down
 * event is more vertical than horizontal, so those moves pass on to the children instead. The down
 * position is stored on ACTION_DOWN and compared on each ACTION_MOVE; all other cases use the
 * coordinator's own interception.
 */
package com.alvabex.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyCoordinatorLayout extends CoordinatorLayout {
    private float downX, downY;
    private int moveLength = 10;


    public MyCoordinatorLayout(Context context) {
        super(context);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    float xNowUp = e.getX();
                    float yNowUp = e.getY();
                    float xLeftRight = xNowUp - downX;
                    float yUpDown = yNowUp - downY;
                    // Down at (100,100) and a move to (110,140) gives |10| < |40|, so the move is
                    // not intercepted; an equal or larger horizontal shift falls through to the
                    // coordinator's own check.
                    if (Math.abs(xLeftRight) < Math.abs(yUpDown))   return false;
                } catch (IllegalArgumentException e1) {
                    e1.printStackTrace();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
