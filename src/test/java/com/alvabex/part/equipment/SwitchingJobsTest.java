/*
 * Checks one-key switching of a device's lines on the switch screen, where each row shows its
 * state as 合闸 or 分闸. open() launches the screen for a device id through AppDriver and waits for
 * its list. states() reads the state label of every row, and click() taps a label and waits.
 * Outcomes are confirmed by opening a fresh screen, which loads from the server again.
 */
package com.alvabex.part.equipment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.activity.SwitchControlActivity;
import com.alvabex.view.recyclerView.pagemanagestrategy.PageManageLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One-key switching. Switches lines of devices 3 and 4 only. */
@RunWith(RobolectricTestRunner.class)
public class SwitchingJobsTest {

    /**
     * The screen opened last; rows(), states() and click() all read it.
     */
    private Activity page;

    @Before
    public void setUp() {
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
    }

    @Test
    public void tapOnALineSwitchesItAndTheListShowsTheNewState() {
        open(3);
        String before = states().get(2);
        // The expected state is the opposite of the one shown, so the test holds whichever way an
        // earlier run left that row.
        String after = "合闸".equals(before) ? "分闸" : "合闸";
        rows().getChildAt(2).performClick();
        AppDriver.settle(1500);
        assertEquals(after, states().get(2));
        // the server keeps it: a fresh screen shows the same
        open(3);
        assertEquals(after, states().get(2));
    }

    @Test
    public void allOffAndAllOnSwitchEveryLine() {
        open(4);
        click("全关");
        // Device 4 has four lines, and each switch is checked on the same screen after click()'s
        // wait.
        assertEquals(Arrays.asList("分闸", "分闸", "分闸", "分闸"), states());
        click("全开");
        assertEquals(Arrays.asList("合闸", "合闸", "合闸", "合闸"), states());
    }

    @Test
    public void allOffBeforeTheListHasLoadedSwitchesNothing() {
        open(3);
        List<String> before = states();
        // The network is removed for the second open only, so that screen never loads its list;
        // the first open's states serve as the baseline.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        open(3);
        // Restored before the click, so all-off could reach the server if the screen had any lines
        // to switch.
        shadowOf(manager).setActiveNetworkInfo(network);
        click("全关");
        // A third, fresh screen loads the server's states, which must equal the baseline.
        open(3);
        assertEquals(before, states());
    }

    private void open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwitchControlActivity.class);
        intent.putExtra("id", id);
        page = AppDriver.launch(intent);
        AppDriver.settle(1500);
    }

    private RecyclerView rows() {
        // The page layout's content view is the RecyclerView that holds the rows.
        return (RecyclerView) ((PageManageLayout) page.findViewById(R.id.recycler_view)).getContentView();
    }

    /** The switch state shown on each row. */
    private List<String> states() {
        List<String> states = new ArrayList<>();
        for (int i = 0; i < rows().getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows().getChildAt(i);
            // Child 2 of each row is read as the state TextView.
            states.add(((TextView) row.getChildAt(2)).getText().toString());
        }
        return states;
    }

    private void click(String label) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text contains the label is clicked, then the wait lets the server
        // reply and the list update.
        found.get(0).performClick();
        AppDriver.settle(1500);
    }
}
