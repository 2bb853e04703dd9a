package com.alvabex.part.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Test helper: finds what a user sees on a screen and taps or drags it. */
public final class Ui {

    private Ui() {
    }

    /** The on-screen TextView whose text is exactly {@code text}, or null. */
    public static TextView text(View root, String text) {
        for (TextView view : texts(root)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /** Every TextView under root that is on screen, in layout order. */
    public static List<TextView> texts(View root) {
        // draw a frame first, as the screen would: that is when pagers move on with a scroll
        View window = root.getRootView();
        // createBitmap throws on a zero width or height, which an unlaid-out window has, so each
        // side is at least 1 pixel.
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888)));
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        // off-screen pages of a pager are not seen
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /** Taps the view showing {@code text}: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        // Walks up to the nearest clickable ancestor. If none is clickable, this ends in an
        // exception rather than an AssertionError.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Drags a finger up across {@code view} from near its bottom, as a pull-up to load more. */
    public static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // 10 pixels above the bottom edge, so the DOWN lands inside the view.
        float y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 40 pixels, 10 ms apart, so the finger ends 400 pixels above where it
        // started.
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
    }
}
