package com.alvabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out up to nine images: one image at its own size, four in a 2 x 2 grid, any other count in
 * rows of three. Subclasses load the images and handle clicks.
 */
public abstract class NineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final float SPACING_DP = 3f;

    protected Context mContext;
    private int mSpacing;
    private int mColumns;
    private int mRows;
    private int mGridSize;
    // Size of a lone image; 0 until setOneImageLayoutParams gives one.
    private int mOneWidth;
    private int mOneHeight;
    private boolean mLoadPending;
    private List<String> mUrlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mSpacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Loads a lone image, given the width of this layout; the subclass may size it through
     * setOneImageLayoutParams. Until then it is a square of half the width.
     */
    protected abstract boolean displayOneImage(RatioImageView imageView, String url, int parentWidth);

    protected abstract void displayImage(RatioImageView imageView, String url);

    protected abstract void onClickImage(int position, String url, List<String> urlList);

    /**
     * Replaces the shown images; only the first nine urls are used.
     */
    public void setUrlList(List<String> urlList) {
        mUrlList = new ArrayList<>();
        if (urlList != null) {
            mUrlList.addAll(urlList.subList(0, Math.min(urlList.size(), MAX_COUNT)));
        }
        mOneWidth = 0;
        mOneHeight = 0;
        removeAllViews();
        for (int i = 0; i < mUrlList.size(); i++) {
            addView(createImageView(i));
        }
        // Loading needs the width, which a view not yet laid out does not have.
        if (getWidth() > 0) {
            loadImages();
        } else {
            mLoadPending = true;
        }
        requestLayout();
    }

    /**
     * Gives the lone image its final size, for example once its bitmap is known.
     */
    protected void setOneImageLayoutParams(RatioImageView imageView, int width, int height) {
        mOneWidth = width;
        mOneHeight = height;
        imageView.setLayoutParams(new LayoutParams(width, height));
        requestLayout();
    }

    private RatioImageView createImageView(final int position) {
        RatioImageView imageView = new RatioImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickImage(position, mUrlList.get(position), mUrlList);
            }
        });
        return imageView;
    }

    private void loadImages() {
        mLoadPending = false;
        if (mUrlList.size() == 1) {
            displayOneImage((RatioImageView) getChildAt(0), mUrlList.get(0), getWidth());
            return;
        }
        for (int i = 0; i < mUrlList.size(); i++) {
            displayImage((RatioImageView) getChildAt(i), mUrlList.get(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = mUrlList.size();
        int height = 0;
        if (count == 1) {
            // Without a size from the subclass the image is a square of half the width.
            int w = mOneWidth > 0 ? mOneWidth : width / 2;
            int h = mOneWidth > 0 ? mOneHeight : width / 2;
            measureChild(0, w, h);
            height = h;
        } else if (count > 1) {
            mColumns = count == 4 ? 2 : 3;
            mRows = (count + mColumns - 1) / mColumns;
            mGridSize = (width - mSpacing * 2) / 3;
            for (int i = 0; i < count; i++) {
                measureChild(i, mGridSize, mGridSize);
            }
            height = mGridSize * mRows + mSpacing * (mRows - 1);
        }
        setMeasuredDimension(width, height);
    }

    private void measureChild(int index, int width, int height) {
        getChildAt(index).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 1) {
            View child = getChildAt(0);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        } else {
            for (int i = 0; i < count; i++) {
                int left = (i % mColumns) * (mGridSize + mSpacing);
                int top = (i / mColumns) * (mGridSize + mSpacing);
                getChildAt(i).layout(left, top, left + mGridSize, top + mGridSize);
            }
        }
        if (mLoadPending && getWidth() > 0) {
            loadImages();
        }
    }
}
