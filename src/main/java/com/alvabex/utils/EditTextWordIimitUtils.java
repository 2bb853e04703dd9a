package com.alvabex.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alvabex.R;

public class EditTextWordIimitUtils {

    /**
     * The button is enabled, with the solid background, only while the field has text; the state
     * is applied at once and after every change.
     */
    public static void editTextAddListener(final EditText editText, final View button) {
        updateButton(editText, button);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButton(editText, button);
            }
        });
    }

    private static void updateButton(EditText editText, View button) {
        boolean hasText = editText.length() > 0;
        button.setEnabled(hasText);
        button.setBackgroundResource(hasText ? R.drawable.com_blue_frame : R.drawable.com_hyaline_blue_frame);
    }
}
