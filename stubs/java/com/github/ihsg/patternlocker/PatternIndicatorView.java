/* Stand-in for com.github.ihsg.patternlocker (not served by any registry here): written from the
 * app's calls. A small 3x3 preview of a pattern: 9 dots, hit ones filled and joined, red on error. */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {
    private static final int NORMAL_COLOR = 0xFFCCCCCC;
    private static final int HIT_COLOR = 0xFF24AD9D;
    private static final int ERROR_COLOR = 0xFFF5222D;

    private final List<Integer> hitIndexList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isError;

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given cells (0-8, row by row) as hit, in red when isError. */
    public void updateState(List<Integer> hitIndexList, boolean isError) {
        this.hitIndexList.clear();
        this.hitIndexList.addAll(hitIndexList);
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    private float centerX(int index) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f * (index / 3 + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = isError ? ERROR_COLOR : HIT_COLOR;
        float r = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(r / 3f);
        paint.setColor(color);
        for (int i = 1; i < hitIndexList.size(); i++) {
            int from = hitIndexList.get(i - 1);
            int to = hitIndexList.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean isHit = hitIndexList.contains(i);
            paint.setColor(isHit ? color : NORMAL_COLOR);
            paint.setStyle(isHit ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), r, paint);
        }
    }
}
