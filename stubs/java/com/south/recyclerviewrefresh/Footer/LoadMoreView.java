/* Stand-in for com.south.recyclerviewrefresh (a TwinklingRefreshLayout fork, not served by any
 * registry here): written from the app's calls. A spinner and "正在加载..." shown under the list
 * while it is pulled up and loading. */
package com.south.recyclerviewrefresh.Footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.south.recyclerviewrefresh.IBottomView;
import com.south.recyclerviewrefresh.utils.DensityUtil;

public class LoadMoreView extends FrameLayout implements IBottomView {

    public LoadMoreView(Context context) {
        super(context);
        int iconSize = DensityUtil.dp2px(context, 20);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall),
                new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView text = new TextView(context);
        text.setText("正在加载...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = DensityUtil.dp2px(context, 8);
        row.addView(text, textParams);
        addView(row, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }
}
