/*
 * Opens TestActivity and waits up to 5000 for its recycler to show three rows. It then reads each
 * row's first text depth-first and compares the titles with the server's order.
 */
package com.alvabex.text;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The test screen lists the server's banners. */
@RunWith(RobolectricTestRunner.class)
public class TestBannerJobsTest {

    @Test
    public void listsTheBannersFromTheServer() {
        AppDriver.api();
        Activity screen = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        RecyclerView list = screen.findViewById(R.id.base_recycler_view);
        // settleUntil returns whether the condition came true, so a list that never reaches three
        // rows fails here rather than in the title check.
        assertTrue(AppDriver.settleUntil(() -> list.getChildCount() == 3, 5000));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i)));
        }
        assertEquals(Arrays.asList("电箱安装说明", "一键开关使用说明", "漏保自检说明"), titles);
    }

    /**
     * Returns the text of the first TextView found depth-first, or null when the view holds none;
     * a plain View skips the loop because its condition checks instanceof ViewGroup first.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
