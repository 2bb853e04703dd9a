/*
 * Static resource helpers that read through the given Context.
 */
package com.alvabex.part.collection;

import android.content.Context;
import android.os.Build;

/**
 * Reads resources the same way on every API level.
 */
public class CompatResourceUtils {

    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static int getColor(Context context, int resId) {
        // Context.getColor exists from API 23 (M); older levels fall back to Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(resId);
        }
        return context.getResources().getColor(resId);
    }
}
