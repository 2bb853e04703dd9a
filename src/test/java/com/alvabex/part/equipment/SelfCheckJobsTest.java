/*
 * Tests the monthly leakage self-check schedule of device 6, made of a day of the month, a time
 * and an on/off switch. open() launches the self-check screen and waits for the setting to load,
 * and the tests reopen it to read back what was saved. The first test changes day, time and switch
 * one at a time and checks the other two keep their values; the second checks that a day picked
 * after toggling keeps the toggle; the third loads the screen with no active network and checks
 * that a later time pick saves nothing.
 */
package com.alvabex.part.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.activity.SelfCheckingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The leakage self-check schedule of device 6. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckJobsTest {

    @Before
    public void setUp() {
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
    }

    @Test
    public void eachChangeIsSavedAloneAndLoadsAgain() {
        Activity screen = open();
        String time = time(screen);
        boolean on = switchOf(screen).isSelected();
        // The time shows as two-digit hours and minutes, which pickTime relies on when it splits a
        // time.
        assertTrue(time.matches("\\d\\d:\\d\\d"));
        // A day different from the shown one, so the change can be seen after reopening.
        int day = otherDay(screen);

        pickDay(screen, day);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        screen = open();
        assertEquals("每月" + day + "号", day(screen));
        assertEquals(time, time(screen));
        assertEquals(on, switchOf(screen).isSelected());

        // Switching between two times makes the new time differ from the old one.
        String newTime = time.equals("07:45") ? "21:05" : "07:45";
        pickTime(screen, newTime);
        screen = open();
        assertEquals("每月" + day + "号", day(screen));
        assertEquals(newTime, time(screen));
        assertEquals(on, switchOf(screen).isSelected());

        switchOf(screen).performClick();
        AppDriver.settle(1500);
        // The switch's selected state is flipped by the tap.
        assertEquals(!on, switchOf(screen).isSelected());
        screen = open();
        assertEquals("每月" + day + "号", day(screen));
        assertEquals(newTime, time(screen));
        assertEquals(!on, switchOf(screen).isSelected());
    }

    @Test
    public void dayPickedAfterSwitchLeavesTheSwitch() {
        Activity screen = open();
        boolean on = switchOf(screen).isSelected();
        switchOf(screen).performClick();
        AppDriver.settle(1500);
        int day = otherDay(screen);
        pickDay(screen, day);
        assertEquals(!on, switchOf(screen).isSelected());
        assertEquals(!on, switchOf(open()).isSelected());
    }

    @Test
    public void timePickedWhenTheSettingFailedToLoadSavesNothing() {
        String time = time(open());
        String newTime = time.equals("07:45") ? "21:05" : "07:45";
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the setting fails to load; the network is restored before the
        // pick, so a save could still go out if the screen tried one.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity screen = open();
        shadowOf(manager).setActiveNetworkInfo(network);
        pickTime(screen, newTime);
        // The reopened screen still shows the original time.
        assertEquals(time, time(open()));
    }

    private static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfCheckingActivity.class);
        intent.putExtra("id", 6);
        intent.putExtra("mac", "AC:BE:00:00:00:06");
        Activity screen = AppDriver.launch(intent);
        AppDriver.settle(1500);
        return screen;
    }

    /**
     * Opens the day picker by tapping the row around the day text, sets the wheel tagged
     * "options1" and confirms; the wheel counts from zero, so day 20 sets value 19.
     */
    private static void pickDay(Activity screen, int day) {
        ((View) screen.findViewById(R.id.tv_time_day).getParent()).performClick();
        ((NumberPicker) screen.getWindow().getDecorView().findViewWithTag("options1")).setValue(day - 1);
        confirm(screen);
    }

    /**
     * Opens the time picker and sets the hour and minute wheels from an "HH:mm" string: "07:45"
     * gives hour 7 and minute 45.
     */
    private static void pickTime(Activity screen, String time) {
        ((View) screen.findViewById(R.id.tv_time_branch).getParent()).performClick();
        View decor = screen.getWindow().getDecorView();
        ((NumberPicker) decor.findViewWithTag("hour")).setValue(Integer.parseInt(time.substring(0, 2)));
        ((NumberPicker) decor.findViewWithTag("min")).setValue(Integer.parseInt(time.substring(3)));
        confirm(screen);
    }

    /**
     * Taps the first view showing "确定" and waits for the save to finish.
     */
    private static void confirm(Activity screen) {
        ConsumptionJobsTest.findText(screen.getWindow().getDecorView(), "确定").performClick();
        AppDriver.settle(1500);
    }

    /** A day other than the one shown. */
    private static int otherDay(Activity screen) {
        // Day 20, unless day 20 is already shown, then 21.
        return day(screen).equals("每月20号") ? 21 : 20;
    }

    private static String day(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_time_day)).getText().toString();
    }

    private static String time(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_time_branch)).getText().toString();
    }

    /** The switch image beside "定时漏保自检". */
    private static View switchOf(Activity screen) {
        // Goes up two levels from the day text to the page; the switch is the second child of the
        // page's second child.
        ViewGroup page = (ViewGroup) screen.findViewById(R.id.tv_time_day).getParent().getParent();
        return ((ViewGroup) page.getChildAt(1)).getChildAt(1);
    }
}
