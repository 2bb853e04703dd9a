package com.alvabex.widget.loopviewpage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvabex.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: one image per page; with two or more it moves on every SWITCH_DELAY ms and wraps
 * around after the last.
 */
public class AutoSwitchView extends ViewPager {

    private static final long SWITCH_DELAY = 3000;

    private final List<String> mImageUrls = new ArrayList<>();

    private final Runnable mSwitchTask = new Runnable() {
        @Override
        public void run() {
            setCurrentItem((getCurrentItem() + 1) % mImageUrls.size());
            postDelayed(this, SWITCH_DELAY);
        }
    };

    public AutoSwitchView(Context context) {
        super(context);
    }

    public AutoSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrls(List<String> imageUrls) {
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        setAdapter(new ImagePagerAdapter());
        startSwitch();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSwitch();
    }

    /**
     * A single image (or none) does not switch.
     */
    private void startSwitch() {
        removeCallbacks(mSwitchTask);
        if (mImageUrls.size() > 1) {
            postDelayed(mSwitchTask, SWITCH_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSwitchTask);
        super.onDetachedFromWindow();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container.getContext())
                    .load(mImageUrls.get(position))
                    .placeholder(R.mipmap.default_img)
                    .error(R.mipmap.default_img)
                    .into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
