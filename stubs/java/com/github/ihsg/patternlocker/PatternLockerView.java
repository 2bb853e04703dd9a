/* Stand-in for com.github.ihsg.patternlocker (not served by any registry here): written from the
 * app's calls. A square 3x3 grid; cells 0-8 run row by row, evenly spread over the view. Touches
 * (DOWN, MOVE, UP) hit the cells they pass over; each cell counts once. */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private static final int NORMAL_COLOR = 0xFFCCCCCC;
    private static final int HIT_COLOR = 0xFF24AD9D;
    private static final int ERROR_COLOR = 0xFFF5222D;

    private final List<Integer> hitIndexList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean isError;
    private boolean isDrawing;
    private float touchX;
    private float touchY;

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the current pattern as wrong (true) or right (false). */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    /** Clears the pattern and the error mark, then reports onClear. */
    public void clearHitState() {
        hitIndexList.clear();
        isError = false;
        isDrawing = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int index) {
        return getPaddingLeft() + cellWidth() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return getPaddingTop() + cellHeight() * (index / 3 + 0.5f);
    }

    private float radius() {
        return Math.min(cellWidth(), cellHeight()) / 4f;
    }

    /** Adds the cell under (x, y), if any and not hit yet; returns whether one was added. */
    private boolean hit(float x, float y) {
        float hitRadius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= hitRadius * hitRadius && !hitIndexList.contains(i)) {
                hitIndexList.add(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hitIndexList.clear();
                isError = false;
                isDrawing = true;
                if (listener != null) {
                    listener.onStart(this);
                }
                track(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDrawing) {
                    track(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isDrawing) {
                    track(event);
                    // After finger up, the pattern stays drawn until clearHitState() or the next
                    // touch, because this stub never clears it by itself, unlike the library,
                    // whose auto-clean is on by default and clears the grid after a short freeze.
                    isDrawing = false;
                    invalidate();
                    if (listener != null) {
                        listener.onComplete(this, new ArrayList<>(hitIndexList));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                isDrawing = false;
                invalidate();
                return true;
        }
        return true;
    }

    /** Hit-tests the event's points, past ones of a batched MOVE included. */
    private void track(MotionEvent event) {
        boolean changed = false;
        for (int h = 0; h < event.getHistorySize(); h++) {
            changed |= hit(event.getHistoricalX(h), event.getHistoricalY(h));
        }
        changed |= hit(event.getX(), event.getY());
        touchX = event.getX();
        touchY = event.getY();
        invalidate();
        if (changed && listener != null) {
            listener.onChange(this, new ArrayList<>(hitIndexList));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = isError ? ERROR_COLOR : HIT_COLOR;
        float r = radius();
        paint.setStrokeWidth(r / 6f);

        if (!hitIndexList.isEmpty()) {
            Path path = new Path();
            for (int i = 0; i < hitIndexList.size(); i++) {
                int index = hitIndexList.get(i);
                if (i == 0) {
                    path.moveTo(centerX(index), centerY(index));
                } else {
                    path.lineTo(centerX(index), centerY(index));
                }
            }
            if (isDrawing) {
                path.lineTo(touchX, touchY);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }

        for (int i = 0; i < 9; i++) {
            boolean isHit = hitIndexList.contains(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(isHit ? color : NORMAL_COLOR);
            canvas.drawCircle(centerX(i), centerY(i), r, paint);
            if (isHit) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), r / 3f, paint);
            }
        }
    }
}
