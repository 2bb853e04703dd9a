package com.alvabex.view.recyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alvabex.R;
import com.alvabex.bean.HomeBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.activity.SearchPageActivity;
import com.alvabex.part.mine.activity.StatisticalAnalysisActivity;
import com.alvabex.widget.databindingadapter.BaseDataBindingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The paged list widget in the app's own list screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RefreshRecyclerViewLayoutTest {

    @Before
    public void setUp() {
        AppDriver.api();
        MineInformationBean user = new MineInformationBean();
        user.userId = 1;
        AccountManager.getInstance().setUserInfo(user);
    }

    private static RefreshRecyclerViewLayout open(Class<? extends Activity> screen, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return (RefreshRecyclerViewLayout) AppDriver.launch(intent).findViewById(R.id.recyclerView);
    }

    private static List<?> rows(RefreshRecyclerViewLayout list) {
        return ((BaseDataBindingAdapter<?>) list.getRecyclerView().getAdapter()).getListData();
    }

    /** The state footer the list shows below its rows (loading, empty or error), or null. */
    private static View stateFooter(RefreshRecyclerViewLayout list) {
        RecyclerView recycler = list.getRecyclerView();
        View last = recycler.getChildAt(recycler.getChildCount() - 1);
        return last != null && last.findViewById(R.id.page_empty) != null ? last : null;
    }

    /** Scrolls to the end (up) or the top (down) and drags the list 300px that way, as a finger would. */
    private static void pull(RefreshRecyclerViewLayout list, boolean up) {
        RecyclerView recycler = list.getRecyclerView();
        if (up) {
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        } else {
            recycler.scrollTo(0, 0);
        }
        AppDriver.settle(100);
        View refresh = list.getRefreshLayout();
        long t = SystemClock.uptimeMillis();
        float[] ys = up ? new float[]{400, 350, 200, 100} : new float[]{100, 150, 300, 400};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
    }

    @Test
    public void firstPageThenLoadMoreThenRefresh() {
        final RefreshRecyclerViewLayout list = open(SearchPageActivity.class, "searchText", "电箱");
        assertTrue(AppDriver.settleUntil(() -> rows(list).size() == 10, 10000));
        AppDriver.settle(200);
        assertEquals(10, list.getRecyclerView().getChildCount());
        assertNull(stateFooter(list));
        assertEquals(1, list.getCurrentPage());

        pull(list, true);
        assertTrue(AppDriver.settleUntil(() -> rows(list).size() == 12, 10000));
        for (int i = 0; i < 12; i++) {
            assertEquals(i + 1, ((HomeBean.RowsBean) rows(list).get(i)).id);
        }
        assertEquals(12, list.getRecyclerView().getChildCount());
        assertEquals(2, list.getCurrentPage());

        // pull-to-refresh starts again from the first page
        pull(list, false);
        assertTrue(AppDriver.settleUntil(() -> rows(list).size() == 10, 10000));
        assertEquals(1, list.getCurrentPage());
    }

    @Test
    public void noMatchShowsEmptyAndRefusedRequestShowsError() {
        RefreshRecyclerViewLayout empty = open(SearchPageActivity.class, "searchText", "没有这个电箱");
        AppDriver.settleUntil(() -> stateFooter(empty) != null
                && stateFooter(empty).findViewById(R.id.page_empty).getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, rows(empty).size());
        assertEquals(View.VISIBLE, stateFooter(empty).findViewById(R.id.page_empty).getVisibility());
        assertEquals(View.GONE, stateFooter(empty).findViewById(R.id.page_error).getVisibility());

        // no "id" extra: the server refuses the statistics of device 0
        RefreshRecyclerViewLayout error = open(StatisticalAnalysisActivity.class, "unused", "");
        AppDriver.settleUntil(() -> stateFooter(error) != null
                && stateFooter(error).findViewById(R.id.page_error).getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, rows(error).size());
        assertEquals(View.VISIBLE, stateFooter(error).findViewById(R.id.page_error).getVisibility());
        assertEquals(View.GONE, stateFooter(error).findViewById(R.id.page_empty).getVisibility());
    }
}
