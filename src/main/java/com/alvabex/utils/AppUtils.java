package com.alvabex.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * This app's package information; the version name is null if it cannot be read.
     */
    public static AppInfo getAppInfo() {
        AppInfo appInfo = new AppInfo();
        Context context = UIUtils.getContext();
        try {
            appInfo.versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    public static class AppInfo {
        private String versionName;

        public String getVersionName() {
            return versionName;
        }
    }
}
