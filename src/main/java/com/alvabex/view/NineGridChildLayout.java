/*
 * Nine-grid image layout that loads network images with Glide: a single image is resized from its
 * downloaded aspect ratio, several images are loaded into their cells, GIF URLs go through
 * GlideImageLoader, and a tap opens a preview of the whole list. Data arrives as ImageInfo lists,
 * through the setImageList binding adapter or the setImageList methods, which pull out each imgUrl
 * and pass the list to setUrlList of NineGridLayout. The flag set by setGlideFlag chooses which
 * GlideImageLoader overload displayImage uses for GIFs.
 */
package com.alvabex.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.alvabex.R;
import com.alvabex.bean.ImageInfo;
import com.alvabex.utils.ImageUitls;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.UIUtils;
import com.alvabex.widget.giide.GlideImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 拓展NineGridLayout
 * Implementation：加载网络图片
 *
 */
public class NineGridChildLayout extends NineGridLayout {

    /**
     * Height-to-width ratio above which a single image counts as extremely tall and is given a
     * fixed 3:5 box.
     */
    protected static final int MAX_W_H_RATIO = 4;
    /**
     * Read in displayImage for GIF URLs only: true uses the loader overload given
     * UIUtils.getContext(), false the overload taking just the view.
     */
    private boolean glideFlag;

    public NineGridChildLayout(Context context) {
        super(context);
    }

    public NineGridChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 主要设置ImageView的宽高
     * @return true : 忽略内部逻辑 直接使用外部设置
     */
    @Override
    protected boolean displayOneImage(final RatioImageView imageView, String url, final int parentWidth) {
        // Without a context nothing is loaded; false, per the doc above, lets the base layout
        // apply its own sizing, and it is returned on every path here while the size is adjusted
        // later once the image arrives.
        if (mContext == null) return false;
        try {
            // Requests at most 508x508, fit inside that box, with a half-size thumbnail and the
            // default image as placeholder and on error.
            Glide.with(mContext)
                    .load(url)
                    .priority(Priority.LOW)
                    .placeholder(R.mipmap.default_img)
                    .error(R.mipmap.default_img)
                    .fitCenter()
                    .override(508, 508)
                    .thumbnail(0.5f)
                    .into(new GlideDrawableImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();
                            int newW;//新的宽
                            int newH;//新的高
                            // 如果图片的高 > 宽 的 MAX_W_H_RATIO 倍，说明这图片比较(极端)
                            if (intrinsicHeight > intrinsicWidth * MAX_W_H_RATIO) {
                                newW = parentWidth / 2;
                                newH = newW * 5 / 3;
                            } else if (intrinsicHeight < intrinsicWidth) {//如果图片 高 < 宽 说明这个图比较宽
                                newW = parentWidth * 2 / 3;
                                newH = newW * 2 / 3;
                            } else {//普通的图片[填充距离两边设计]
                                // Square images land here too, since their height is neither above
                                // four widths nor below one, becoming half the parent width on
                                // both sides.
                                newW = parentWidth / 2;
                                newH = newW * intrinsicHeight / intrinsicWidth;
                            }
                            setOneImageLayoutParams(imageView, newW, newH);
                        }
                    });
        } catch (Exception e) {
            // Only errors raised while building and starting the request land here; the resize
            // callback runs later, outside this try.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据是否为GIF选择加载方式
     */
    @Override
    protected void displayImage(final RatioImageView imageView, final String url) {
        // The URL is emitted on the io scheduler but delivered on the main thread, so the GIF
        // check and every Glide call in the consumer run on the main thread.
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String gifImage) throws Exception {
                        // gifImage and url hold the same string; the GIF branch passes url and the
                        // other branch gifImage.
                        if (ImageUitls.isGif(gifImage)) {
                            if (glideFlag) {
                                GlideImageLoader.onDisplayGifUrl(UIUtils.getContext(), imageView, url);
                            } else {
                                GlideImageLoader.onDisplayGifUrl(imageView, url);
                            }
                        } else {
                            // Grid cells skip the disk cache entirely, unlike the single-image
                            // path, so each display is served from memory cache or fetched again.
                            Glide.with(UIUtils.getContext())
                                    .load(gifImage)
                                    .placeholder(R.mipmap.default_img)
                                    .error(R.mipmap.default_img)
                                    .thumbnail(0.5f)
                                    .override(508, 508)
                                    .priority(Priority.LOW)
                                    .fitCenter()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(imageView);
                        }
                    }
                });
    }

    /**
     * Opens the preview at index i; the casts need mContext to be a FragmentActivity and urlList
     * an ArrayList, or a ClassCastException is thrown.
     */
    @Override
    protected void onClickImage(int i, String url, List<String> urlList) {
        //实现图片点击逻辑，这边默认使用预览图片，可自行继承后更改逻辑
        IntentController.toBigImageNetActivity((FragmentActivity) mContext, (ArrayList<String>) urlList, i);
    }

    /*********************************************设置适配器使用的代码****************************************************/
    @BindingAdapter("setImageList")
    public static void setNetImage(NineGridChildLayout images, List<ImageInfo> mDatas) {
        // Null or empty data hides the whole grid and skips loading.
        if (mDatas == null || mDatas.size() == 0) {
            images.setVisibility(GONE);
            return;
        }
        setImageList(images, mDatas);
    }

    /**
     * Static form used by the binding adapter; a null list becomes an empty URL list, and the URLs
     * keep the order of the ImageInfo items.
     */
    public static void setImageList(NineGridChildLayout images, List<ImageInfo> imageInfos) {
        List<String> imgList = new ArrayList<>();
        if (imageInfos != null) {
            for (int j = 0; j < imageInfos.size(); j++) {
                imgList.add(imageInfos.get(j).imgUrl);
            }
        }
        images.setUrlList(imgList);
    }


    /**
     * Same extraction as the static form, for callers holding the view; imgUrl values are added as
     * they are, null included.
     */
    public void setImageList(List<ImageInfo> imageInfos) {
        List<String> imgList = new ArrayList<>();
        if (imageInfos != null) {
            for (int j = 0; j < imageInfos.size(); j++) {
                imgList.add(imageInfos.get(j).imgUrl);
            }
        }
        setUrlList(imgList);
    }

    /**
     * Takes effect for GIFs displayed after the call, because displayImage reads the flag only
     * when its consumer runs.
     */
    public void setGlideFlag(boolean glideFlag) {
        this.glideFlag = glideFlag;
    }
}
