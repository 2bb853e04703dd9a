/*
 * Host-side helper (not part of the app): starts the stand-in API server once per Robolectric sandbox,
 * points Url.BASE_URL at it before the app's Retrofit is first built, lets the app's background
 * requests finish and runs what they post to the main thread, and launches the activities the app
 * starts. Used by the launcher and by the tests.
 */
package com.alvabex.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alvabex.manager.retrofit.RetrofitJsonManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

public final class AppDriver {

    private static MockWebServer server;

    private AppDriver() {
    }

    /** The stand-in server's state, starting the server on 127.0.0.1 on first use. */
    public static synchronized ApiStandIn api() {
        if (server == null) {
            try {
                server = ApiStandIn.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return (ApiStandIn) server.getDispatcher();
    }

    /** Runs the main looper (advancing its clock by {@code millis}) while background work goes on. */
    public static void settle(long millis) {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        for (long spent = 0; spent < millis; spent += 50) {
            main.idleFor(Duration.ofMillis(50));
            sleep(5);
        }
        // then until the app's requests are answered and what they post has run
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < end; sleep(10)) {
            main.idle();
            quiet = callsInFlight() == 0 ? quiet + 1 : 0;
        }
        main.idle();
    }

    /** Requests the app's HTTP client is making (none before the server has started). */
    private static int callsInFlight() {
        if (server == null) {
            return 0;
        }
        return ((OkHttpClient) RetrofitJsonManager.getInstance().retrofit.callFactory()).dispatcher().runningCallsCount();
    }

    /** Settles until {@code done} holds, for at most {@code millis} of real time. */
    public static boolean settleUntil(BooleanSupplier done, long millis) {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            main.idle();
            if (done.getAsBoolean()) {
                return true;
            }
            sleep(10);
        }
        main.idle();
        return done.getAsBoolean();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the activity the app started last, failing if it started none. */
    public static Activity follow() {
        Intent next = nextStarted();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        return launch(next);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
