/*
 * Ripple layout that, whichever constructor runs, turns on ripple hover and ripple overlay after
 * the MaterialRippleLayout setup, so layouts get this style without setting those options
 * themselves.
 */
package com.alvabex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alvabex.widget.MaterialRippleLayout;

/**
 * 通用的xml样式
 */
public class CommonRippleLayout extends MaterialRippleLayout {
    public CommonRippleLayout(Context context) {
        this(context, null);
    }

    public CommonRippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRippleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setRippleHover(true);
        setRippleOverlay(true);
    }

}
