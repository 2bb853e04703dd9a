/*
 * Shows the splash layout full screen for a one-unit TimerUtils countdown. It then opens either
 * the login-home or the home screen, chosen by the flag from SPManager.FirstHome.getHomeInData().
 * Completion of the countdown is the only trigger for leaving; this screen has no skip control.
 */
package com.alvabex.part.splash;

import android.annotation.SuppressLint;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.alvabex.R;
import com.alvabex.base.BaseCommonActivity;
import com.alvabex.manager.SPManager;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.TimerUtils;
import com.alvabex.widget.retrofithelper.rxsubscriber.CommonObserver;

/**
 * 启动页
 */
@SuppressLint("CheckResult")
public class SplashActivity extends BaseCommonActivity {
    @Override
    public void initView() {
        super.initView();
        // Goes full screen with dark status-bar text at 0.2 and hides the navigation bar, so the
        // splash layout fills the display.
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true, 0.2f).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        TimerUtils.countdown(1)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onNext(Integer response) {
                        // Only completion drives this screen; each tick just defers to
                        // CommonObserver.
                        super.onNext(response);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Either path finishes this activity (the IntentController helpers
                        // finish the caller).
                        if (SPManager.FirstHome.getHomeInData()){
                            // A true getHomeInData() leads to the login-home screen, and false
                            // leads to the home screen.
                            IntentController.toLoginHomeActivity(SplashActivity.this);
                        }else {
                            IntentController.toHomeActivity(SplashActivity.this);
                            finish();
                        }

                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        // Returns false because initView sets up the system bars itself through ImmersionBar.
        return false;
    }
}
