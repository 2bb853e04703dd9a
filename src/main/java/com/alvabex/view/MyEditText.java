/*
 * EditText that forces the cursor to the end of its text on every selection change and consumes
 * any touch-down arriving within 500 ms of the previous one, so a quick second tap never reaches
 * the EditText's own touch handling.
 */
package com.alvabex.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditText extends AppCompatEditText {

    /**
     * Time in milliseconds of the latest ACTION_DOWN, whether it was consumed or passed on; 0
     * means no touch yet.
     */
    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Every change, ranged selections included, is forced back to a cursor at the text end, so
        // no selection can remain.
        super.onSelectionChanged(selStart, selEnd);

        /*
         * this is our trick which remove selection
         * we just set the position of cursor at the end
         */
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long time = System.currentTimeMillis();
            // Downs at 1000 ms and 1300 ms: the second is within 500 ms, so it is consumed and
            // lastTime becomes 1300; a third at 1700 is consumed too, because each consumed tap
            // restarts the window.
            if (time - lastTime < 500) {
                lastTime = time;
                return true;
            } else {
                lastTime = time;
            }
        }
        return super.onTouchEvent(event);
    }
}
