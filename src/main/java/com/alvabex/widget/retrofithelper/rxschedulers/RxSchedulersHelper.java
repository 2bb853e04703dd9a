package com.alvabex.widget.retrofithelper.rxschedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulersHelper {

    /**
     * Runs the work on an IO thread and delivers results on the main thread. Raw, like
     * RxExceptionHelper's, so callers may retype the stream (a model returns
     * BaseRequestData<Object> from the api as BaseRequestData<VerifyngCodeBean>).
     */
    private static final ObservableTransformer ioTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            // subscribeOn applies wherever it sits in the chain. observeOn moves only the steps
            // after this transformer to the main thread.
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public static ObservableTransformer applyIoTransformer() {
        // One stateless instance serves every caller.
        return ioTransformer;
    }
}
