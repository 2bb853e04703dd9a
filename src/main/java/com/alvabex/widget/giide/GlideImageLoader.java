package com.alvabex.widget.giide;

import android.content.Context;
import android.widget.ImageView;

import com.alvabex.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads animated GIFs from a URL with Glide.
 */
public class GlideImageLoader {

    /**
     * Uses the given context for the request, so the load is tied to that context's lifecycle.
     */
    public static void onDisplayGifUrl(Context context, ImageView imageView, String url) {
        // SOURCE keeps the original download in the disk cache. The same image shows while loading
        // and on failure.
        Glide.with(context)
                .load(url)
                .asGif()
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    public static void onDisplayGifUrl(ImageView imageView, String url) {
        // Takes the context from the view itself.
        onDisplayGifUrl(imageView.getContext(), imageView, url);
    }
}
