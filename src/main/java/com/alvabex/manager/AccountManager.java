/*
 * Keeps the user profile and country currency info in two tiers: a copy held by BaseApplication
 * and a JSON string in SharedPreferences via SPManager. Getters read memory first, then fall back
 * to parsing the stored JSON and put the result back in memory. Setters write both tiers.
 * getUserId and getCountrySymbol build on these getters.
 */
package com.alvabex.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvabex.base.BaseApplication;
import com.alvabex.bean.CountryInfo;
import com.alvabex.bean.MineInformationBean;

public class AccountManager {
    /**
     * The JVM builds INSTANCE once, when getInstance first touches this holder class.
     */
    private static class AccountManagerSingleton {
        private static final AccountManager INSTANCE = new AccountManager();
    }

    public static AccountManager getInstance() {
        return AccountManagerSingleton.INSTANCE;
    }


    public boolean isLogin() {
        getUserInfo();
        return true;
    }

    /**
     * Returns the same value as isLogin, which also loads the user info into memory.
     */
    public boolean isLoginToLogin() {
        if (isLogin()) {
            return true;
        } else {
            return false;
        }
    }

    //保存用户信息
    public void setUserInfo(Context context, MineInformationBean userInfo) {
        BaseApplication.setUserInfo(userInfo);
        SPManager.UserData.saveUserInfo(JSON.toJSONString(userInfo));
    }

    //从缓存获取用户信息
    public MineInformationBean getUserInfoFromCache() {
        String userInfo = SPManager.UserData.getUserInfo();
        // An empty or missing cache yields a fresh default bean, so callers get an object rather
        // than null.
        if (TextUtils.isEmpty(userInfo)) {
            return new MineInformationBean();
        }
        return JSONObject.parseObject(userInfo, MineInformationBean.class);
    }

    public void setUserInfo(MineInformationBean userInfo) {
        BaseApplication.setUserInfo(userInfo);
        SPManager.UserData.saveUserInfo(JSON.toJSONString(userInfo));
    }

    /**
     * Parses once to refresh memory, then saves the raw string last, so storage holds the caller's
     * exact JSON rather than the re-serialized form.
     */
    public void setUserInfo(String userInfo) {
        MineInformationBean mineInformationBean = JSONObject.parseObject(userInfo, MineInformationBean.class);
        setUserInfo(mineInformationBean);
        SPManager.UserData.saveUserInfo(userInfo);
    }

    /**
     * 获取用户信息对象
     *
     * @return 用户信息对象
     */
    public MineInformationBean getUserInfo() {
        MineInformationBean userInfo = BaseApplication.getUserInfo();
        // Lazy load: the cache is parsed only on a memory miss, and the result, even a default
        // bean, is kept in memory.
        if (userInfo == null) {
            userInfo = getUserInfoFromCache();
            BaseApplication.setUserInfo(userInfo);
        }
        return userInfo;
    }

    /**
     * 获取用户ID
     *
     * @return int    返回用户ID
     */
    public int getUserId() {
        MineInformationBean userModel = getUserInfo();
        return userModel.userId;
    }

    /**
     * 从缓存中获取当前国家币种信息
     */
    public CountryInfo getCountryInfoFromCache() {
        String countryInfo = SPManager.CountryData.getCountryInfo();
        if (TextUtils.isEmpty(countryInfo)) {
            return new CountryInfo();
        }
        return JSONObject.parseObject(countryInfo, CountryInfo.class);
    }

    public void saveCountryInfo(CountryInfo countryInfo) {
        BaseApplication.setCountryInfo(countryInfo);
        SPManager.CountryData.saveCountryInfo(JSON.toJSONString(countryInfo));
    }

    /**
     * 用户当前所在国家的币种的标志：比如：$...
     */
    public String getCountrySymbol() {
        CountryInfo countryInfo = getCountryInfo();
        return countryInfo.getCurrencySymbol();
    }

    public CountryInfo getCountryInfo() {
        CountryInfo countryInfo = BaseApplication.getCountryInfo();
        // Same memory-then-cache pattern as getUserInfo, so getCountrySymbol reads the currency
        // symbol without a fresh parse each time.
        if (countryInfo == null) {
            countryInfo = getCountryInfoFromCache();
            BaseApplication.setCountryInfo(countryInfo);
        }
        return countryInfo;
    }
}
