/*
 * Combines three transformers into one, so a request stream can be composed once and come out as
 * plain payloads of type T.
 */
package com.alvabex.rxjava;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.widget.retrofithelper.rxexception.RxExceptionHelper;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxJavaHttpHelper {

    public static <T>  ObservableTransformer<BaseRequestData<T>, T> applyTransformer() {

          return new  ObservableTransformer(){

              @Override
              public ObservableSource apply(Observable upstream) {
                  // handleResult is applied last, so the ServerExceptions it raises are produced
                  // after the exception transformer in the chain. The raw types turn off generic
                  // checking here; only the declared return type gives callers T.
                  return upstream.compose(RxExceptionHelper.applyTransformer()).
                          compose(RxSchedulersHelper.applyIoTransformer())
                          .compose(RxJavaDataHelper.handleResult());
              }
          };

    }

}
