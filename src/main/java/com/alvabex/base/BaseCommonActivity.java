package com.alvabex.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvabex.R;
import com.alvabex.widget.mvvm.view.AppActivityManager;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the plain screens (no view model, no binding): sets getLayoutId() as the content view,
 * applies the white status bar unless isNeedLoadStatusBar() says no, then runs initView, initData
 * and initEvent.
 */
public abstract class BaseCommonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on create and removed in onDestroy, so the manager holds only activities that
        // have not been destroyed.
        AppActivityManager.getAppActivityManager().addActivity(this);
        setContentView(getLayoutId());
        // Screens that style the status bar themselves return false from isNeedLoadStatusBar().
        if (isNeedLoadStatusBar()) {
            ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)
                    .statusBarDarkFont(true, 0.2f).init();
        }
        // Runs after setContentView, so initView can find the layout's views.
        initView();
        initData();
        initEvent();
    }

    public abstract int getLayoutId();

    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppActivityManager.getAppActivityManager().removeActivity(this);
    }
}
