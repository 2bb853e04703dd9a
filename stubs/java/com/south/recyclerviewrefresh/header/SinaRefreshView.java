/* Stand-in for com.south.recyclerviewrefresh (a TwinklingRefreshLayout fork, not served by any
 * registry here): written from the app's calls. An arrow and a text that follow the pull
 * ("下拉刷新" / "释放刷新"), then a spinner and "正在刷新..." while refreshing. */
package com.south.recyclerviewrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.south.recyclerviewrefresh.IHeaderView;
import com.south.recyclerviewrefresh.utils.DensityUtil;

public class SinaRefreshView extends FrameLayout implements IHeaderView {
    private static final String PULL_DOWN_TEXT = "下拉刷新";
    private static final String RELEASE_TEXT = "释放刷新";
    private static final String REFRESHING_TEXT = "正在刷新...";

    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView text;

    public SinaRefreshView(Context context) {
        super(context);
        int iconSize = DensityUtil.dp2px(context, 20);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        arrow = new ImageView(context);
        row.addView(arrow, new LinearLayout.LayoutParams(iconSize, iconSize));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        row.addView(progress, new LinearLayout.LayoutParams(iconSize, iconSize));
        text = new TextView(context);
        text.setText(PULL_DOWN_TEXT);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = DensityUtil.dp2px(context, 8);
        row.addView(text, textParams);
        addView(row, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction) {
        text.setText(fraction >= 1 ? RELEASE_TEXT : PULL_DOWN_TEXT);
        arrow.setRotation(fraction >= 1 ? 180 : 0);
    }

    @Override
    public void startAnim() {
        arrow.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
        text.setText(REFRESHING_TEXT);
    }

    @Override
    public void reset() {
        arrow.setRotation(0);
        arrow.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        text.setText(PULL_DOWN_TEXT);
    }
}
