/* Stand-in for android.support.v7.app.ActionBar (support library v7, not served by any registry
 * here), written from the app's calls. It is the action bar that AppCompatActivity.setSupportActionBar
 * makes of a Toolbar: it shows the activity title in the toolbar (unless the toolbar already has
 * one) and, with home-as-up, the toolbar's navigation icon or else the theme's up arrow. */
package android.support.v7.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;

public class ActionBar {

    private final Toolbar mToolbar;
    private final Drawable mDefaultNavigationIcon;

    ActionBar(Toolbar toolbar, CharSequence windowTitle) {
        mToolbar = toolbar;
        mDefaultNavigationIcon = toolbar.getNavigationIcon();
        if (TextUtils.isEmpty(toolbar.getTitle())) {
            toolbar.setTitle(windowTitle);
        }
    }

    /** Shows the up arrow as the navigation icon, or hides the navigation icon when false. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (!showHomeAsUp) {
            mToolbar.setNavigationIcon(null);
        } else if (mDefaultNavigationIcon != null) {
            mToolbar.setNavigationIcon(mDefaultNavigationIcon);
        } else {
            Context context = mToolbar.getContext();
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.homeAsUpIndicator, value, true)
                    && value.resourceId != 0) {
                mToolbar.setNavigationIcon(value.resourceId);
            }
        }
    }
}
