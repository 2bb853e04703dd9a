/*
 * Checks where the app goes at start. The splash screen routes by the flag that
 * SPManager.FirstHome saves, and the welcome screen either counts down or is skipped. setUp makes
 * RxJava's computation scheduler return a TestScheduler, so countdown timers advance only when
 * after() moves that clock. tearDown restores the default handler so that later tests run in real
 * time.
 */
package com.alvabex.part.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alvabex.R;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.SPManager;
import com.alvabex.part.home.activity.HomeActivity;
import com.alvabex.part.login.activity.LoginHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** App start: the splash routing by the saved "Home" flag, and the welcome countdown and skip. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Drives TimerUtils' countdowns without waiting in real time. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        AppDriver.api();
        // Every Schedulers.computation() lookup made after this returns the fake clock, so this
        // must run before any activity starts a timer.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * Moves the fake clock forward, lets AppDriver run what became due, and returns the next
     * started intent, or null when nothing was started; after(1) therefore shows what one second
     * of countdown has triggered.
     */
    private Intent after(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        AppDriver.settle(0);
        return AppDriver.nextStarted();
    }

    /**
     * Throws NullPointerException when no intent was started, so callers use it only where a start
     * is expected.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginWhileHomeFlagIsSetAndHomeOnceCleared() {
        // The flag starts out true, so the first splash must route to the login screen.
        assertTrue(SPManager.FirstHome.getHomeInData());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts while the activity is created; the route waits for the one-second timer.
        assertNull(AppDriver.nextStarted());
        assertEquals(LoginHomeActivity.class.getName(), target(after(1)));
        assertTrue(splash.isFinishing());

        // Clearing the flag sends the next splash to the home screen instead.
        SPManager.FirstHome.saveHomeInData(false);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), target(after(1)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void welcomeCountdownOpensTheNextScreenAfterTwoSeconds() {
        SPManager.FirstHome.saveHomeInData(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // After one of the two seconds nothing has started; the second tick opens home because the
        // flag was cleared.
        assertNull(after(1));
        assertEquals(HomeActivity.class.getName(), target(after(1)));
    }

    @Test
    public void welcomeSkipOpensLoginAtOnceAndStopsTheCountdown() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tv_skip).performClick();
        assertEquals(LoginHomeActivity.class.getName(), target(AppDriver.nextStarted()));
        assertTrue(welcome.isFinishing());
        // Five more seconds pass with no further start, so skipping must also have disposed of the
        // countdown.
        assertNull(after(5));
    }
}
