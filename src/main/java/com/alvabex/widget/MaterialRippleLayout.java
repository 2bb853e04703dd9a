package com.alvabex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that shades itself while it is touched, as a simple press highlight for its child.
 */
public class MaterialRippleLayout extends FrameLayout {

    /**
     * Black at alpha 0x1F of 0xFF, about 12% opacity.
     */
    private static final int HIGHLIGHT_COLOR = 0x1F000000;

    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both are off by default, so nothing is drawn until setRippleHover(true).
     */
    private boolean rippleHover;
    private boolean rippleOverlay;
    private boolean touched;

    public MaterialRippleLayout(Context context) {
        this(context, null);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        highlightPaint.setColor(HIGHLIGHT_COLOR);
        setWillNotDraw(false);
    }

    /**
     * Whether the highlight shows while the layout is touched.
     */
    public void setRippleHover(boolean rippleHover) {
        this.rippleHover = rippleHover;
        invalidate();
    }

    /**
     * Whether the highlight is drawn over the child (true) or under it (false).
     */
    public void setRippleOverlay(boolean rippleOverlay) {
        this.rippleOverlay = rippleOverlay;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch still reaches the child, so its own click handling is unchanged.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setTouched(true);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL clears it too, so a touch taken over by a scrolling parent leaves no
            // highlight behind.
            case MotionEvent.ACTION_CANCEL:
                setTouched(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void setTouched(boolean touched) {
        this.touched = touched;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children, the highlight sits under them; drawn after, it covers them.
        if (!rippleOverlay) {
            drawHighlight(canvas);
        }
        super.dispatchDraw(canvas);
        if (rippleOverlay) {
            drawHighlight(canvas);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (rippleHover && touched) {
            // Covers the full bounds; padding is not left out.
            canvas.drawRect(0, 0, getWidth(), getHeight(), highlightPaint);
        }
    }
}
