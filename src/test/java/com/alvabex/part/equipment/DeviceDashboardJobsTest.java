/*
 * Tests the device dashboard: its header figures, its six grid entries, its report link and the
 * alarm badge on the sixth tile. setUp calls AppDriver.api(), signs in user 1 and stores the
 * current time as the seen-alarms baseline. open() launches the dashboard with an id, a name and a
 * MAC built from the id, then waits, and badge() reads the red dot through the tile's data
 * binding. The badge test raises an alarm on device 3, reopens the dashboard to see the badge,
 * taps the tile, and checks the baseline moved forward and the badge stays hidden on a new
 * dashboard.
 */
package com.alvabex.part.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ItemEquipmentPageBinding;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.SPManager;
import com.alvabex.part.equipment.activity.EquipmentPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The device dashboard. Writes alarms on device 3 only. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDashboardJobsTest {

    @Before
    public void setUp() {
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
        // the home tab stores this baseline before any device can be opened
        SPManager.EquipmentPageCurrentTimeData.saveServiceItemNumInfo(String.valueOf(System.currentTimeMillis()));
    }

    @Test
    public void dashboardShowsFiguresAndEachEntryOpensItsScreen() {
        Activity page = open(2, "厨房电箱");
        List<String> header = new ArrayList<>();
        // Visible texts outside the grid in layout order; the first seven are the device name,
        // then value and label pairs for last month, this month and this year.
        for (TextView v : texts(page.getWindow().getDecorView(), new ArrayList<TextView>())) {
            header.add(v.getText().toString());
        }
        assertEquals(Arrays.asList("厨房电箱", "76.12", "上月用电(kWh)", "72.08", "本月用电(kWh)", "814.50", "本年用电(kWh)"),
                header.subList(0, 7));

        String[] screens = {"IntelligentTerminalActivity", "TimingControlActivity", "ElectricityConsumptionActivity",
                "SwitchControlActivity", "SelfCheckingActivity", "ImportantInformationActivity"};
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // One grid child per screen in this order, and each must receive the device id.
        assertEquals(screens.length, grid.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).performClick();
            Intent next = AppDriver.nextStarted();
            // Only the simple class name is compared, matched as a suffix after a dot.
            assertTrue(next.getComponent().getClassName().endsWith("." + screens[i]));
            assertEquals(2, next.getIntExtra("id", 0));
        }

        ArrayList<View> found = new ArrayList<>();
        // The report entry is found by its text, and the first match is tapped.
        page.getWindow().getDecorView().findViewsWithText(found, "微端大数据分析", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Activity web = AppDriver.follow();
        assertEquals("DetailsWebViewActivity", web.getClass().getSimpleName());
        // The WebView loads its page later, so the test waits until some URL has been loaded, with
        // 5000 as the limit.
        AppDriver.settleUntil(() -> shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl() != null, 5000);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The report URL carries both the user id and the device id.
        assertTrue(url, url.endsWith("report.html?userId=1&deviceId=2"));
    }

    @Test
    public void alarmBadgeShowsNewAlarmsUntilImportantInfoIsOpened() {
        RecyclerView grid = open(3, "主卧电箱").findViewById(R.id.recycler_view);
        // Device 3 has no alarm newer than the baseline stored in setUp, so no badge shows yet.
        assertEquals(View.GONE, badge(grid, 5).getVisibility());
        AppDriver.api().alarm(3, 2, "电流过载");
        grid = open(3, "主卧电箱").findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, badge(grid, 5).getVisibility());

        // The baseline before the tap, kept to prove the tap moves it forward.
        String before = SPManager.EquipmentPageCurrentTimeData.getEquipmentPageCurrentTimeInfo();
        sleep(1000); // the count is by the second: let the alarm's second pass
        grid.getChildAt(5).performClick();
        AppDriver.settle(100);
        assertEquals(View.GONE, badge(grid, 5).getVisibility());
        assertEquals(3, AppDriver.nextStarted().getIntExtra("id", 0));
        // The baseline is compared as a number, so after the tap it must be a later time.
        assertTrue(Long.parseLong(SPManager.EquipmentPageCurrentTimeData.getEquipmentPageCurrentTimeInfo()) > Long.parseLong(before));

        // seen alarms no longer count when the dashboard opens again
        grid = open(3, "主卧电箱").findViewById(R.id.recycler_view);
        assertEquals(View.GONE, badge(grid, 5).getVisibility());
    }

    private static Activity open(int id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentPageActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("deviceName", name);
        // The MAC ends with the id as two uppercase hex digits: id 3 gives AC:BE:00:00:00:03, id
        // 10 would give AC:BE:00:00:00:0A.
        intent.putExtra("mac", String.format("AC:BE:00:00:00:%02X", id));
        Activity page = AppDriver.launch(intent);
        AppDriver.settle(1500);
        return page;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of silently cutting the wait short.
            throw new AssertionError(e);
        }
    }

    private static View badge(RecyclerView grid, int position) {
        // systemMessageRed is the badge view of the tile's binding, read from the grid child at
        // that position.
        return DataBindingUtil.<ItemEquipmentPageBinding>getBinding(grid.getChildAt(position)).systemMessageRed;
    }

    /** Texts of the visible TextViews outside the grid, in layout order. */
    private static List<TextView> texts(View v, List<TextView> out) {
        // isShown also needs every ancestor visible, so texts inside hidden parts drop out.
        if (v instanceof TextView && v.isShown()) {
            out.add((TextView) v);
        }
        // RecyclerView subtrees are skipped, so the grid's texts never mix with the header's.
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
