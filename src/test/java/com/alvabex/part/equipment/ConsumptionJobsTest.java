/*
 * Tests the per-line consumption list of device 5 and the two ways to rename a line: the modify
 * screen opened from the list's right title button, and a popup opened by tapping a row. Each test
 * calls AppDriver.api(), signs in user 1, launches a screen with id 5 and waits before reading
 * rows. Line names are read through titles(), which takes the first child of each attached row.
 * find and findText are depth-first view searches that the other equipment tests reuse.
 */
package com.alvabex.part.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.activity.ElectricityConsumptionActivity;
import com.alvabex.part.equipment.activity.ElectricityConsumptionModifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Consumption per line and line renaming, on device 5. */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionJobsTest {

    @Before
    public void setUp() {
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
    }

    @Test
    public void renamedLineIsSavedAndShownInTheList() {
        // Built through an ActivityController, which is kept so the list can later be paused and
        // resumed.
        ActivityController<ElectricityConsumptionActivity> list = Robolectric.buildActivity(
                ElectricityConsumptionActivity.class, device5(ElectricityConsumptionActivity.class)).setup();
        AppDriver.settle(1500);
        // Device 5 shows four lines.
        assertEquals(4, titles(list.get()).size());

        list.get().findViewById(R.id.tv_right).performClick();
        Activity modify = AppDriver.follow();
        AppDriver.settle(1500);
        // Tapping row 1 selects that line for editing, and the edit box must fill with its current
        // name.
        find(modify.getWindow().getDecorView(), RecyclerView.class).getChildAt(1).performClick();
        EditText name = modify.findViewById(R.id.et_name);
        assertEquals(titles(modify).get(1), name.getText().toString());
        name.setText("客厅照明");
        findText(modify.getWindow().getDecorView(), "保存").performClick();
        AppDriver.settle(1500);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After a successful save the bottom edit bar is hidden again.
        assertEquals(View.GONE, modify.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("客厅照明", titles(modify).get(1));
        modify.finish();
        // Pausing and resuming the list is expected to reload it, so the new name has to come from
        // the saved data.
        list.pause().resume();
        AppDriver.settle(1500);
        assertEquals("客厅照明", titles(list.get()).get(1));
    }

    @Test
    public void emptyNameShowsToastAndSendsNothing() {
        Activity modify = AppDriver.launch(device5(ElectricityConsumptionModifyActivity.class));
        AppDriver.settle(1500);
        ((EditText) modify.findViewById(R.id.et_name)).setText("   ");
        // A name of only spaces counts as empty.
        findText(modify.getWindow().getDecorView(), "保存").performClick();
        AppDriver.settle(1500);
        assertEquals("请输入线路名称", ShadowToast.getTextOfLatestToast());
        // The edit bar stays open after the refused save.
        assertEquals(View.VISIBLE, modify.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void tappedLineRenamedInPopup() {
        Activity list = AppDriver.launch(device5(ElectricityConsumptionActivity.class));
        AppDriver.settle(1500);
        String old = titles(list).get(2);
        find(list.getWindow().getDecorView(), RecyclerView.class).getChildAt(2).performClick();
        AppDriver.settle(100);
        // The popup is reached through the application's shadow as the latest popup window shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        EditText name = popup.getContentView().findViewById(R.id.et_name);
        // The popup starts with the tapped row's current name.
        assertEquals(old, name.getText().toString());
        name.setText("厨房插座");
        findText(popup.getContentView(), "保存").performClick();
        AppDriver.settle(1500);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the popup and row 2 shows the new name without reopening the
        // list.
        assertFalse(popup.isShowing());
        assertEquals("厨房插座", titles(list).get(2));
    }

    private static Intent device5(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("id", 5);
        return intent;
    }

    /** The line titles shown, row by row. */
    private static List<String> titles(Activity screen) {
        RecyclerView rows = find(screen.getWindow().getDecorView(), RecyclerView.class);
        List<String> titles = new ArrayList<>();
        // Only rows attached to the RecyclerView are read, so index i is the visible position; the
        // first child of each row must be a TextView or the cast fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return titles;
    }

    /**
     * Pre-order, depth-first search that checks v itself first, then its children in index order,
     * and returns the first view of the given type, or null if there is none.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View findText(View v, String text) {
        // contentEquals compares against the shown CharSequence, so only an exact, untrimmed match
        // counts.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
