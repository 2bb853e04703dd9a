/*
 * EditText that moves a collapsed cursor to the end of its text whenever the selection changes,
 * while ranged selections are left as the user made them.
 */
package com.alvabex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        /*
         * this is our trick which remove selection
         * we just set the position of cursor at the end
         */
        if (selStart == selEnd) {
            // Only a collapsed cursor reaches here: a tap at index 2 of "hello" moves the cursor
            // to 5, while a range such as 1..3 skips this, so text can still be selected.
            setSelection(getText().length());
        }
    }
    
}
