package com.alvabex.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CommonUtils {

    /**
     * List set-up shared by the refresh layouts: the refresh layout draws the pull effects, so the
     * list itself shows no over-scroll glow.
     */
    public static void setManagerConfig(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
