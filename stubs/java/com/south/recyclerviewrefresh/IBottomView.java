/* Stand-in for com.south.recyclerviewrefresh (a TwinklingRefreshLayout fork, not served by any
 * registry here): the footer contract TwinklingRefreshLayout drives, written for the app's calls. */
package com.south.recyclerviewrefresh;

import android.view.View;

public interface IBottomView {
    View getView();
}
