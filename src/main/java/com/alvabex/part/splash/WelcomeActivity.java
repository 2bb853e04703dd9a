/*
 * Shows a welcome layout and leaves after a two-unit countdown or when the skip text is tapped,
 * whichever comes first. Both paths go through skip(). skip() first disposes the countdown so it
 * cannot fire a second navigation, then picks login-home or home from SPManager.FirstHome. The
 * countdown's Disposable is captured in onSubscribe and disposed again in onDestroy.
 */
package com.alvabex.part.splash;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.base.BaseCommonActivity;
import com.alvabex.manager.SPManager;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.TimerUtils;
import com.alvabex.widget.retrofithelper.rxsubscriber.CommonObserver;

import io.reactivex.disposables.Disposable;

/**
 * 启动页
 */
@SuppressLint("CheckResult")
public class WelcomeActivity extends BaseCommonActivity {

    /**
     * Holds the countdown subscription so skip() can stop it before navigating and onDestroy can
     * stop it when the screen is left.
     */
    private Disposable countdownDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {

        TextView tv_skip = findViewById(R.id.tv_skip);

        // The Disposable arrives through onSubscribe below, because subscribe(Observer) returns
        // nothing in RxJava 2.
        TimerUtils.countdown(2)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onNext(Integer response) {
                        super.onNext(response);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Reaching onComplete means the countdown ran out without being disposed,
                        // so no tap has called skip() yet.
                        skip();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // This is the only place the Disposable can be obtained, and skip() and
                        // onDestroy both depend on this field.
                        countdownDisposable = d;
                    }
                });
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip();

            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    public void skip() {

        // Disposing before navigating stops a pending onComplete from calling skip() a second
        // time. The null check covers a tap that comes before onSubscribe has run.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }


        // Either branch finishes this activity (the IntentController helpers finish the caller).
        if (SPManager.FirstHome.getHomeInData()){
            IntentController.toLoginHomeActivity(WelcomeActivity.this);
        }else {
            IntentController.toHomeActivity(WelcomeActivity.this);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A Disposable that is already disposed ignores dispose(), so no isDisposed check is
        // needed here even after skip() ran.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
