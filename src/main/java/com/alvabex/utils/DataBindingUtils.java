package com.alvabex.utils;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.alvabex.R;
import com.alvabex.widget.loopviewpage.AutoSwitchView;

/**
 * Binding adapters used by the layouts.
 */
public class DataBindingUtils {

    @BindingAdapter("setOnClick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Loads a network image, with the default image while loading and on failure.
     */
    @BindingAdapter("onDisplayImage")
    public static void onDisplayImage(ImageView imageView, String url) {
        Glide.with(UIUtils.getContext())
                .load(url)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .into(imageView);
    }

    /**
     * Shows a drawable resource.
     */
    @BindingAdapter("onDisplayImage")
    public static void onDisplayImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Loads an avatar cropped to a circle.
     */
    @BindingAdapter("onAvatarDisplayRound")
    public static void onAvatarDisplayRound(final ImageView imageView, String url) {
        Glide.with(UIUtils.getContext())
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        imageView.setImageBitmap(BitmapToRoundUtil.toRoundBitmap(resource));
                    }
                });
    }

    /**
     * Shows the banner page at the given position.
     */
    @BindingAdapter("initBanner")
    public static void initBanner(AutoSwitchView autoSwitchView, int position) {
        autoSwitchView.setCurrentItem(position);
    }
}
