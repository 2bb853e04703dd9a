/* Stand-in for android.support.v4.widget.SwipeRefreshLayout (support library v4 after r7, not served
 * by any registry here), written from the app's calls: the app only subclasses it
 * (MySwipeToRefreshLayout) and sets no refresh listener, so it is a frame holding its content. */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
