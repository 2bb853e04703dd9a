/*
 * Tests the custom-period screen reached from a new rule on device 9, using helpers from
 * TimingJobsTest. setUp opens the intelligent control screen for device 9, taps "时段" and picks
 * "自定义" in the popup, so each test starts by following the activity that choice started. One test
 * picks a start and an end time and checks the range comes back to the rule; the other checks the
 * order in which incomplete or reversed ranges are refused.
 */
package com.alvabex.part.equipment;

import static com.alvabex.part.equipment.TimingJobsTest.open;
import static com.alvabex.part.equipment.TimingJobsTest.pick;
import static com.alvabex.part.equipment.TimingJobsTest.popup;
import static com.alvabex.part.equipment.TimingJobsTest.settled;
import static com.alvabex.part.equipment.TimingJobsTest.tap;
import static com.alvabex.part.equipment.TimingJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alvabex.host.AppDriver;
import com.alvabex.part.equipment.activity.IntelligentControlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Custom period: opened from a new rule on device 9, nothing is saved. */
@RunWith(RobolectricTestRunner.class)
public class CustomTimeJobsTest {

    private Activity rule;

    @Before
    public void setUp() {
        AppDriver.api();
        rule = open(IntelligentControlActivity.class, 9);
        tap(rule, "时段");
        tap(popup(), "自定义");
    }

    @Test
    public void pickedRangeReturnsToTheRule() {
        Activity custom = settled(AppDriver.follow());
        tap(custom, "开始时间");
        pick(custom, 21, 5);
        tap(custom, "结束时间");
        pick(custom, 23, 40);
        assertTrue(texts(custom).containsAll(Arrays.asList("21:05", "23:40")));
        tap(custom, "确定");
        // A valid range finishes the custom screen, and the rule shows it as "自定义(start至end)".
        assertTrue(custom.isFinishing());
        assertTrue(texts(rule).contains("自定义(21:05至23:40)"));
    }

    @Test
    public void rangeNeedsBothTimesAndAnEndAfterTheStart() {
        Activity custom = settled(AppDriver.follow());
        tap(custom, "确定");
        // With nothing picked the start time is asked for first, then the end time.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        tap(custom, "开始时间");
        pick(custom, 9, 0);
        tap(custom, "确定");
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        tap(custom, "结束时间");
        pick(custom, 9, 0);
        tap(custom, "确定");
        // An end equal to the start is refused just like an earlier one.
        assertEquals("结束时间不能小于等于开始时间", ShadowToast.getTextOfLatestToast());
        tap(custom, "结束时间");
        pick(custom, 8, 59);
        // Clearing the toasts keeps the next check from passing on the message left by the
        // equal-time attempt.
        ShadowToast.reset();
        tap(custom, "确定");
        assertEquals("结束时间不能小于等于开始时间", ShadowToast.getTextOfLatestToast());
        // Every refusal keeps the screen open.
        assertFalse(custom.isFinishing());
    }
}
