/*
 * Supplies one shared ObservableTransformer that routes a stream's errors through retryWhen. Every
 * error is mapped straight back to Observable.error, so the source is never resubscribed and the
 * same throwable ends the stream downstream.
 */
package com.alvabex.widget.retrofithelper.rxexception;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class RxExceptionHelper {

    /**
     * Raw types let one static instance be composed into streams of any item type; it holds no
     * per-stream state.
     */
    private static final ObservableTransformer errorTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable observable) {

            return observable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(Observable<Throwable> errors) throws Exception {
                    return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(Throwable e) {
                            Logger.d("3333333333");
                            // Token failures take the same path as other errors.
                            if (e instanceof TokenInvalidException) {//token失效
                                return Observable.error(e);
                            }
                            else {     //其他错误直接抛出
                                return Observable.error(e);
                            }
                        }
                    });
                }
            });
        }
    };

    public static ObservableTransformer applyTransformer() {
        return errorTransformer;
    }

}
