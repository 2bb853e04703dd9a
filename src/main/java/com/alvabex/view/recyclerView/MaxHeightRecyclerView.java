/*
 * Caps the list's height: on every measure the height the parent offers is set aside, and the
 * RecyclerView is measured against an upper bound from DisplayUtils.dip2px(MAX_HEIGHT).
 */
package com.alvabex.view.recyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.alvabex.utils.DisplayUtils;

public class MaxHeightRecyclerView extends RecyclerView {
    private static final int MAX_HEIGHT = 300; //定义最大高度

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST lets the list be shorter than the cap when its rows need less room. The incoming
        // heightSpec is never read, so the cap holds whatever height the parent allows.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(
                DisplayUtils.dip2px(MAX_HEIGHT), MeasureSpec.AT_MOST));
    }
}
