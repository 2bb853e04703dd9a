/*
 * Formats and checks phone number input: it masks the middle digits for display, switches a
 * password field between hidden and visible text, and validates a number, showing a toast when it
 * fails.
 */
package com.alvabex.utils;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.alvabex.R;

import java.util.regex.Pattern;

/**
 * 手机号显示问题
 */
public class PhoneNumUtils {
    /**
     * 若为手机号则隐藏中间四位
     */
    public static String hidePhoneNum(String phoneNum) {
        // Matches only 11 digits that start with 1 and have a second digit from 3 to 9; a null
        // phoneNum makes matcher throw. For example, 13812345678 becomes 138****5678, while
        // 12812345678 is returned unchanged.
        boolean isMatch = Pattern.compile("^1[3-9][0-9]{9}$").matcher(phoneNum).matches();
        if (isMatch) {
            return phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            return phoneNum;
        }
    }

    /**
     * 显示与隐藏密码的方法
     */
    public static void isVisiblePassword(EditText password, ImageView iv) {
        int inputType = password.getInputType();
        int length = password.length();
        // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD means the text is currently
        // hidden.
        if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            iv.setImageResource(R.mipmap.kejian_icon);
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//设置为可见
        } else {
            // Any other input type, including the visible variant set above, lands here and
            // becomes hidden.
            iv.setImageResource(R.mipmap.bukejian_icon);
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//设置为隐藏
        }
        // length was read before setInputType, and this puts the cursor back at the end of the
        // text.
        password.setSelection(length);
    }

    /**
     * 号码无效时提示并返回true
     */
    public static boolean isPhone(String phone) {
        // The result is inverted: true means invalid. This check needs only a 1 followed by 10
        // digits, so 12812345678 passes here even though hidePhoneNum would not mask it.
        if (TextUtils.isEmpty(phone) || !phone.matches("[1]\\d{10}")) {
            ToastUtils.showShort("请填写正确的手机号码");
            return true;
        }
        return false;
    }
}
