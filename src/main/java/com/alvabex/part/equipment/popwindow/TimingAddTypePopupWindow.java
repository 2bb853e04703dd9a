/*
 * Shows a full-width popup over a dimmed activity window and forwards a single or loop choice to a
 * listener. The layout is bound with this object. Each choice method notifies the listener and
 * then closes the popup, and the dismiss listener restores full opacity. Whether the popup opens
 * above the anchor or at the bottom depends on the anchor's screen position.
 */
package com.alvabex.part.equipment.popwindow;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alvabex.R;
import com.alvabex.databinding.PopTimingAddTypeBinding;
import com.alvabex.listener.TimingAddPopupTypeWindowListener;
import com.alvabex.utils.DisplayUtils;

public class TimingAddTypePopupWindow {
    private FragmentActivity mActivity;
    private View mPopRootView;
    private PopupWindow menuPop;
    private PopTimingAddTypeBinding mBinding;
    private TimingAddPopupTypeWindowListener mListener;

    public TimingAddTypePopupWindow(FragmentActivity activity) {
        this.mActivity = activity;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_timing_add_type, null);
        mBinding = DataBindingUtil.bind(mPopRootView);
        menuPop = new PopupWindow(mPopRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        menuPop.setOutsideTouchable(false);
        menuPop.setBackgroundDrawable(new BitmapDrawable());
        menuPop.setFocusable(true);
        mBinding.setView(this);

        //添加pop窗口关闭事件
        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Filled with the anchor's screen x and y on each show and read right after.
     */
    int[] location = new int[2];

    public void showPopupWindow(View v, View parent) {
        v.getLocationOnScreen(location);
        // UNSPECIFIED measuring yields the content's natural height, which the above-anchor branch
        // subtracts.
        mPopRootView.measure(0, 0);
        //背景变暗
        backgroundAlpha(0.8f);
        // With a 1920 px screen and dip2px(50) giving 150, anchors below y 1110 open the popup
        // above them. An anchor at 1200 with a 300 px popup yields y 880. Higher anchors show it
        // at the bottom centre.
        if (location[1] > DisplayUtils.getScreenHeight(mActivity) / 2 + DisplayUtils.dip2px(50)) {
            menuPop.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - mPopRootView.getMeasuredHeight() - 20);
        } else {
            menuPop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void dismiss() {
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }

    /**
     * Dismissing before clearing mActivity keeps the return to full opacity possible.
     */
    public void onDestory() {
        dismiss();
        mActivity = null;
    }

    /**
     * 控制背景灰度
     */
    public void backgroundAlpha(float bgAlpha) {
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            mActivity.getWindow().setAttributes(lp);
        }
    }

    //设置选择监听
    public void setTimingAddTypePopupWindowListener(TimingAddPopupTypeWindowListener listener) {
        this.mListener = listener;
    }

    public void onCancel() {
        dismiss();
    }

    public void onSingle() {
        // The listener runs before the popup closes, while the window is still dimmed. There is no
        // null check, so it must be set before a choice is made.
        mListener.onSingle();
        dismiss();
    }

    public void onLoop() {
        mListener.onLoop();
        dismiss();
    }
}
