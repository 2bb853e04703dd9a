/*
 * Tests the timer list and the timer editor, and hosts the view helpers that the smart rule tests
 * import. The helpers find a shown view by its exact text and click its nearest clickable
 * ancestor. They also read the latest popup window, set time pickers, and gather shown texts or
 * views of one type in layout order. Each test writes to its own device. Most steps call a settle
 * helper after acting, so loads and server replies land before views are read.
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
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alvabex.bean.MineInformationBean;
import com.alvabex.bean.TimingControlBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.activity.TimingAddActivity;
import com.alvabex.part.equipment.activity.TimingControlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Timers: device 1's seeded timers are only read; devices 7-9 take the writes. */
@RunWith(RobolectricTestRunner.class)
public class TimingJobsTest {

    @Before
    public void setUp() {
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
    }

    @Test
    public void timerListShowsDaysOpensEditorReloadsAndDeletes() {
        // Device 1's list must show both seeded timers: a repeating 18:30 on 照明 for weekdays, and
        // a one-off 关 on 插座_空调.
        Activity seeded = open(TimingControlActivity.class, 1);
        assertTrue(texts(recycler(seeded)).containsAll(Arrays.asList(
                "循环", "18:30", "开", "照明", "周一,周二,周三,周四,周五", "单次", "关", "插座_空调")));
        // Tapping the row's line text reaches the clickable row; the editor intent marks modify
        // mode and carries the timer bean with id 101.
        tap(seeded, "插座_空调");
        Intent edit = AppDriver.nextStarted();
        assertTrue(edit.getBooleanExtra("isModify", false));
        assertEquals(101, ((TimingControlBean) edit.getSerializableExtra("info")).id);
        // Launching that intent shows the timer as a one-off set to 关.
        assertTrue(texts(settled(AppDriver.launch(edit))).containsAll(Arrays.asList("单次定时", "关")));

        Activity list = open(TimingControlActivity.class, 9);
        tap(list, "新增定时");
        Activity add = settled(AppDriver.follow());
        // Only the first line row is ticked, and the save keeps the other defaults, giving a
        // one-off timer on 总闸.
        recycler(add).getChildAt(0).performClick();
        tap(add, "保存");
        AppDriver.settle(1000);
        assertTrue(add.isFinishing());
        assertTrue(texts(recycler(list)).containsAll(Arrays.asList("单次", "总闸")));
        // 删除 is found on the only timer row of device 9.
        tap(list, "删除");
        AppDriver.settle(1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(recycler(list)).contains("总闸"));
    }

    @Test
    public void repeatingTimerSavedWithPickedValuesAndShownForEditing() {
        Activity add = open(TimingAddActivity.class, 7);
        // Rows 1 and 2 are ticked, and they show later as 照明_插座.
        recycler(add).getChildAt(1).performClick();
        recycler(add).getChildAt(2).performClick();
        tap(add, "定时类型");
        tap(popup(), "循环定时");
        tap(add, "重复");
        View days = popup();
        // After clicks on checkboxes 0 and 6, the saved timer shows Monday to Friday.
        checkBoxes(days).get(0).performClick();
        checkBoxes(days).get(6).performClick();
        tap(days, "确定");
        tap(add, "状态");
        tap(popup(), "关");
        tap(add, "时间");
        // Sets 6 and 45, shown later as 06:45.
        pick(add, 6, 45);
        tap(add, "保存");
        AppDriver.settle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // the server's timeTypeText shows the screen sent 2, a repeating timer
        List<String> row = Arrays.asList("循环", "删除", "06:45", "关", "照明_插座", "周一,周二,周三,周四,周五");
        // texts reads the whole list in order, so the equality also shows that the list holds
        // exactly this one timer.
        Activity list = open(TimingControlActivity.class, 7);
        assertEquals(row, texts(recycler(list)));
        tap(list, "06:45");
        Activity edit = settled(AppDriver.follow());
        assertTrue(texts(edit).containsAll(Arrays.asList("循环定时", "06:45", "周一,周二,周三,周四,周五", "关")));
        // saved again with a new time only: the off state and the lines stay
        tap(edit, "时间");
        // Only the time changes; the list, still open, shows 07:15 after the save, with its state
        // and lines kept.
        pick(edit, 7, 15);
        tap(edit, "保存");
        AppDriver.settle(1000);
        assertEquals(Arrays.asList("循环", "删除", "07:15", "关", "照明_插座", "周一,周二,周三,周四,周五"), texts(recycler(list)));
    }

    @Test
    public void timerSaveNeedsALineAndAnEmptyDayChoiceKeepsTheDays() {
        Activity add = open(TimingAddActivity.class, 8);
        // A save with no line ticked is refused first.
        tap(add, "保存");
        assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
        recycler(add).getChildAt(0).performClick();
        tap(add, "定时类型");
        tap(popup(), "循环定时");
        tap(add, "重复");
        View days = popup();
        // Clicking every box leaves no day, so 确定 is refused.
        for (CheckBox day : checkBoxes(days)) {
            day.performClick();
        }
        tap(days, "确定");
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        // the refused empty choice keeps the earlier days
        tap(days, "取消");
        // The save succeeds, so the days kept from before satisfy the check.
        tap(add, "保存");
        AppDriver.settle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    // ---- helpers, shared with the smart rule and custom period tests ----

    /** Opens a device's screen as the dashboard does (id and mac) and lets it load. */
    static Activity open(Class<? extends Activity> type, int deviceId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("id", deviceId);
        // Example: device 7 gives AC:BE:00:00:00:07, and device 12 gives AC:BE:00:00:00:0C, two
        // upper-case hex digits from the id.
        intent.putExtra("mac", String.format("AC:BE:00:00:00:%02X", deviceId));
        return settled(AppDriver.launch(intent));
    }

    static Activity settled(Activity activity) {
        // Waits 1000 and hands back the same activity, so the calls can be chained.
        AppDriver.settle(1000);
        return activity;
    }

    /** The content of the popup window shown last. */
    static View popup() {
        AppDriver.settle(300);
        // Robolectric's shadow returns the popup window shown last, so the tap that opens a popup
        // has to come right before this call.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing this text (waiting for it to load), or its nearest clickable parent. */
    static void tap(View root, String text) {
        // Settles until the text appears or 3000 passes, then looks once more; if the text is
        // still absent, the error lists every shown text.
        AppDriver.settleUntil(() -> find(root, text) != null, 3000);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        // Climbs from a label to its first clickable ancestor, and clicks the topmost view if none
        // is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.settle(100);
    }

    /** Turns the shown time picker to hour:minute and confirms. */
    static void pick(Activity activity, int hour, int minute) {
        // The pickers are found by the tags hour and min inside the content view, and the 确定 under
        // that view closes the picker.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((NumberPicker) content.findViewWithTag("hour")).setValue(hour);
        ((NumberPicker) content.findViewWithTag("min")).setValue(minute);
        tap(content, "确定");
    }

    static View find(View v, String text) {
        // A match needs the exact text on a shown TextView.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // last child first, so an overlay wins over what it covers
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when no shown TextView in the tree has the text; a non-group starts its loop at -1,
        // so the loop never runs.
        return null;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Texts of the shown TextViews, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // all() walks depth first, parent before children, which gives the layout order.
        for (View v : all(root, TextView.class)) {
            if (v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    static RecyclerView recycler(Activity activity) {
        // The first RecyclerView in depth-first order; a window without one fails with an index
        // error.
        return all(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
    }

    static List<CheckBox> checkBoxes(View root) {
        return all(root, CheckBox.class);
    }

    static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The view itself counts if it matches; then each child's subtree is added in child order.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }
}
