/* Stand-in for android.support.design.widget.CoordinatorLayout (design support library, not served
 * by any registry here), written from the app's calls: the app only subclasses it
 * (MyCoordinatorLayout) and uses no behaviours, so it lays its children out like a FrameLayout. */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
