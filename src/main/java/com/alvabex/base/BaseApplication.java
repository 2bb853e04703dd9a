package com.alvabex.base;

import android.app.Application;
import android.content.Context;

import com.alvabex.bean.CountryInfo;
import com.alvabex.bean.MineInformationBean;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Keeps the application context and the in-memory copies of the user and country info (the
 * persisted copies are handled by AccountManager), and sets up Logger output.
 */
public class BaseApplication extends Application {

    private static Context context;
    private static MineInformationBean userInfo;
    private static CountryInfo countryInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Static fields last only as long as the process; a new process starts with no user or
        // country info until a setter fills them.
        userInfo = null;
        countryInfo = null;
        // Clearing before adding leaves exactly one Android adapter, so each log line is printed
        // once.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    public static MineInformationBean getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(MineInformationBean userInfo) {
        BaseApplication.userInfo = userInfo;
    }

    public static CountryInfo getCountryInfo() {
        return countryInfo;
    }

    public static void setCountryInfo(CountryInfo countryInfo) {
        BaseApplication.countryInfo = countryInfo;
    }
}
