/*
 * Checks connectivity through the system ConnectivityManager, taking the context from UIUtils so
 * callers need none.
 */
package com.alvabex.widget.retrofithelper.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alvabex.utils.UIUtils;

public class NetUtils {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) UIUtils.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means no default network, which counts as disconnected.
        return info != null && info.isConnected();
    }
}
