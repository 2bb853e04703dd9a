/*
 * Shows and hides a single app-wide loading dialog. The singleton holds one LoadingDialogFragment
 * reference: showLoadingDialog replaces it with a new one, and dismissLoadingDialog closes and
 * forgets it.
 */
package com.alvabex.manager;

import android.support.v4.app.FragmentActivity;

import com.alvabex.widget.dialogfragment.LoadingDialogFragment;
import com.alvabex.widget.mvvm.view.AppActivityManager;

/**
 * 加载用的进度的管理类
 */
public class LoadingFragmentManager {
    private LoadingFragmentManager(){

    }

    private LoadingDialogFragment loadingDialogFragment;

    private static class LoadingFragmentManagerSingleton {
        private static final LoadingFragmentManager INSTANCE = new LoadingFragmentManager();
    }

    public static LoadingFragmentManager getInstance() {
        return LoadingFragmentManagerSingleton.INSTANCE;
    }

    public void showLoadingDialog(FragmentActivity baseActivity,String loadingText) {
        // A null activity falls back to the current activity from AppActivityManager; with none at
        // all, nothing is shown.
        if (baseActivity == null) {
            baseActivity = AppActivityManager.getAppActivityManager().currentActivity();
        }
        if (baseActivity == null) {
            return;
        }

        // Closes any dialog still on screen first, so only one tracked loading dialog is visible.
        if (loadingDialogFragment !=null && loadingDialogFragment.isShowing()) {
            loadingDialogFragment.dismiss();
        }
        if (loadingDialogFragment != null) {
            loadingDialogFragment = null;
        }
        loadingDialogFragment = new LoadingDialogFragment();
        loadingDialogFragment.setLoadingText(loadingText);
        loadingDialogFragment.show(baseActivity.getSupportFragmentManager());
    }

    /**
     * 隐藏加载框
     *
     */
    public void dismissLoadingDialog() {
        if (loadingDialogFragment == null) {
            return;
        }
        // The reference is cleared only when the dialog was showing; otherwise it stays until the
        // next show replaces it.
        if (loadingDialogFragment.isShowing()) {
            loadingDialogFragment.dismiss();
            loadingDialogFragment = null;
        }
    }
}
