package com.alvabex.interfaces;

import android.content.DialogInterface;

/**
 * Description ：☆☆☆ 弹出框状态监听
 */

public interface DialogFragmentStatesListener {
    /**
     * 状态监听
     */
    void onDismiss(final DialogInterface dialog);
}
