package com.alvabex.part.mine.util;

import android.text.TextUtils;

import com.alvabex.utils.SharedPrefsUtils;

import java.util.List;

/**
 * Checks drawn unlock patterns. Each validate call sets isOk, message and isFinish. Setting needs
 * the same pattern of at least 4 cells drawn twice, then saves it; checking compares with the
 * saved one.
 */
public class PatternHelper {

    private static final int MIN_SIZE = 4;
    private static final String KEY_GESTURE = "gesturePassword";

    public boolean isOk;
    public String message;
    public boolean isFinish;

    /**
     * First drawing of the setting round, null until one is accepted.
     */
    private String tmpPassword;

    public void validateForSetting(List<Integer> hitIndexList) {
        isOk = false;
        isFinish = false;
        // A too-short drawing also drops the first drawing, so the user starts the setting round
        // over.
        if (hitIndexList == null || hitIndexList.size() < MIN_SIZE) {
            tmpPassword = null;
            message = "至少连接" + MIN_SIZE + "个点，请重新绘制";
            return;
        }
        String password = convertToString(hitIndexList);
        // The first accepted drawing is held only in memory and nothing is saved yet.
        if (tmpPassword == null) {
            tmpPassword = password;
            isOk = true;
            message = "请再次绘制解锁图案";
        } else if (tmpPassword.equals(password)) {
            SharedPrefsUtils.setStringPreference(KEY_GESTURE, password);
            isOk = true;
            isFinish = true;
            message = "解锁图案设置成功";
        } else {
            // A mismatch discards the first drawing, so the next attempt counts as a new first
            // drawing.
            tmpPassword = null;
            message = "与上次绘制不一致，请重新设置";
        }
    }

    public void validateForChecking(List<Integer> hitIndexList) {
        isOk = false;
        isFinish = false;
        String saved = SharedPrefsUtils.getStringPreference(KEY_GESTURE);
        // With no saved pattern, checking never passes, whatever is drawn.
        if (TextUtils.isEmpty(saved)) {
            message = "尚未设置解锁图案";
            return;
        }
        // A null list is treated as a wrong pattern rather than an error.
        if (hitIndexList != null && saved.equals(convertToString(hitIndexList))) {
            isOk = true;
            isFinish = true;
            message = "解锁成功";
        } else {
            message = "解锁图案错误，请重新绘制";
        }
    }

    /**
     * Cell indexes joined with commas, e.g. "0,1,2,5".
     */
    private static String convertToString(List<Integer> hitIndexList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hitIndexList.size(); i++) {
            // Commas keep cell numbers apart. Without them, [1, 12] and [11, 2] would both give
            // "112".
            if (i > 0) {
                builder.append(',');
            }
            builder.append(hitIndexList.get(i));
        }
        return builder.toString();
    }
}
