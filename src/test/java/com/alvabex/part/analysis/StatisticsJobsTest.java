/*
 * Exercises the statistics tab of the home screen. setUp calls AppDriver.api(), signs in a user
 * with id 1, builds the home activity, waits, taps the bottom-bar entry "统计" and waits again, so
 * every test starts on that tab. The tests check the report URL loaded into the tab's WebView, how
 * the WebView's client reroutes a tapped document link, and that the early-warning list opens a
 * figures screen for a device whose per-line alarm counts add up to the count shown in the list.
 */
package com.alvabex.part.analysis;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.bean.ReportBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.home.Ui;
import com.alvabex.part.home.activity.HomeActivity;
import com.alvabex.part.mine.activity.StatisticalAnalysisActivity;
import com.alvabex.view.recyclerView.pagemanagestrategy.PageManageLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The statistics tab with its electricity report and early-warning pages. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    private HomeActivity home;
    private View screen;

    @Before
    public void setUp() {
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        user.username = "演示用户";
        // The id set here is the one that later shows up as the userId query parameter of the
        // report URL.
        AccountManager.getInstance().setUserInfo(user);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        screen = home.getWindow().getDecorView();
        // Waiting before and after the tab tap lets the tab's content load before any test reads
        // it.
        AppDriver.settle(1000);
        Ui.tap(home.findViewById(R.id.bbl), "统计");
        AppDriver.settle(1500);
    }

    @Test
    public void electricityPageLoadsTheUsersReport() {
        // Fetches the report straight from the API service and blocks for its first emission, so
        // the expected address comes from the data rather than from a constant.
        ReportBean report = RetrofitJsonManager.getInstance().apiService.getReportData("").blockingFirst().data;
        // The WebView sits inside a PageManageLayout and is reached as its content view.
        WebView web = (WebView) ((PageManageLayout) home.findViewById(R.id.webView)).getContentView();
        // The page loads the report address with the signed-in user's id appended, here userId=1.
        assertEquals(report.address + "?userId=1", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void officeLinkInTheReportOpensInTheViewer() {
        WebView web = (WebView) ((PageManageLayout) home.findViewById(R.id.webView)).getContentView();
        String doc = "http://127.0.0.1/files/report.pdf";
        // the WebView asks its client on a tapped link; true means it does not go on to the raw link
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, doc));
        // The link is reloaded through an online document viewer page, with the original address
        // passed unencoded as its src parameter.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + doc, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void earlyWarningListsEveryDeviceAndOpensItsFigures() {
        Ui.tap(screen, "预警");
        AppDriver.settle(1000);
        View kitchen = (View) Ui.text(screen, "厨房电箱").getParent();
        // The tapped text's parent is the device row and the row's parent is the list, which must
        // hold 12 devices.
        assertEquals(12, ((RecyclerView) kitchen.getParent()).getAdapter().getItemCount());
        // The device's alarm count as shown in its row, kept to compare with the sum over its
        // lines.
        int alarms = Integer.parseInt(((TextView) kitchen.findViewById(R.id.tv_num)).getText().toString());

        Ui.tap(screen, "厨房电箱");
        Intent next = AppDriver.nextStarted();
        assertEquals(StatisticalAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // The device id travels as the "id" extra; 0 is only the fallback, so a missing extra
        // fails the check.
        assertEquals(2, next.getIntExtra("id", 0));
        View figures = AppDriver.launch(next).getWindow().getDecorView();
        AppDriver.settle(1500);
        assertNotNull(Ui.text(figures, "统计分析"));
        // one row per line of the device; the line counts add up to the device's count
        int sum = 0;
        for (String line : new String[]{"总闸", "照明", "插座", "空调"}) {
            View row = (View) Ui.text(figures, line).getParent();
            List<TextView> texts = Ui.texts(row);
            // The second text of each line's row holds that line's count.
            sum += Integer.parseInt(texts.get(1).getText().toString());
        }
        assertEquals(alarms, sum);
    }
}
