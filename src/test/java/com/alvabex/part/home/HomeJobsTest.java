/*
 * Drives the home shell from end to end: bottom bar and pager, the double back to leave, the paged
 * device list and its meter totals, and the alarm badge. It also covers search, and the version
 * check with its download and install. Each test opens HomeActivity fresh through openHome(),
 * after setUp signs in user 1, and uses the Ui helpers to tap and read texts. The version tests
 * publish a version on the API that AppDriver.api() returns, start a check, and read the dialogs
 * through ShadowAlertDialog.
 */
package com.alvabex.part.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.base.BaseFragmentAdapter;
import com.alvabex.bean.HomeElectricBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.SPManager;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.activity.EquipmentPageActivity;
import com.alvabex.part.equipment.activity.ImportantInformationActivity;
import com.alvabex.part.equipment.activity.SearchPageActivity;
import com.alvabex.part.home.activity.HomeActivity;
import com.alvabex.part.home.fragment.HomePageFragment;
import com.alvabex.utils.UpdateAppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home shell, home page, search, app update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The activity opened last by openHome(); tests read its views by id.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // Signs in user 1 with a name and a phone number set as well.
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        user.username = "演示用户";
        user.cellphone = "13800000000";
        AccountManager.getInstance().setUserInfo(user);
    }

    /** The version tests publish newer versions; the next test finds the installed one again. */
    @After
    public void republishInstalledVersion() {
        AppDriver.api().publish("1.0.0", "当前版本", false);
    }

    private View openHome() {
        // setup() runs create, start and resume; the settle lets the first loads finish.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppDriver.settle(1500);
        return home.getWindow().getDecorView();
    }

    /** Opens the home shell on its mine tab, where the version row is. */
    private View openMineTab() {
        View screen = openHome();
        // Only the bottom bar is searched for 我的, so the same text elsewhere on screen cannot be
        // hit.
        Ui.tap(home.findViewById(R.id.bbl), "我的");
        AppDriver.settle(500);
        return screen;
    }

    @Test
    public void bottomBarSwitchesTabs() {
        View screen = openHome();
        ViewPager pager = home.findViewById(R.id.viewPager);
        View bar = home.findViewById(R.id.bbl);
        Ui.tap(bar, "统计");
        AppDriver.settle(500);
        // Pager indexes are 统计 1, 我的 2 and 首页 0; each tab is checked by a label only it shows, and
        // the null check shows that the statistics label no longer shows on the mine tab.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(Ui.text(screen, "数据统计"));
        Ui.tap(bar, "我的");
        AppDriver.settle(500);
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(Ui.text(screen, "版本号"));
        assertNull(Ui.text(screen, "数据统计"));
        Ui.tap(bar, "首页");
        AppDriver.settle(500);
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(Ui.text(screen, "年用电量(kWh)"));
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() throws InterruptedException {
        openHome();
        // The first press only warns.
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // a press more than two seconds later only warns again
        Thread.sleep(2100);
        // Toasts are cleared, so the next check sees a new warning and not the first one.
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Right after a warning, the next press finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homePageListsDevicesPageByPageWithTotals() {
        View screen = openHome();
        RecyclerView list = home.findViewById(R.id.recycler_view).findViewById(R.id.base_recycler_view);
        // The first page holds 10 devices.
        assertEquals(10, list.getAdapter().getItemCount());
        // scroll to the end, then pull up for the next page
        View refresh = home.findViewById(R.id.recycler_view).findViewById(R.id.refresh);
        // Drags until the list cannot scroll further, then one more drag pulls up the next page,
        // which brings the total to 12.
        while (list.canScrollVertically(1)) {
            Ui.dragUp(refresh);
        }
        Ui.dragUp(refresh);
        AppDriver.settle(1000);
        assertEquals(12, list.getAdapter().getItemCount());
        while (list.canScrollVertically(1)) {
            Ui.dragUp(refresh);
        }

        // The totals are fetched for user 1 with a blocking call and compared with the meter,
        // digit for digit, as strings.
        HomeElectricBean totals = RetrofitJsonManager.getInstance().apiService.getHomeElectricData(1).blockingFirst().data;
        assertEquals(totals.yearAmount, cells(home.findViewById(R.id.year_amount)));
        assertEquals(totals.monthAmount, cells(home.findViewById(R.id.month_amount)));

        // 门卫室电箱 is device 12, so its mac ends in 0C.
        Ui.tap(screen, "门卫室电箱");
        Intent device = AppDriver.nextStarted();
        assertEquals(EquipmentPageActivity.class.getName(), device.getComponent().getClassName());
        assertEquals(12, device.getIntExtra("id", 0));
        assertEquals("AC:BE:00:00:00:0C", device.getStringExtra("mac"));
    }

    @Test
    public void totalsWithAFractionShowTheWholeKilowattHours() {
        openHome();
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Takes the home page fragment from the adapter and hands it totals directly, without the
        // network.
        HomePageFragment page = (HomePageFragment) ((BaseFragmentAdapter) pager.getAdapter()).getItem(0);
        HomeElectricBean totals = new HomeElectricBean();
        totals.yearAmount = "0001234.56";
        totals.monthAmount = "0000123.40";
        page.returnHomeElectricData(totals);
        // Example: 0001234.56 shows as 0001234, so everything after the point is dropped and the
        // leading zeros stay.
        assertEquals("0001234", cells(home.findViewById(R.id.year_amount)));
        assertEquals("0000123", cells(home.findViewById(R.id.month_amount)));
    }

    private static String cells(View meter) {
        // Joins the texts of every TextView under the meter in layout order.
        StringBuilder digits = new StringBuilder();
        for (TextView cell : Ui.texts(meter)) {
            digits.append(cell.getText());
        }
        return digits.toString();
    }

    @Test
    public void alarmBadgeCountsUnseenAlarmsAndQuickAlarmOpensAllDevices() {
        // alarms were last looked at eight days ago: the seeded alarm of five days ago is unseen
        long seen = System.currentTimeMillis() - 8L * 24 * 3600 * 1000;
        SPManager.EquipmentPageCurrentTimeData.saveServiceItemNumInfo(String.valueOf(seen));
        openHome();
        TextView badge = home.findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Only a lower bound is checked, since the count covers every alarm after the saved time.
        assertTrue(Integer.parseInt(badge.getText().toString()) >= 1);

        // Tapping the alarm icon hides the badge and saves a seen time later than the old one.
        home.findViewById(R.id.iv_num).performClick();
        assertEquals(View.GONE, badge.getVisibility());
        assertTrue(Long.parseLong(SPManager.EquipmentPageCurrentTimeData.getEquipmentPageCurrentTimeInfo()) > seen);
        Intent next = AppDriver.nextStarted();
        assertEquals(ImportantInformationActivity.class.getName(), next.getComponent().getClassName());
        // Id 0 opens the alarm screen for all devices, so rows from two different boxes appear.
        assertEquals(0, next.getIntExtra("id", -1));
        View alarms = AppDriver.launch(next).getWindow().getDecorView();
        AppDriver.settle(1500);
        assertTrue(hasTextStarting(alarms, "客厅电箱/") && hasTextStarting(alarms, "厨房电箱/"));
    }

    private static boolean hasTextStarting(View root, String prefix) {
        // True when any TextView under root starts with the prefix.
        for (TextView view : Ui.texts(root)) {
            if (view.getText().toString().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void searchListsMatchingDevices() {
        openHome();
        ((EditText) home.findViewById(R.id.et_search)).setText("车间");
        home.findViewById(R.id.iv_search).performClick();
        Intent search = AppDriver.nextStarted();
        assertEquals(SearchPageActivity.class.getName(), search.getComponent().getClassName());
        View results = AppDriver.launch(search).getWindow().getDecorView();
        AppDriver.settle(1500);
        assertNotNull(Ui.text(results, "搜索结果"));
        RecyclerView list = results.findViewById(R.id.base_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(Ui.text(results, "三号车间电箱"));
    }

    @Test
    public void searchWithoutKeywordOnlyWarns() {
        openHome();
        ((EditText) home.findViewById(R.id.et_search)).setText("  ");
        home.findViewById(R.id.iv_search).performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToInstaller() {
        // Storage is marked mounted so the download can be written under external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        View screen = openMineTab();
        // Published after the tab opens, so the tap's check finds 1.0.1 and its note.
        AppDriver.api().publish("1.0.1", "修复已知问题", false);
        Ui.tap(screen, "版本号");
        AppDriver.settle(1000);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        View dialog = offer.getWindow().getDecorView();
        assertNotNull(Ui.text(dialog, "V1.0.1"));
        assertNotNull(Ui.text(dialog, "修复已知问题"));
        // tv_update accepts the offer, and a second dialog titled 正在更新 shows the progress.
        dialog.findViewById(R.id.tv_update).performClick();

        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress != offer && progress.isShowing());
        assertEquals("正在更新", shadowOf(progress).getTitle());
        TextView percent = progress.findViewById(R.id.tv_progress);
        // The progress dialog must close within 5000, and its last shown value must be 100%.
        assertTrue(AppDriver.settleUntil(() -> !progress.isShowing(), 5000));
        assertEquals("100%", percent.getText().toString());

        // The install intent views the file with the package-archive type; the file is named after
        // the version plus alvaBex.apk and holds 65,536 bytes.
        Intent install = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "alvaBex/updateAPK/1.0.1alvaBex.apk");
        assertEquals(64 * 1024, apk.length());
        assertTrue(install.getData().getPath().endsWith(apk.getAbsolutePath()));
    }

    @Test
    public void versionIsComparedPartByPart() {
        View screen = openMineTab();
        // installed 1.0.0
        AppDriver.api().publish("1.1", "新功能", false);
        Ui.tap(screen, "版本号");
        AppDriver.settle(1000);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer != null && offer.isShowing());
        assertNotNull(Ui.text(offer.getWindow().getDecorView(), "V1.1"));
    }

    @Test
    public void laterCheckAfterAnUpdateOffersTheNewVersion() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        openHome();
        UpdateAppUtils updater = UpdateAppUtils.getInstance();
        AppDriver.api().publish("1.0.1", "修复已知问题", false);
        // The check is called directly on the home activity, with true, rather than from the
        // version row.
        updater.onUpdate(home, true);
        AppDriver.settle(1000);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_update).performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppDriver.settleUntil(() -> !progress.isShowing(), 5000));

        // After the 1.0.1 download, a second check has to find 1.0.2 and offer it.
        AppDriver.api().publish("1.0.2", "再次修复", false);
        updater.onUpdate(home, true);
        AppDriver.settle(1000);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertNotNull(Ui.text(offer.getWindow().getDecorView(), "V1.0.2"));
        assertNotNull(Ui.text(offer.getWindow().getDecorView(), "再次修复"));
    }

    @Test
    public void sameVersionSaysItIsTheLatest() {
        View screen = openMineTab();
        // The row shows the installed version as V1.0.0.
        assertNotNull(Ui.text(screen, "V1.0.0"));
        Ui.tap(screen, "版本号");
        AppDriver.settle(1000);
        assertEquals("最新版本: 1.0.0", ShadowToast.getTextOfLatestToast());
        // The same version gives only a toast and no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
