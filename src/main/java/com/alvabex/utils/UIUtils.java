package com.alvabex.utils;

import android.content.Context;

import com.alvabex.base.BaseApplication;

/**
 * Resources through the application context.
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static int getColor(int colorId) {
        return getContext().getResources().getColor(colorId);
    }

    public static String getString(int stringId) {
        return getContext().getResources().getString(stringId);
    }
}
