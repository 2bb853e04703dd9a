package com.alvabex.widget.loopviewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Banner pager of head_banner; DataBindingUtils.initBanner sets its page. Nothing gives it pages.
 */
public class AutoSwitchView extends ViewPager {

    public AutoSwitchView(Context context) {
        super(context);
    }

    /**
     * This constructor is used when the pager is inflated from XML such as head_banner.
     */
    public AutoSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
