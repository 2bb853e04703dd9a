package com.alvabex.utils;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ToolbarUtils {

    /**
     * Makes the toolbar the action bar with no title and the given navigation icon; tapping the
     * icon finishes the activity.
     */
    public static void initToolBarByIcon(Toolbar toolbar, final AppCompatActivity activity, int icon) {
        activity.setSupportActionBar(toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
