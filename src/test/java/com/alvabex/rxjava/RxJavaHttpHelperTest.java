/*
 * Runs requests through RxJavaHttpHelper.applyTransformer and records whether a ProgressObserver
 * subclass gets unwrapped data or an error message and code. run() composes the transformer,
 * subscribes, and lets AppDriver process work until the observer has been called or ten seconds
 * pass. The cases are a server success, a server refusal, a success with no payload, refused and
 * timed-out connections, an unknown exception, the clock-error code and a device without a
 * network.
 */
package com.alvabex.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.host.AppDriver;
import com.alvabex.http.ApiServer;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.widget.retrofithelper.rxexception.ServerException;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/** How a request's envelope or failure reaches the screen: data, or a message and code. */
@RunWith(RobolectricTestRunner.class)
public class RxJavaHttpHelperTest {

    /** The observer the app's view models use, recording what it gets. */
    static class Result<T> extends ProgressObserver<T> {
        /**
         * Unwrapped payload from _onNext; it stays null when only _onError ran.
         */
        T data;
        /**
         * Thread that delivered the last callback; done() polls it, since it becomes non-null once
         * either callback has run.
         */
        Thread thread;
        String msg;
        /**
         * Starts at -99 so that a test can tell _onError never set it.
         */
        int code = -99;

        Result() {
            super(false, null);
        }

        @Override
        public void _onNext(T t) {
            data = t;
            thread = Thread.currentThread();
        }

        @Override
        public void _onError(String msg, int code) {
            this.msg = msg;
            this.code = code;
            thread = Thread.currentThread();
        }

        boolean done() {
            return thread != null;
        }
    }

    private ApiServer api;

    @Before
    public void setUp() {
        AppDriver.api();
        // Fetched after AppDriver.api() has run in each test.
        api = RetrofitJsonManager.getInstance().getApiService();
    }

    /**
     * If nothing arrives in time, the returned Result keeps its defaults (null data and msg, code
     * -99), so the asserts fail instead of the test hanging.
     */
    private static <T> Result<T> run(Observable<BaseRequestData<T>> request) {
        final Result<T> result = new Result<>();
        request.compose(RxJavaHttpHelper.<T>applyTransformer()).subscribe(result);
        AppDriver.settleUntil(result::done, 10000);
        return result;
    }

    @Test
    public void envelopeIsUnwrappedOnTheMainThreadOrFailsWithTheServerMessage() {
        Result<MineInformationBean> ok = run(api.getMineInformationData(1));
        assertEquals("演示用户", ok.data.username);
        // The payload must be delivered on the main looper's thread, so the transformer moves
        // results there.
        assertSame(Looper.getMainLooper().getThread(), ok.thread);
        assertNull(ok.msg);

        Result<MineInformationBean> refused = run(api.getMineInformationData(99999));
        assertNull(refused.data);
        // A refusal reaches _onError with the server's own message and code, here 1000 for user
        // 99999.
        assertEquals("用户不存在", refused.msg);
        assertEquals(1000, refused.code);

        // a success without payload is an error too
        BaseRequestData<Object> noData = new BaseRequestData<>();
        noData.success = true;
        // A success flag with null data is turned into an error with this exact message, trailing
        // space included.
        assertEquals("data is null ", run(Observable.just(noData)).msg);
    }

    @Test
    public void networkFailuresBecomeTheirMessages() throws Exception {
        // nothing listens on this port: the connection is refused
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = socket.getLocalPort();
        socket.close();
        // Built with the same converter and call adapter as the app's service, so
        // getMineInformationData returns the same observable type, but pointed at the closed local
        // port.
        ApiServer dead = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/air-switcher-api/")
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiServer.class);
        assertEquals("连接异常，请检查您的网络状态", run(dead.getMineInformationData(1)).msg);

        // A SocketTimeoutException maps to the timeout message, and an exception the helper does
        // not recognise, such as IllegalStateException, falls through to the general failure
        // message.
        assertEquals("网络连接超时，请检查您的网络状态",
                run(Observable.<BaseRequestData<Object>>error(new SocketTimeoutException())).msg);
        assertEquals("网络连接失败，请检查网络", run(Observable.<BaseRequestData<Object>>error(new IllegalStateException())).msg);

        // the clock check the server answers with code 9203 is shown as a toast
        Result<Object> clock = run(Observable.<BaseRequestData<Object>>error(new ServerException(9203, "时间错误")));
        assertEquals("时间错误", clock.msg);
        assertEquals(9203, clock.code);
        // The toast text differs from the message passed to _onError, which keeps the server's own
        // text and code.
        assertEquals("请检查手机时间是否正确,并修改时间", ShadowToast.getTextOfLatestToast());

        // without a network the request is not sent
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the helper fail with the offline message and also show it as
        // a toast, while data stays null.
        shadowOf(cm).setActiveNetworkInfo(null);
        Result<MineInformationBean> offline = run(api.getMineInformationData(1));
        assertNull(offline.data);
        assertEquals("网络中断，请检查您的网络状态", offline.msg);
        assertEquals("网络中断，请检查您的网络状态", ShadowToast.getTextOfLatestToast());
    }
}
