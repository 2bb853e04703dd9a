package com.alvabex.utils;

import android.widget.TextView;

import com.alvabex.widget.retrofithelper.rxsubscriber.CommonObserver;

public class CountUtils {

    /**
     * Resend countdown: the view is disabled and shows the seconds left ("59s") for 60 seconds,
     * then gets its text back and is enabled again.
     */
    public static void getCount(final TextView textView) {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onNext(Integer seconds) {
                textView.setText(seconds + "s");
            }

            @Override
            public void onComplete() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        });
    }
}
