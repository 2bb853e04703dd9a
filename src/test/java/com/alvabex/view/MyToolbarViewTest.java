/*
 * Builds MyToolbarView from an attribute set made in code and checks the right image and the
 * title. The loop runs the same checks once with the share flag and once with the delete flag.
 */
package com.alvabex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

import com.alvabex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's toolbar built from layout attributes. */
@RunWith(RobolectricTestRunner.class)
public class MyToolbarViewTest {

    @Test
    public void shareOrDeleteWithoutAnImageShowsTheBareRightImage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (int flag : new int[]{R.attr.toolbarIsRightShare, R.attr.toolbarIsRightDel}) {
            AttributeSet attrs = Robolectric.buildAttributeSet()
                    .addAttribute(flag, "true")
                    .addAttribute(R.attr.toolbarTitle, "设备")
                    .build();
            MyToolbarView toolbar = new MyToolbarView(activity, attrs);
            // Either flag makes iv_right visible, yet with no image attribute it has no
            // background.
            View image = toolbar.findViewById(R.id.iv_right);
            assertEquals(View.VISIBLE, image.getVisibility());
            assertNull(image.getBackground());
            assertEquals("设备", toolbar.getTitleView().getText().toString());
        }
    }
}
