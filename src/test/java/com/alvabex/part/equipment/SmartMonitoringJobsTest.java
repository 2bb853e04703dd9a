/*
 * Drives a device's monitoring screen and its smart rule list through Robolectric, against the API
 * that AppDriver.api() sets up, and checks both the rows shown and the rules stored on the server.
 * Each test opens one screen with open(), and reads the list back through list(), rows() and
 * text(). Rules are created, listed and removed straight through RetrofitJsonManager's apiService
 * with blocking calls. This sets the server state before a screen loads and checks it after the
 * screen acts. The controller that open() stores is what tearDown winds down.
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

import com.alvabex.R;
import com.alvabex.bean.IntelligentSettingsBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.event.IntelligentControlAddEvent;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.activity.IntelligentControlActivity;
import com.alvabex.part.equipment.activity.IntelligentSettingsActivity;
import com.alvabex.part.equipment.activity.IntelligentTerminalActivity;
import com.alvabex.view.recyclerView.RefreshRecyclerViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Smart monitoring and the smart rule list. Writes rules on devices 2 and 4 only. */
@RunWith(RobolectricTestRunner.class)
public class SmartMonitoringJobsTest {

    /**
     * Set by open() and read by tearDown, so each test has to open a screen before it ends.
     */
    private ActivityController<? extends Activity> screen;
    private Activity page;

    @Before
    public void setUp() {
        // Prepares the API that the screens and helpers talk to, then signs in user 1, the same
        // userId that addRule sends.
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
    }

    /** Destroyed, the rule list leaves the EventBus. */
    @After
    public void tearDown() {
        // The lifecycle is wound down in order, pause before stop before destroy.
        screen.pause().stop().destroy();
    }

    @Test
    public void monitoringListsLineReadingsAndOpensTheRuleList() {
        // Device 2 should give four rows, with the main line first and the 空调 line last.
        open(IntelligentTerminalActivity.class, 2);
        List<String> rows = rows();
        assertEquals(4, rows.size());
        // device 2: its 空调 line is off, so the main line carries 照明 and 插座
        assertEquals("总闸 合闸 4mA 3.50A 30.8℃ 222.0V 777.0W", rows.get(0));
        // Only the start of the off line is checked, so its remaining readings may be anything.
        assertTrue(rows.get(3).startsWith("空调 分闸 0mA 0.00A"));

        // The tap starts the rule list without launching it; nextStarted hands back its intent so
        // the device id can be checked.
        click("智能设置");
        Intent next = AppDriver.nextStarted();
        assertEquals(IntelligentSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void ruleListOpensTheEditorReloadsOnSaveAndDeletesOnTheServer() {
        // The rule goes onto the server before the list opens, so the first load already holds it.
        int first = addRule(2, "照明过载保护");
        open(IntelligentSettingsActivity.class, 2);
        assertTrue(rows().contains("照明过载保护"));

        // A name's index in rows() is its child index in the RecyclerView, since both walk the
        // same children in order.
        list().getChildAt(rows().indexOf("照明过载保护")).performClick();
        Intent edit = AppDriver.nextStarted();
        assertEquals(IntelligentControlActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("id", 0));
        assertEquals(first, edit.getIntExtra("settingsId", -1));
        // 添加 opens the editor with settingsId 0, which sets it apart from the id of an existing
        // rule.
        click("添加");
        assertEquals(0, AppDriver.nextStarted().getIntExtra("settingsId", -1));

        // the editor saves a rule and posts its event
        addRule(2, "插座过温保护");
        // The event alone makes the list reload; the settle lets the new load finish before the
        // rows are read again.
        EventBus.getDefault().post(new IntelligentControlAddEvent());
        AppDriver.settle(1500);
        assertTrue(rows().contains("插座过温保护"));

        // The index is looked up again after the reload, because the list now holds two rules.
        int row = rows().indexOf("照明过载保护");
        ((ViewGroup) list().getChildAt(row)).getChildAt(1).performClick();
        // Child 1 of the row is its delete control; the wait lets the server reply and the reload
        // land.
        AppDriver.settle(1500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(rows().contains("照明过载保护"));
        // Checks the server as well as the screen, through query().
        assertFalse(names(2).contains("照明过载保护"));
    }

    @Test
    public void failedDeleteStillReloadsAndAnEmptyListShowsTheEmptyPage() {
        // Device 4 keeps this test's rule apart from device 2's rules in the other test.
        int id = addRule(4, "空调过温保护");
        open(IntelligentSettingsActivity.class, 4);
        // another phone removed it meanwhile
        RetrofitJsonManager.getInstance().apiService.deleteIntelligentSettings(id).blockingFirst();
        ((ViewGroup) list().getChildAt(rows().indexOf("空调过温保护"))).getChildAt(1).performClick();
        AppDriver.settle(1500);
        // The failed delete shows the server's message, and the list still reloads, now empty, so
        // its only row is the empty-page text.
        assertEquals("规则不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("暂无数据"), rows());
    }

    /** Saves a rule on the server as the rule editor does; returns its id. */
    private static int addRule(int deviceId, String name) {
        // Sends the same fields as the editor for user 1 with effectType 1, and waits for the add.
        // It then reloads the device's rules and returns the id of the first rule with this name.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", 1);
        map.put("deviceId", deviceId);
        map.put("name", name);
        map.put("effectType", 1);
        RetrofitJsonManager.getInstance().apiService.addIntelligentSettings(map).blockingFirst();
        for (IntelligentSettingsBean bean : query(deviceId)) {
            if (name.equals(bean.name)) {
                return bean.id;
            }
        }
        // Reached only when no rule on the server has that name; the name becomes the failure
        // message.
        throw new AssertionError(name);
    }

    /**
     * Blocks on the first response and returns its data list, holding every rule of the device.
     */
    private static List<IntelligentSettingsBean> query(int deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        return RetrofitJsonManager.getInstance().apiService.getIntelligentSettingsListData(map).blockingFirst().data;
    }

    /**
     * Names only, so a test can check that a rule is gone from the server.
     */
    private static List<String> names(int deviceId) {
        List<String> names = new ArrayList<>();
        for (IntelligentSettingsBean bean : query(deviceId)) {
            names.add(bean.name);
        }
        return names;
    }

    /**
     * setup() runs create, start and resume; the settle afterwards lets the first load land before
     * any row is read.
     */
    private void open(Class<? extends Activity> type, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("id", id);
        screen = Robolectric.buildActivity(type, intent).setup();
        page = screen.get();
        AppDriver.settle(1500);
    }

    private RecyclerView list() {
        // Looked up from page on every call, so it always reflects the screen opened last.
        return ((RefreshRecyclerViewLayout) page.findViewById(R.id.recyclerView)).getRecyclerView();
    }

    /** Each row's shown texts, joined by spaces. */
    private List<String> rows() {
        // Example: a row whose only shown text is 照明过载保护 gives "照明过载保护", because trim drops the
        // space that text() adds after the last text.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            rows.add(text(list().getChildAt(i)).trim());
        }
        return rows;
    }

    private static String text(View v) {
        if (v instanceof TextView) {
            // A hidden TextView adds nothing; a shown one adds its text plus a trailing space, so
            // a parent only has to append.
            return v.isShown() ? ((TextView) v).getText() + " " : "";
        }
        StringBuilder sb = new StringBuilder();
        // A view that is neither a TextView nor a group gives an empty string.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private void click(String label) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label; the first match is
        // clicked, and an empty result fails with an index error.
        page.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
