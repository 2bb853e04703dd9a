package com.alvabex.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Description: 软件盘工具类
 */
public class KeyboardUtils {

    /**
     * Throwing here means the class cannot be created even through reflection. Only the static
     * methods are meant to be used.
     */
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 隐藏软键盘
     *
     * @param activity 上下文
     */
    public static void hideSoftInput(Activity activity) {
        // peekDecorView returns null before the window's view exists, and in that case nothing is
        // done, so no exception is thrown.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param context 上下文
     */
    public static void hideSoftInput(Context context, EditText editText) {
        // It clears focus first so the field does not bring the keyboard back. Any exception,
        // including a null field, is caught and only printed.
        try {
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 仅打印提示日志
     */
    public static void clickBlankArea2HideSoftInput0() {
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * 仅打印提示日志
     */
    public static void clickBlankArea2HideSoftInput1() {
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * 弹出软键盘
     *
     * @param context  上下文
     * @param editText 要显示键盘的EditText
     */
    public static void showSoftInput(Context context, EditText editText) {
        // The field is made focusable before requestFocus, because a view that cannot take focus
        // ignores the request and the keyboard would not attach to it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 弹出软键盘
     *
     * @param context  上下文
     * @param editText 要显示键盘的EditText
     */
    public static void showSoftInput2(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles instead of showing, so if the keyboard is already open this call can close
        // it.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 检测输入法显示状态
     *
     * @param activity 上下文
     * @return 是否打开
     */
    public static boolean isShowSoftInput(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive only reports whether an input method is attached, not whether the keyboard is
        // actually visible on screen.
        return inputManager.isActive();
    }

    /**
     * 弹出软键盘
     *
     * @param context  上下文
     * @param editText 要显示键盘的EditText
     */
    public static void showSoftInput3(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 收起软键盘
     *
     * @param context  上下文
     * @param editText 要显示键盘的EditText
     */
    public static void hideSoftInput3(Context context, EditText editText) {
        // The body is the same as in showSoftInput3: it sends a toggle with SHOW_FORCED. Whether
        // the keyboard opens or closes depends on its current state.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

}
