/*
 * Exercises RefreshRecyclerViewLayout in the search and statistics screens: first page, load more,
 * pull-to-refresh, a failed silent refresh, empty and error footers, and preloading of the next
 * page. setUp stores user 1 in AccountManager before any screen opens. The preloading tests swap
 * in a RefreshRecyclerNetConfig that records each page asked for in requested and each finished
 * one in answered. That config can hold a page's answer until release emits, or fail a page once.
 * Rows are read from the adapter's data, and footers are found by view id or type.
 */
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
import android.view.ViewGroup;

import com.alvabex.R;
import com.alvabex.bean.HomeBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.equipment.activity.SearchPageActivity;
import com.alvabex.part.mine.activity.StatisticalAnalysisActivity;
import com.alvabex.view.recyclerView.pagemanagestrategy.PageManageBuilder;
import com.alvabex.widget.databindingadapter.BaseDataBindingAdapter;
import com.south.recyclerviewrefresh.Footer.LoadMoreView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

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

    /**
     * Launches the screen with one string extra and returns its list found by R.id.recyclerView;
     * the cast fails if that view has another type.
     */
    private static RefreshRecyclerViewLayout open(Class<? extends Activity> screen, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return (RefreshRecyclerViewLayout) AppDriver.launch(intent).findViewById(R.id.recyclerView);
    }

    /**
     * Reads the adapter's data rather than the attached children, so it counts rows even before
     * they are laid out.
     */
    private static List<?> rows(RefreshRecyclerViewLayout list) {
        return ((BaseDataBindingAdapter<?>) list.getRecyclerView().getAdapter()).getListData();
    }

    /** The state footer the list shows below its rows (loading, empty or error), or null. */
    private static View stateFooter(RefreshRecyclerViewLayout list) {
        RecyclerView recycler = list.getRecyclerView();
        View last = recycler.getChildAt(recycler.getChildCount() - 1);
        // Only the last attached child is checked, and it counts as the footer when it contains
        // page_empty; the same footer also holds page_error.
        return last != null && last.findViewById(R.id.page_empty) != null ? last : null;
    }

    /** Scrolls to the end (up) or the top (down) and drags the list 300px that way, as a finger would. */
    private static void pull(RefreshRecyclerViewLayout list, boolean up) {
        RecyclerView recycler = list.getRecyclerView();
        if (up) {
            // Scrolling first puts the list at its edge, so the drag is taken as a load more or a
            // refresh rather than as a scroll.
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        } else {
            recycler.scrollTo(0, 0);
        }
        AppDriver.settle(100);
        View refresh = list.getRefreshLayout();
        long t = SystemClock.uptimeMillis();
        // Up drags from 400 to 100 toward the top of the screen; down drags from 100 to 400. Both
        // cover 300px.
        float[] ys = up ? new float[]{400, 350, 200, 100} : new float[]{100, 150, 300, 400};
        for (int i = 0; i < ys.length; i++) {
            // The first point is DOWN, the last is UP and the rest are MOVE, each 20 ms apart from
            // the same down time t, at x 100.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
    }

    @Test
    public void firstPageThenLoadMoreThenRefresh() {
        final RefreshRecyclerViewLayout list = open(SearchPageActivity.class, "searchText", "电箱");
        // The search for this keyword matches 12 devices, and the first page holds 10 of them.
        assertTrue(AppDriver.settleUntil(() -> rows(list).size() == 10, 10000));
        AppDriver.settle(200);
        // settle(200) lets layout attach all 10 rows, and no state footer follows them.
        assertEquals(10, list.getRecyclerView().getChildCount());
        assertNull(stateFooter(list));
        assertEquals(1, list.getCurrentPage());

        pull(list, true);
        // The second page adds the remaining 2, so ids run from 1 to 12 in order with no
        // duplicates.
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
    public void silentRefreshThatFailsKeepsTheRowsAndShowsTheError() {
        final RefreshRecyclerViewLayout list = open(SearchPageActivity.class, "searchText", "电箱");
        assertTrue(AppDriver.settleUntil(() -> rows(list).size() == 10, 10000));
        // Replacing the config after the first load makes every later request fail with an
        // IOException.
        list.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map) {
                return Observable.error(new IOException("offline"));
            }
        });
        list.refresh();
        // The result is ignored; if no footer appears, stateFooter returns null and the checks
        // below fail.
        AppDriver.settleUntil(() -> stateFooter(list) != null, 5000);
        // The ten rows loaded earlier stay, while the footer shows its error view.
        assertEquals(10, rows(list).size());
        assertEquals(View.VISIBLE, stateFooter(list).findViewById(R.id.page_error).getVisibility());
    }

    /** Pages the search list asked for, in order, and those whose answer (or failure) came back. */
    private final List<String> requested = new ArrayList<>();
    /**
     * A concurrent set, because doOnTerminate runs on whichever thread the request ends on while
     * the test polls from the main thread.
     */
    private final Set<String> answered = ConcurrentHashMap.newKeySet();
    /** Pages whose answer waits until {@link #release} emits. */
    private final Set<String> held = new HashSet<>();
    /**
     * ReplaySubject keeps past emissions, so a held page still starts even if release emitted
     * before that page subscribed.
     */
    private final ReplaySubject<Object> release = ReplaySubject.create();
    /** Pages whose next request fails as a dropped network would. */
    private final Set<String> failing = new HashSet<>();

    /** The search list for "电箱" (12 devices), loaded again with the next page preloaded. */
    private RefreshRecyclerViewLayout preloadingSearch(int pageSize) {
        final RefreshRecyclerViewLayout list = open(SearchPageActivity.class, "searchText", "电箱");
        assertTrue(AppDriver.settleUntil(() -> rows(list).size() == 10, 10000));
        PageManageBuilder builder = new PageManageBuilder(list.getContext());
        builder.setAdapter((BaseDataBindingAdapter) list.getRecyclerView().getAdapter());
        builder.setIsDataObject(true);
        builder.setLoadMoreSecondPage(true);
        // Rebuilds the list's page management with the same adapter, object data and
        // setLoadMoreSecondPage(true), the flag these preloading tests rely on.
        list.create(builder);
        // COUNT is the page size; with 5, the 12 devices fill pages 1 and 2 and leave 2 rows for
        // page 3.
        list.COUNT = pageSize;
        list.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map) {
                map.put("userId", 1);
                map.put("keyword", "电箱");
                // currentPage arrives in the map as a String, and userId and keyword are put in
                // before the home-data request goes out.
                String page = (String) map.get("currentPage");
                requested.add(page);
                // remove both tests and clears the mark, so only the first request for that page
                // fails and a retry reaches the server.
                Observable answer = failing.remove(page) ? Observable.error(new IOException("offline"))
                        : RetrofitJsonManager.getInstance().apiService.getHomeData(map);
                if (held.contains(page)) {
                    // delaySubscription postpones the request itself until release emits.
                    answer = answer.delaySubscription(release);
                }
                // doOnTerminate marks the page on success and failure alike.
                return answer.doOnTerminate(() -> answered.add(page));
            }
        });
        // firstLoad starts over with the new builder and config, so requested begins at page 1.
        list.firstLoad();
        return list;
    }

    /**
     * The load-more footer is a LoadMoreView child of the refresh layout, not a recycler row; the
     * result is null when there is none.
     */
    private static View loadMoreFooter(RefreshRecyclerViewLayout list) {
        ViewGroup refresh = list.getRefreshLayout();
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof LoadMoreView) {
                return refresh.getChildAt(i);
            }
        }
        return null;
    }

    private static void assertRowsInOrder(RefreshRecyclerViewLayout list, int count) {
        assertEquals(count, rows(list).size());
        for (int i = 0; i < count; i++) {
            assertEquals(i + 1, ((HomeBean.RowsBean) rows(list).get(i)).id);
        }
    }

    @Test
    public void preloadedPageIsAppendedWithoutAskingForItAgain() {
        final RefreshRecyclerViewLayout list = preloadingSearch(5);
        // With page size 5, page 1 shows 5 rows while page 2 is fetched ahead and not yet shown.
        assertTrue(AppDriver.settleUntil(() -> answered.contains("2") && rows(list).size() == 5, 10000));
        AppDriver.settle(100);

        pull(list, true);
        // page 2 is shown and page 3 preloaded: asked for once, and held until the next load more
        assertTrue(AppDriver.settleUntil(() -> answered.contains("3"), 5000));
        AppDriver.settle(100);
        // Each page was requested exactly once: the load more used the preloaded page 2 instead of
        // asking for it again.
        assertEquals(Arrays.asList("1", "2", "3"), requested);
        assertRowsInOrder(list, 10);
        // The pending page 3 is not shown as loading, so the load-more footer stays hidden.
        assertEquals(View.GONE, loadMoreFooter(list).getVisibility());

        // onLoadMore appends the preloaded page 3 (ids 11 and 12) without a fourth request.
        list.onLoadMore();
        AppDriver.settle(500);
        assertRowsInOrder(list, 12);
        assertEquals(Arrays.asList("1", "2", "3"), requested);
    }

    @Test
    public void loadMoreWaitingForThePreloadEndsWhenItArrives() {
        // Holding page 2's answer makes the load more below find the preload still in flight.
        held.add("2");
        final RefreshRecyclerViewLayout list = preloadingSearch(10);
        // With page size 10, the first page holds 10 rows, and page 2 has been asked for but not
        // answered.
        assertTrue(AppDriver.settleUntil(() -> requested.size() == 2 && rows(list).size() == 10, 10000));
        pull(list, true);
        // The load more waits on the pending preload with its footer visible.
        assertEquals(View.VISIBLE, loadMoreFooter(list).getVisibility());

        // Releasing page 2 lets its two rows arrive, which ends the waiting load more.
        release.onNext(1);
        assertTrue(AppDriver.settleUntil(() -> rows(list).size() == 12, 10000));
        assertRowsInOrder(list, 12);
        assertEquals(View.GONE, loadMoreFooter(list).getVisibility());
    }

    @Test
    public void failedPreloadLetsTheNextLoadMoreAskForThePage() {
        // Page 2's preload fails once.
        failing.add("2");
        final RefreshRecyclerViewLayout list = preloadingSearch(10);
        assertTrue(AppDriver.settleUntil(() -> answered.contains("2") && rows(list).size() == 10, 10000));
        AppDriver.settle(100);

        pull(list, true);
        // After the failed preload, the load more asks for page 2 again; its failing mark is
        // already gone, so the server returns the last two devices.
        assertTrue(AppDriver.settleUntil(() -> rows(list).size() == 12, 5000));
        assertRowsInOrder(list, 12);
        assertEquals(View.GONE, loadMoreFooter(list).getVisibility());
    }

    @Test
    public void noMatchShowsEmptyAndRefusedRequestShowsError() {
        // A keyword with no match gives no rows, and the footer shows the empty view rather than
        // the error view.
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
        // A refused first load leaves zero rows and shows the error view instead of the empty one.
        assertEquals(0, rows(error).size());
        assertEquals(View.VISIBLE, stateFooter(error).findViewById(R.id.page_error).getVisibility());
        assertEquals(View.GONE, stateFooter(error).findViewById(R.id.page_empty).getVisibility());
    }
}
