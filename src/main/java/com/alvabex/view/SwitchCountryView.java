/*
 * Shows a country code from its bound layout and updates it whenever a SwitchCountryEvent is
 * posted. It registers with the default EventBus in initData and unregisters in onDestroy, so
 * events only reach it between those two calls. getCountryCode reads back whatever the text view
 * currently shows.
 */
package com.alvabex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alvabex.R;
import com.alvabex.base.BaseCustomView;
import com.alvabex.databinding.ViewSwitchCountryBinding;
import com.alvabex.event.SwitchCountryEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwitchCountryView extends BaseCustomView<ViewSwitchCountryBinding> {

    public SwitchCountryView(Context context) {
        super(context);
    }

    public SwitchCountryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_switch_country;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initEvent(Context context) {
        // Passes this view into the layout's binding variable, so the layout can call its methods.
        mBinding.setView(this);
    }

    public String getCountryCode() {
        // Before any event arrives, this returns the initial text set by the layout.
        return mBinding.tvCountryCode.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void switchCountry() {
    }

    /**
     * MAIN thread mode makes setText run on the UI thread even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCountryEvent(SwitchCountryEvent event) {
        mBinding.tvCountryCode.setText(event.countryInfo.getCode());
    }
}
