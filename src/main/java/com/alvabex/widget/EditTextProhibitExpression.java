package com.alvabex.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that keeps emoji out of an EditText.
 */
public class EditTextProhibitExpression {

    /**
     * Drops every emoji code point from the typed or pasted text and keeps the rest; text without
     * emoji passes unchanged.
     */
    public static InputFilter getInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean removed = false;
                int i = start;
                // Walks by code point, so an emoji stored as a surrogate pair is dropped whole and
                // no half of it is left; e.g. "a", U+1F600, "b" becomes "ab".
                while (i < end) {
                    int codePoint = Character.codePointAt(source, i);
                    int count = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        removed = true;
                    } else {
                        kept.append(source, i, i + count);
                    }
                    i += count;
                }
                // null keeps the source as it is.
                return removed ? kept.toString() : null;
            }
        };
    }

    private static boolean isEmoji(int codePoint) {
        // Everything from 0x1F000 up to the end of Unicode counts.
        return codePoint >= 0x1F000                                // pictographs, emoticons, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)    // misc symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)    // arrows and stars
                || codePoint == 0x200D || codePoint == 0xFE0F      // joiner, emoji presentation
                || codePoint == 0x20E3;                            // keycap
    }
}
