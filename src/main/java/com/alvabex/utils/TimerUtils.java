package com.alvabex.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class TimerUtils {

    /**
     * Emits time, time - 1, ... 0 one second apart on the main thread, then completes, so it
     * completes after time seconds.
     */
    public static Observable<Integer> countdown(final int time) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return time - tick.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
