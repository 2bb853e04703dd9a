/*
 * Turns a stream of BaseRequestData wrappers into a stream of their payloads. flatMap unwraps
 * successful responses with data and replaces every other case with a ServerException error.
 * createObservable supplies the one-item Observable for the success case, and the resulting stream
 * is subscribed on the io scheduler.
 */
package com.alvabex.rxjava;

import com.alvabex.R;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.utils.UIUtils;
import com.alvabex.widget.retrofithelper.rxexception.DefaultErrorBundle;
import com.alvabex.widget.retrofithelper.rxexception.ErrorManager;
import com.alvabex.widget.retrofithelper.rxexception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxJavaDataHelper {

    public static <T> ObservableTransformer<BaseRequestData<T>, T> handleResult() {

        return new ObservableTransformer<BaseRequestData<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseRequestData<T>> upstream) {

               Observable<T> observable = upstream.flatMap(new Function<BaseRequestData<T>, ObservableSource<T>>() {
                   @Override
                   public ObservableSource<T>  apply(BaseRequestData<T> data) throws Exception {

                    // A null wrapper becomes code -1 with the R.string.error_net text.
                    if (data == null)
                        return Observable.error(new ServerException(-1, UIUtils.getString(R.string.error_net)));

                    else if (data.success) {
                        // RxJava 2 rejects null items, so a successful response without data has
                        // to become an error: code 1000 with message "data is null ".
                        if (data.data != null) {
                            return createObservable(data.data);
                        } else {
                            return Observable.error(new ServerException(1000, "data is null "));
                        }
                    } else {
                        // A failed response also uses code 1000. String.valueOf turns a null msg
                        // into the text "null" instead of throwing.
                        return Observable.error(new ServerException(1000, String.valueOf(data.msg)));
                    }

                  }
               });
               // subscribeOn affects subscription to the whole upstream, unless a subscribeOn
               // placed earlier in the chain already set the thread.
               return observable.subscribeOn(Schedulers.io());

            }
        };
    }


    /**
     * flatMap()返回的是Observable<T>类型
     */
    private static <T> Observable<T> createObservable(final T data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> subscriber) throws Exception {
                // Emits the one payload, then completes. An exception thrown while emitting is
                // first reported to ErrorManager and then passed on as onError.
                try {
                    subscriber.onNext(data);
                    subscriber.onComplete();
                } catch (Exception e) {
                    ErrorManager.handleError(new DefaultErrorBundle(e));
                    subscriber.onError(e);
                }
            }
        });

    }

}
