/*
 * Checks the gesture-password setup screen by drawing patterns with synthetic touch events on its
 * pattern view and reading back the message text and color, a private error flag on the indicator
 * view, and the saved preference. setUp launches a fresh GesturePasswordActivity with isType false
 * for each test; the tests show a pattern saved only after the same sequence of at least four
 * cells is drawn twice, stored as the cell indices joined by commas, while a short or differing
 * drawing shows an error and restarts the round.
 */
package com.alvabex.part.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.host.AppDriver;
import com.alvabex.part.mine.activity.GesturePasswordActivity;
import com.alvabex.utils.SharedPrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Setting the gesture password by drawing it twice. */
@RunWith(RobolectricTestRunner.class)
public class GestureJobsTest {

    private Activity screen;
    private TextView message;

    @Before
    public void setUp() {
        // Only called for its side effects; the returned server is not used here.
        AppDriver.api();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GesturePasswordActivity.class);
        intent.putExtra("isType", false);
        screen = AppDriver.launch(intent);
        message = screen.findViewById(R.id.textMsg);
    }

    /** Drags a finger over the given cells (0-8, row by row) of the pattern grid. */
    private void draw(int... cells) {
        View grid = screen.findViewById(R.id.patternLockerView);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Aims at the centre of the cell: for cell 5, column 5 % 3 = 2 gives x = width / 3 *
            // 2.5, and row 5 / 3 = 1 gives y = height / 3 * 1.5.
            float x = grid.getWidth() / 3f * (cells[i] % 3 + 0.5f);
            float y = grid.getHeight() / 3f * (cells[i] / 3 + 0.5f);
            // The first cell presses the finger down and the rest move it, with event times 1 ms
            // apart; the last cell also lifts it at the same point, which ends the drawing.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0));
            if (i == cells.length - 1) {
                grid.dispatchTouchEvent(MotionEvent.obtain(time, time + i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private boolean indicatorShowsError() throws Exception {
        // Reads the indicator's private isError field by reflection, so renaming that field in the
        // indicator class breaks these tests.
        Field field = screen.findViewById(R.id.patternIndicatorView).getClass().getDeclaredField("isError");
        field.setAccessible(true);
        return field.getBoolean(screen.findViewById(R.id.patternIndicatorView));
    }

    private int red() {
        return screen.getResources().getColor(R.color.color_red);
    }

    @Test
    public void drawingTheSamePatternTwiceSetsIt() throws Exception {
        assertEquals("设置解锁图案", message.getText().toString());
        draw(0, 1, 2, 5);
        assertEquals("请再次绘制解锁图案", message.getText().toString());
        assertFalse(indicatorShowsError());
        assertFalse(screen.isFinishing());
        draw(0, 1, 2, 5);
        assertEquals("解锁图案设置成功", message.getText().toString());
        assertTrue(screen.isFinishing());
        // The saved value is the cell indices in drawing order joined by commas.
        assertEquals("0,1,2,5", SharedPrefsUtils.getStringPreference("gesturePassword"));
    }

    @Test
    public void shortOrDifferentPatternsAreRefused() throws Exception {
        draw(0, 1, 2);
        // Three cells are too few: the message turns to the error text in red and the indicator
        // shows an error.
        assertEquals("至少连接4个点，请重新绘制", message.getText().toString());
        assertTrue(indicatorShowsError());
        assertEquals(red(), message.getCurrentTextColor());

        draw(0, 1, 2, 5);
        draw(0, 3, 6, 7);
        // A second drawing that differs from the first is refused with an error, and the screen
        // stays open.
        assertEquals("与上次绘制不一致，请重新设置", message.getText().toString());
        assertTrue(indicatorShowsError());
        assertEquals(red(), message.getCurrentTextColor());
        assertFalse(screen.isFinishing());
        // the refused round starts over: the next drawing is a first one again
        draw(0, 3, 6, 7);
        assertEquals("请再次绘制解锁图案", message.getText().toString());
        // After the refusal and a new first drawing, nothing has been saved yet.
        assertTrue(TextUtils.isEmpty(SharedPrefsUtils.getStringPreference("gesturePassword")));
    }
}
