/*
 * Shows a list of images in a ViewPager, one page per entry, starting at the index passed in.
 * onCreate reads the list, image type and start index from the intent and sets the adapter. Each
 * page inflates item_pager_image, binds this activity as its presenter and loads the image with
 * Glide, either from a file or from a network address. The screen closes through exitImageActivity
 * with a fade.
 */
package com.alvabex.widget;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.R;
import com.alvabex.databinding.ActivityBigImagePagerBinding;
import com.alvabex.databinding.ItemPagerImageBinding;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * Full-screen image viewer started by IntentController.toBigImageActivity. Pages through
 * "imgUrls" from "position"; "imageType" 1 means network addresses, 2 local file paths. A tap on
 * an image closes the screen.
 */
public class BigImagePagerActivity extends FragmentActivity {

    private ActivityBigImagePagerBinding mBinding;
    private List<String> imgUrls;
    private int imageType;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBigImagePagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The list must arrive as a Serializable extra; if it is missing, imgUrls is null and the
        // pager shows no pages.
        imgUrls = (List<String>) getIntent().getSerializableExtra("imgUrls");
        // Any type other than 2, including a missing extra, loads the entries as network
        // addresses.
        imageType = getIntent().getIntExtra("imageType", 1);
        int position = getIntent().getIntExtra("position", 0);
        mBinding.viewPager.setAdapter(new ImagePagerAdapter());
        // This is set after the adapter so the index can be checked against the page count;
        // ViewPager clamps an out-of-range index, so 7 with 3 images shows the last page.
        mBinding.viewPager.setCurrentItem(position);
    }

    /**
     * Called by item_pager_image when an image is tapped.
     */
    public void exitImageActivity() {
        finish();
        // Called after finish so the closing animation is this fade instead of the default one.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            return imgUrls == null ? 0 : imgUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ItemPagerImageBinding binding = ItemPagerImageBinding.inflate(getLayoutInflater(), container, false);
            // Binding this activity as the presenter is what lets the page layout call
            // exitImageActivity.
            binding.setPresenter(BigImagePagerActivity.this);
            String url = imgUrls.get(position);
            // With type 2 the entry is a local path, so it is wrapped in a File before Glide loads
            // it.
            if (imageType == 2) {
                Glide.with(BigImagePagerActivity.this).load(new File(url)).into(binding.image);
            } else {
                Glide.with(BigImagePagerActivity.this).load(url).into(binding.image);
            }
            // The root view is both added to the container and returned as the page key, which
            // isViewFromObject compares by identity.
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same root view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
