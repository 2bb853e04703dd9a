/*
 * Shows, hides and detects the soft keyboard through the system InputMethodManager, as static
 * helpers with no shared state. The show methods first make the EditText focusable and focused,
 * and then ask the input method to show for that view. The hide methods use the window token of
 * the given view or of the activity's decor view. Detection compares the visible window frame with
 * the height of the root view.
 */
package com.alvabex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Description: 软件盘工具类
 */
public class KeyboardUtils {

    /**
     * Throws on construction, including through reflection, so the class is used only through its
     * static methods.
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
        // peekDecorView returns null when the window has no decor view yet; in that case there is
        // no token to hide against, and nothing is done.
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
        try {
            // Focus is cleared before hiding. Any exception, such as the NullPointerException from
            // a null editText, is printed and swallowed.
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
        // Only writes an info log under the tag tips and does not touch the keyboard; the method
        // below does the same.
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
        // The field must be focusable before requestFocus can succeed, so the three focus calls
        // come before the show request, which is made with no flags.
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
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, unlike the 0 flag
        // used in showSoftInput.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 检测输入法显示状态
     *
     * @param activity 上下文
     * @return 是否打开
     */
    public static boolean isShowSoftInput(Activity activity) {
        // The keyboard covers the bottom of the window: what is left visible ends well above the
        // window's bottom, by more than a navigation bar would take.
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // With a root height of 2000 px the threshold is 300 px. A visible frame ending at 1200
        // leaves 800 px covered and returns true; one ending at 1900 leaves 100 px and returns
        // false.
        return decorView.getRootView().getHeight() - visible.bottom > decorView.getRootView().getHeight() * 0.15;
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
        // Same steps as showSoftInput2, forcing the keyboard open with SHOW_FORCED.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 收起软键盘
     *
     * @param context  上下文
     * @param editText 要显示键盘的EditText
     */
    public static void hideSoftInput3(Context context, EditText editText) {
        // Unlike hideSoftInput(Context, EditText), this leaves the field focusable and has no try
        // block, so a null argument throws to the caller.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}
