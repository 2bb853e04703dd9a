/*
 * Makes an image view's height follow its measured width divided by a ratio, and can darken the
 * image while it is pressed. onMeasure swaps in an exact height whenever the ratio is nonzero.
 * onTouchEvent adds a gray tint on press and clears it on release or cancel, but only after
 * setIsClickImage(true); the normal touch handling still runs afterwards.
 */
package com.alvabex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alvabex.R;

/**
 * 按照要求规定布局即可，按照宽高方向设为比例
 */

public class RatioImageView extends AppCompatImageView {
    private float mRatio = 0.0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Reads the first attribute of the styleable; the default of zero leaves the height
        // unconstrained. The three-argument constructor does not read this attribute.
        mRatio = typedArray.getFloat(0, 0.0f);
        typedArray.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does not request a new layout, so the new ratio applies from the next measure pass.
     */
    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (mRatio != 0.0f) {
            // The ratio is width over height and the cast truncates: a width of 300 with a ratio
            // of 1.5 gives 200, and 300 / 0.7 = 428.57 gives 428.
            int specHeight = (int) (specSize / mRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean isClickImage;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickImage) {
            return super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Drawable drawable1 = getDrawable();
                    if (drawable1 != null) {
                        // mutate() keeps the tint from reaching other views that share this
                        // drawable's state; MULTIPLY with gray darkens every pixel.
                        drawable1.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    }
                    break;
                // Cancel is handled too, so an aborted gesture does not leave the image darkened.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    Drawable drawable2 = getDrawable();
                    if (drawable2 != null) {
                        drawable2.mutate().clearColorFilter();
                    }
                    break;
            }
            // Delegating in every case keeps click and long-click handling working while the tint
            // is shown.
            return super.onTouchEvent(event);
        }
    }

    public void setIsClickImage(boolean isClickImage) {
        this.isClickImage = isClickImage;
    }

}
