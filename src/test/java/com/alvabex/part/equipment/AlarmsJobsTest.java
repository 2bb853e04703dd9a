/*
 * Tests the important-information screen, which lists alarm rows under month headers, and the red
 * badge on the dashboard tile that opens it. Each test calls AppDriver.api() and signs in user 1.
 * The first raises an alarm on device 5, opens the list for device 5 and then for id 0, and lets
 * grouped() check that each row sits under the header of its own month. The second stores a zero
 * baseline so device 6's alarms count as unseen, checks the badge shows, taps the tile and checks
 * the badge clears at once and stays cleared on a new dashboard.
 */
package com.alvabex.part.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvabex.bean.ImportantInformationListBean.RowsBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.SPManager;
import com.alvabex.part.equipment.activity.EquipmentPageActivity;
import com.alvabex.part.equipment.activity.ImportantInformationActivity;
import com.alvabex.widget.databindingadapter.BaseDataBindingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The alarm log under month headers, and the badge its opening clears (alarms on devices 5 and 6). */
@RunWith(RobolectricTestRunner.class)
public class AlarmsJobsTest {

    @Before
    public void setUp() {
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
    }

    @Test
    public void alarmLogGroupedByMonthForOneDeviceAndForAll() throws Exception {
        // Gives device 5 an alarm in the current month, so the list starts with this month's
        // header.
        AppDriver.api().alarm(5, 2, "测试告警");
        RecyclerView rows = open(5);
        List<RowsBean> shown = grouped(rows);
        String thisMonth = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new java.util.Date());
        // The current month's header comes first and the freshly raised alarm sits directly under
        // it.
        assertEquals(thisMonth, text(rows.getChildAt(0)));
        assertTrue(text(rows.getChildAt(1)).contains("测试告警"));
        for (RowsBean row : shown) {
            // In device 5's list every row that is not a header belongs to that device, named
            // before the slash in its node.
            assertTrue(row.itemType == 1 || row.node.startsWith("书房电箱/"));
        }

        Set<String> devices = new HashSet<>();
        // Id 0 lists alarms across devices; the device is taken as the node text before the first
        // slash.
        for (RowsBean row : grouped(open(0))) {
            if (row.itemType != 1) {
                devices.add(row.node.substring(0, row.node.indexOf('/')));
            }
        }
        assertTrue(devices.size() > 1);
    }

    @Test
    public void openingImportantInformationClearsTheBadge() {
        // device 6: an alarm raised by the other test could share the second of the tap, and
        // same-second alarms count as unseen
        // nothing seen yet, so every alarm of the device counts
        SPManager.EquipmentPageCurrentTimeData.saveServiceItemNumInfo("0");
        Activity page = AppDriver.launch(dashboard());
        AppDriver.settle(1500);
        // Child 5 of the grid is the important-information tile, the last of the dashboard's six
        // entries.
        View tile = find(page).getChildAt(5);
        assertEquals(View.VISIBLE, badge(tile).getVisibility());

        tile.performClick();
        AppDriver.settle(100);
        // The badge is hidden on the tap itself, without waiting for the next screen.
        assertEquals(View.GONE, badge(tile).getVisibility());
        Intent next = AppDriver.nextStarted();
        assertEquals(ImportantInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("id", 0));

        Activity again = AppDriver.launch(dashboard());
        AppDriver.settle(1500);
        // A freshly launched dashboard must also hide it, so the cleared state has to be stored,
        // not only drawn.
        assertEquals(View.GONE, badge(find(again).getChildAt(5)).getVisibility());
    }

    private RecyclerView open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportantInformationActivity.class);
        intent.putExtra("id", id);
        Activity screen = AppDriver.launch(intent);
        AppDriver.settle(2000);
        return find(screen);
    }

    /** The list's rows, checked to sit under one header per month, each matching its rows' times. */
    @SuppressWarnings("unchecked")
    private static List<RowsBean> grouped(RecyclerView rows) throws Exception {
        // Copies the adapter's data into a new list before checking it; the cast is unchecked
        // because the adapter's element type is erased.
        List<RowsBean> list = new ArrayList<>(((BaseDataBindingAdapter<RowsBean>) rows.getAdapter()).getListData());
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        Set<String> headers = new HashSet<>();
        String header = null;
        // An empty list would pass the loop with nothing checked, so it is refused first.
        assertFalse(list.isEmpty());
        // A header (itemType 1) starts a month and must not repeat; each other row's time, parsed
        // as date and time, must format to the current header, and a row before any header fails
        // because header is still null.
        for (RowsBean row : list) {
            if (row.itemType == 1) {
                header = row.timeYM;
                assertTrue(headers.add(header));
            } else {
                assertEquals(header, month.format(time.parse(row.time)));
            }
        }
        return list;
    }

    /**
     * Dashboard intent for device 6 with the name and MAC extras the dashboard is given elsewhere.
     */
    private static Intent dashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentPageActivity.class);
        intent.putExtra("id", 6);
        intent.putExtra("deviceName", "车库电箱");
        intent.putExtra("mac", "AC:BE:00:00:00:06");
        return intent;
    }

    /**
     * The badge is the tile's second child.
     */
    private static View badge(View tile) {
        return ((ViewGroup) tile).getChildAt(1);
    }

    private static RecyclerView find(Activity screen) {
        // Uses the depth-first search from ConsumptionJobsTest, starting at the content view, so
        // the first RecyclerView in layout order is returned.
        return ConsumptionJobsTest.find(screen.findViewById(android.R.id.content), RecyclerView.class);
    }

    /**
     * Joins the text of every TextView under v depth-first, so a header or row reads as one
     * string; leaves that are not TextViews add nothing.
     */
    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
