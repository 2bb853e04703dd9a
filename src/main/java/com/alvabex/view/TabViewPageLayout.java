package com.alvabex.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.alvabex.R;
import com.alvabex.base.BaseCustomView;
import com.alvabex.base.BaseFragmentAdapter;
import com.alvabex.databinding.ViewTabViewPageBinding;
import com.alvabex.databinding.ViewTabViewPageListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a ViewPager of fragments: tapping a tab opens its page and swiping marks
 * the tab of the page shown.
 */
public class TabViewPageLayout extends BaseCustomView<ViewTabViewPageBinding> {

    private List<ViewTabViewPageListBinding> mTabList;

    public TabViewPageLayout(Context context) {
        super(context);
    }

    public TabViewPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tab_view_page;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        // Taps and swipes both end here, because the setCurrentItem in a tab's click listener also
        // fires onPageSelected when the page changes.
        mBinding.tabViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * Titles and fragments are paired by index. The pages live in the activity's fragment
     * manager, so the pager's id must be unique within the activity.
     */
    public void setFragmentViewPageData(FragmentActivity activity, List<String> titles, List fragments) {
        // A fresh list and a cleared row, so calling again replaces the tabs instead of adding to
        // them.
        mTabList = new ArrayList<>();
        mBinding.llTab.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.size(); i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            // Inflated against llTab to get its layout params but not attached; addView below
            // attaches it.
            ViewTabViewPageListBinding tab = ViewTabViewPageListBinding.inflate(inflater, mBinding.llTab, false);
            tab.tvTitle.setText(titles.get(i));
            tab.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.tabViewPager.setCurrentItem(position);
                }
            });
            mBinding.llTab.addView(tab.getRoot());
            mTabList.add(tab);
        }
        // Set after the caller's fragment transaction ends: the pager adds its pages through the
        // same fragment manager at once.
        final BaseFragmentAdapter adapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), fragments);
        mBinding.tabViewPager.post(new Runnable() {
            @Override
            public void run() {
                mBinding.tabViewPager.setAdapter(adapter);
                // Marks the tab of the pager's current page at once, without waiting for a swipe.
                selectTab(mBinding.tabViewPager.getCurrentItem());
            }
        });
    }

    /**
     * Only the tab at position gets the accent color and the underline; a position with no tab
     * leaves every tab grey.
     */
    private void selectTab(int position) {
        for (int i = 0; i < mTabList.size(); i++) {
            ViewTabViewPageListBinding tab = mTabList.get(i);
            boolean selected = i == position;
            tab.tvTitle.setTextColor(getResources().getColor(selected ? R.color.blue_ff : R.color.gray_99));
            tab.viewLine.setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }
}
