/* Stand-in for android.support.v7.widget.LinearLayoutManager (support library v7, not served by any
 * registry here), written from the app's calls: it tells RecyclerView to stack the items in one
 * column (VERTICAL, the default) or one row (HORIZONTAL). */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** reverseLayout is not supported: items always run from the start. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }
}
