/* Stand-in for com.south.recyclerviewrefresh (a TwinklingRefreshLayout fork, not served by any
 * registry here): the header contract TwinklingRefreshLayout drives, written for the app's calls. */
package com.south.recyclerviewrefresh;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction: pulled distance over the header height; 1 or more means releasing refreshes. */
    void onPullingDown(float fraction);

    /** Refreshing has started. */
    void startAnim();

    /** Refreshing is over. */
    void reset();
}
