/* Stand-in for android.support.v7.widget.Toolbar (support library v7, not served by any registry
 * here), written from the app's calls: a bar showing a navigation button and a title at its start,
 * then the children from the layout (start, centre or end by layout_gravity, vertically centred).
 * From XML it reads the framework attributes android:title, android:navigationIcon,
 * android:titleTextColor and android:contentInsetStart (app: attributes are not read). */
package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class Toolbar extends ViewGroup {

    // In ascending id order, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {
            android.R.attr.title,
            android.R.attr.contentInsetStart,
            android.R.attr.navigationIcon,
            android.R.attr.titleTextColor,
    };

    private ImageButton mNavButton;
    private TextView mTitleView;
    private CharSequence mTitle;
    private int mTitleTextColor;
    private boolean mHasTitleTextColor;
    private final int mContentInsetStart;
    private final int mContentInsetWithNav;

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mContentInsetWithNav = (int) (72 * density + 0.5f);
        if (getMinimumHeight() == 0) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                setMinimumHeight(TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics()));
            }
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        mContentInsetStart = a.getDimensionPixelSize(1, (int) (16 * density + 0.5f));
        if (a.hasValue(3)) {
            setTitleTextColor(a.getColor(3, 0));
        }
        CharSequence title = a.getText(0);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        Drawable navIcon = a.getDrawable(2);
        if (navIcon != null) {
            setNavigationIcon(navIcon);
        }
        a.recycle();
    }

    public void setNavigationIcon(int resId) {
        setNavigationIcon(resId != 0 ? getContext().getDrawable(resId) : null);
    }

    /** A null icon hides the navigation button. */
    public void setNavigationIcon(Drawable icon) {
        if (icon != null) {
            ensureNavButton();
            mNavButton.setVisibility(VISIBLE);
        } else if (mNavButton != null) {
            mNavButton.setVisibility(GONE);
        }
        if (mNavButton != null) {
            mNavButton.setImageDrawable(icon);
        }
    }

    public Drawable getNavigationIcon() {
        return mNavButton != null ? mNavButton.getDrawable() : null;
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        ensureNavButton();
        mNavButton.setOnClickListener(listener);
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    /** An empty or null title hides the title view. */
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            if (mTitleView == null) {
                mTitleView = new TextView(getContext());
                mTitleView.setSingleLine();
                mTitleView.setEllipsize(TextUtils.TruncateAt.END);
                mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                mTitleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                if (mHasTitleTextColor) {
                    mTitleView.setTextColor(mTitleTextColor);
                }
                addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            mTitleView.setVisibility(VISIBLE);
        } else if (mTitleView != null) {
            mTitleView.setVisibility(GONE);
        }
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
        mTitle = title;
    }

    public void setTitleTextColor(int color) {
        mTitleTextColor = color;
        mHasTitleTextColor = true;
        if (mTitleView != null) {
            mTitleView.setTextColor(color);
        }
    }

    private void ensureNavButton() {
        if (mNavButton == null) {
            // Styled like an action bar button, 56dp wide as the support toolbar's.
            mNavButton = new ImageButton(getContext(), null, android.R.attr.actionButtonStyle);
            mNavButton.setMinimumWidth((int) (56 * getResources().getDisplayMetrics().density + 0.5f));
            mNavButton.setVisibility(GONE);
            addView(mNavButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private boolean isShown(View view) {
        return view != null && view.getVisibility() != GONE;
    }

    private int startInset() {
        return isShown(mNavButton) ? Math.max(mNavButton.getMeasuredWidth(), mContentInsetWithNav) : mContentInsetStart;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        int used = getPaddingLeft() + getPaddingRight();
        if (isShown(mNavButton)) {
            measureChild(mNavButton, widthMeasureSpec, heightMeasureSpec);
            maxHeight = mNavButton.getMeasuredHeight();
        }
        used += startInset();
        if (isShown(mTitleView)) {
            measureChildWithMargins(mTitleView, widthMeasureSpec, used, heightMeasureSpec, 0);
            used += mTitleView.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, mTitleView.getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mNavButton || child == mTitleView || child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            measureChildWithMargins(child, widthMeasureSpec, used, heightMeasureSpec, 0);
            used += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int height = Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(used, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        if (isShown(mNavButton)) {
            layoutChild(mNavButton, left, height, Gravity.CENTER_VERTICAL);
        }
        left += startInset();
        if (isShown(mTitleView)) {
            layoutChild(mTitleView, left, height, Gravity.CENTER_VERTICAL);
            left += mTitleView.getMeasuredWidth();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mNavButton || child == mTitleView || child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int gravity = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection());
            int w = child.getMeasuredWidth();
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    layoutChild(child, (width - w) / 2, height, gravity);
                    break;
                case Gravity.RIGHT:
                    right -= w + lp.rightMargin;
                    layoutChild(child, right, height, gravity);
                    right -= lp.leftMargin;
                    break;
                default:
                    left += lp.leftMargin;
                    layoutChild(child, left, height, gravity);
                    left += w + lp.rightMargin;
                    break;
            }
        }
    }

    /** Places the child at x, vertically by gravity (centred unless TOP or BOTTOM). */
    private void layoutChild(View child, int x, int height, int gravity) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int h = child.getMeasuredHeight();
        int y;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y = getPaddingTop() + lp.topMargin;
                break;
            case Gravity.BOTTOM:
                y = height - getPaddingBottom() - lp.bottomMargin - h;
                break;
            default:
                int space = height - getPaddingTop() - getPaddingBottom();
                y = getPaddingTop() + (space - h) / 2 + lp.topMargin - lp.bottomMargin;
                break;
        }
        child.layout(x, y, x + child.getMeasuredWidth(), y + h);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = source.gravity;
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
