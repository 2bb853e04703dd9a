package com.alvabex.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
