package com.alvabex.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences; setters commit at once and return whether it worked.
 */
public class SharedPrefsUtils {

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(UIUtils.getContext());
    }

    public static boolean setIntegerPreference(String key, int value) {
        return getPreferences().edit().putInt(key, value).commit();
    }

    public static int getIntegerPreference(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static boolean setStringPreference(String key, String value) {
        return getPreferences().edit().putString(key, value).commit();
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static String getStringPreference(String key) {
        return getPreferences().getString(key, null);
    }

    public static boolean setBooleanPreference(String key, boolean value) {
        return getPreferences().edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanPreference(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static boolean setLongPreference(String key, long value) {
        return getPreferences().edit().putLong(key, value).commit();
    }

    public static long getLongPreference(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }
}
