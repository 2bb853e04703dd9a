/* Stand-in for android.support.v7.app.AppCompatActivity (support library v7, not served by any
 * registry here), written from the app's calls: a FragmentActivity (the real support v4 r7 one)
 * that can take a Toolbar as its action bar. */
package android.support.v7.app;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity implements LifecycleOwner {

    private ActionBar mActionBar;

    /** The toolbar shows the activity title from now on; null drops the action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        mActionBar = toolbar != null ? new ActionBar(toolbar, getTitle()) : null;
    }

    /** Null until setSupportActionBar is called (the app's themes have no window action bar). */
    public ActionBar getSupportActionBar() {
        return mActionBar;
    }
}
