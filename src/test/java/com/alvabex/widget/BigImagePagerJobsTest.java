/*
 * Launches the big-image viewer against a local MockWebServer whose generated PNGs have a
 * different aspect ratio per URL, so the ratio of the drawable on screen tells which URL was
 * loaded. images() builds that server, shown() finds the ImageView of the pager's current item,
 * and shownShape() turns its drawable into a width/height ratio that stays 0 until an image is
 * set. The test opens the viewer on the second of three URLs and waits for its image. It then
 * swipes to the third with synthetic touch events, taps the image and expects the activity to be
 * finishing.
 */
package com.alvabex.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvabex.R;
import com.alvabex.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The big image viewer shows the picked image, pages and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class BigImagePagerJobsTest {

    /** Images of 1:2, 2:1 and 1:1, told apart on screen by their shape. */
    private static MockWebServer images() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The digit after the leading slash picks the size. "/1.png" gives n = 1 and a
                // 100x200 image (ratio 0.5), and "/2.png" gives 200x100 (ratio 2). Any other
                // character, such as the 3 of "/3.png", gives 100x100 (ratio 1).
                int n = request.getPath().charAt(1) - '0';
                BufferedImage image = new BufferedImage(n == 2 ? 200 : 100, n == 1 ? 200 : 100, BufferedImage.TYPE_INT_RGB);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                try {
                    // ImageIO.write throws IOException, which dispatch cannot declare, so it is
                    // rethrown unchecked.
                    ImageIO.write(image, "png", png);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
            }
        });
        server.start();
        return server;
    }

    /** The image of the current page (pages sit side by side, one pager width each). */
    private static ImageView shown(ViewPager pager) {
        // Child order need not follow item order, so the page is found by its left edge: item k
        // sits at k * pager width, which holds only while pages have no margin between them.
        // Returns null when no child sits at that offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                // Each page is expected to be a ViewGroup whose first child is the ImageView.
                return (ImageView) ((ViewGroup) page).getChildAt(0);
            }
        }
        return null;
    }

    /** Width / height of the current page's image. */
    private static float shownShape(ViewPager pager) {
        Drawable image = shown(pager).getDrawable();
        // A 0 result means no drawable yet, which the settle loops treat as not loaded. For
        // "/2.png" the intrinsic size 200x100 gives 2.
        return image == null ? 0 : (float) image.getIntrinsicWidth() / image.getIntrinsicHeight();
    }

    /**
     * Position 1 selects the second URL, so the first page shown must be the 2:1 image. After one
     * left swipe the current item is 2, the square "/3.png".
     */
    @Test
    public void showsTheChosenImagePagesAndClosesOnTap() throws Exception {
        AppDriver.api();
        MockWebServer server = images();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(
                server.url("/1.png").toString(), server.url("/2.png").toString(), server.url("/3.png").toString()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImagePagerActivity.class);
        intent.putExtra("imgUrls", urls);
        intent.putExtra("position", 1);
        intent.putExtra("imageType", 1);
        Activity viewer = AppDriver.launch(intent);
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        // Waits, with a limit of 5000, until the current page has any drawable, before checking
        // which one it is.
        assertTrue(AppDriver.settleUntil(() -> shownShape(pager) > 0, 5000));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2f, shownShape(pager), 0.05f);

        swipeLeft(pager);
        // Both the page change and the new page's image load must have happened before the ratio
        // is read.
        assertTrue(AppDriver.settleUntil(() -> pager.getCurrentItem() == 2 && shownShape(pager) > 0, 5000));
        assertEquals(1f, shownShape(pager), 0.05f);

        shown(pager).performClick();
        // Read right after performClick, with no settle step in between.
        assertTrue(viewer.isFinishing());
        server.shutdown();
    }

    /**
     * Drags from 80% of the width at mid-height in five moves of 12% each, 10 ms apart, reaching
     * 20%, then lifts there at 60 ms. That is a leftward drag of 60% of the width, well past half
     * a page. Coordinates are relative to the pager because the events go straight to its
     * dispatchTouchEvent.
     */
    private static void swipeLeft(View pager) {
        long time = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.8f;
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 5; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE,
                    from - pager.getWidth() * 0.12f * step, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP,
                from - pager.getWidth() * 0.6f, y, 0));
    }
}
