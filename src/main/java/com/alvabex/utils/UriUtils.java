/*
 * Builds an android.resource URI for a drawable id under a fixed package name.
 */
package com.alvabex.utils;

import android.net.Uri;
import android.support.annotation.DrawableRes;

public class UriUtils {
    public static Uri getUriFromResource(@DrawableRes int resourceId) {
        return Uri.parse("android.resource://" + "com.example.sampleapp" + "/" + resourceId);
    }
}
