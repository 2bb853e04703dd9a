/*
 * Builds, checks and reopens smart rules by driving the rule editor and its sub-screens, using the
 * helpers imported from TimingJobsTest. Each rule is built by tapping labels, answering popups and
 * following each screen that AppDriver.follow() returns. The editor's summary texts are then
 * compared with what each sub-screen chose. The validation test saves after each field is filled
 * in turn and expects a toast naming the next missing field, which pins the order of the editor's
 * checks. One test binds a list row by hand to show that a row click carries the rule's id.
 */
package com.alvabex.part.equipment;

import static com.alvabex.part.equipment.TimingJobsTest.checkBoxes;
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
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.alvabex.R;
import com.alvabex.bean.IntelligentSettingsBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ItemIntelligentSettingsBinding;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.activity.IntelligentControlActivity;
import com.alvabex.part.equipment.activity.IntelligentSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Smart rules: written on device 8; device 9 is used for checks that send nothing. */
@RunWith(RobolectricTestRunner.class)
public class SmartRuleJobsTest {

    @Before
    public void setUp() {
        // The same sign-in as the other device tests: user 1, on the API that AppDriver.api() sets
        // up.
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
    }

    @Test
    public void ruleBuiltFromItsScreensIsSavedAndLoadedForEditing() {
        // Opens the editor for device 8, where this test's rule is saved.
        Activity rule = open(IntelligentControlActivity.class, 8);
        ((EditText) rule.findViewById(R.id.et_name)).setText("夜间空调保护");
        tap(rule, "重复");
        View days = popup();
        // One click on the first checkbox leads to the six-day summary, Monday to Saturday,
        // checked further down.
        checkBoxes(days).get(0).performClick();
        tap(days, "确定");
        tap(rule, "时段");
        tap(popup(), "自定义");
        // Choosing 自定义 opens a period screen; follow() returns it, and settled waits for it to
        // load.
        Activity custom = settled(AppDriver.follow());
        tap(custom, "开始时间");
        pick(custom, 8, 0);
        tap(custom, "结束时间");
        // pick sets both pickers and confirms, so 8:00 and 17:30 come back as 自定义(08:00至17:30).
        pick(custom, 17, 30);
        tap(custom, "确定");
        // Confirming the period closes its screen and returns to the rule.
        assertTrue(custom.isFinishing());

        tap(rule, "执行条件");
        Activity condition = settled(AppDriver.follow());
        // The line is chosen first, then the type and comparison come from popups; 电流, 小于 and 12.5
        // together show as 电流小于12.5.
        tap(condition, "空调");
        tap(condition, "条件类型");
        tap(popup(), "电流");
        tap(condition, "比较方式");
        tap(popup(), "小于");
        ((EditText) condition.findViewById(R.id.et_num)).setText("12.5");
        tap(condition, "保存");
        tap(rule, "执行任务");
        Activity task = settled(AppDriver.follow());
        tap(task, "空调");
        tap(task, "执行动作");
        tap(popup(), "分闸");
        tap(task, "是否报警");
        tap(popup(), "否");
        tap(task, "保存");
        // The editor shows the days run together here, while the reopened rule below shows them
        // comma-separated.
        assertTrue(texts(rule).containsAll(Arrays.asList("周一周二周三周四周五周六", "自定义(08:00至17:30)",
                "空调", "电流小于12.5", "分闸,不报警")));
        tap(rule, "保存");
        // The wait lets the server's reply arrive before the toast is read.
        AppDriver.settle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rule.isFinishing());

        // Reopening device 8's list loads the saved rule, and tapping its name starts the editor
        // on that rule.
        Activity list = open(IntelligentSettingsActivity.class, 8);
        tap(list, "夜间空调保护");
        Activity edit = settled(AppDriver.follow());
        assertEquals("夜间空调保护", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        assertTrue(texts(edit).containsAll(Arrays.asList("周一,周二,周三,周四,周五,周六", "自定义(08:00至17:30)",
                "电流小于12.5", "分闸,不报警")));
        // the task screen opens on the saved choices and keeps "不报警" when saved unchanged
        tap(edit, "执行任务");
        // The edit screen is read again after the task screen saves, to see that the summary was
        // not rewritten.
        Activity savedTask = settled(AppDriver.follow());
        assertTrue(texts(savedTask).containsAll(Arrays.asList("分闸", "否")));
        tap(savedTask, "保存");
        assertTrue(texts(edit).contains("分闸,不报警"));
    }

    @Test
    public void ruleRowClickedBeforeItsPositionIsSetOpensTheRule() {
        // Device 9's list is opened only so that its activity can act as the row's presenter.
        IntelligentSettingsActivity list = (IntelligentSettingsActivity) open(IntelligentSettingsActivity.class, 9);
        // The row is inflated and bound outside the adapter, so no position is ever set; the
        // bean's id 77 must still reach the editor intent.
        ItemIntelligentSettingsBinding row = ItemIntelligentSettingsBinding.inflate(LayoutInflater.from(list));
        IntelligentSettingsBean bean = new IntelligentSettingsBean();
        bean.id = 77;
        row.setItemData(bean);
        row.setPresenter(list);
        // A short settle so the data binding applies before the click.
        AppDriver.settle(100);
        row.getRoot().performClick();
        // The started intent carries the list's device id 9 and the bean's id 77 as settingsId.
        Intent edit = AppDriver.nextStarted();
        assertEquals(9, edit.getIntExtra("id", 0));
        assertEquals(77, edit.getIntExtra("settingsId", 0));
    }

    @Test
    public void ruleAndItsScreensCheckEachFieldInOrder() {
        Activity rule = open(IntelligentControlActivity.class, 9);
        // Each save below lacks one more field: name, condition, the condition's line and value,
        // task, the task's line, repeat days, then period.
        tap(rule, "保存");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) rule.findViewById(R.id.et_name)).setText("检查");
        tap(rule, "保存");
        assertEquals("请选择条件", ShadowToast.getTextOfLatestToast());

        tap(rule, "执行条件");
        Activity condition = settled(AppDriver.follow());
        // The condition screen checks its line before its value.
        tap(condition, "保存");
        assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
        tap(condition, "照明");
        tap(condition, "保存");
        assertEquals("请输入数值", ShadowToast.getTextOfLatestToast());
        ((EditText) condition.findViewById(R.id.et_num)).setText("5");
        // With a line and the value 5 the condition saves, and control goes back to the rule.
        tap(condition, "保存");
        tap(rule, "保存");
        assertEquals("请选择执行任务", ShadowToast.getTextOfLatestToast());

        tap(rule, "执行任务");
        Activity task = settled(AppDriver.follow());
        tap(task, "保存");
        assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
        tap(task, "照明");
        tap(task, "保存");
        tap(rule, "保存");
        assertEquals("请选择重复", ShadowToast.getTextOfLatestToast());

        tap(rule, "重复");
        View days = popup();
        // Clicking every checkbox leaves no day, which 确定 refuses with 请选择时间.
        for (View day : checkBoxes(days)) {
            day.performClick();
        }
        tap(days, "确定");
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        // Ticking one day makes the popup accept.
        checkBoxes(days).get(1).performClick();
        tap(days, "确定");
        tap(rule, "保存");
        assertEquals("请选择时段", ShadowToast.getTextOfLatestToast());
        // backing out of the custom period leaves no period chosen
        tap(rule, "时段");
        tap(popup(), "自定义");
        // The period screen is finished without confirming, as backing out does.
        AppDriver.follow().finish();
        tap(rule, "保存");
        assertEquals("请选择时段", ShadowToast.getTextOfLatestToast());
        assertFalse(rule.isFinishing());
    }
}
