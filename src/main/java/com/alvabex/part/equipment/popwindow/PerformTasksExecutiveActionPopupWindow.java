/*
 * Shows a full-width popup list of three fixed action choices over a dimmed activity window, and
 * reports the picked entry to a listener. The constructor builds the view, popup and adapter once,
 * with this object as the item presenter, so taps arrive in onItemClick. Showing dims the window,
 * and any dismissal restores it through the dismiss listener.
 */
package com.alvabex.part.equipment.popwindow;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alvabex.R;
import com.alvabex.databinding.PopPerformTasksExecutiveActionBinding;
import com.alvabex.listener.PerformConditionStatePopupWindowListener;
import com.alvabex.utils.DisplayUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class PerformTasksExecutiveActionPopupWindow implements BaseBindingItemPresenter<String> {
    private SingleTypeBindingAdapter adapter;
    private FragmentActivity mActivity;
    private View mPopRootView;
    private PopupWindow menuPop;
    private PopPerformTasksExecutiveActionBinding mBinding;
    private PerformConditionStatePopupWindowListener mListener;

    public PerformTasksExecutiveActionPopupWindow(FragmentActivity activity) {
        this.mActivity = activity;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_perform_tasks_executive_action, null);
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

        // The listener receives each entry's position along with its text, so this order fixes
        // what each position means.
        List<String> list = new ArrayList<>();
        list.add("无动作");
        list.add("合闸");
        list.add("分闸");


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SingleTypeBindingAdapter(mActivity, list, R.layout.item_pop_perform_condition_state);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    int[] location = new int[2];

    public void showPopupWindow(View v, View parent) {
        v.getLocationOnScreen(location);
        // Zero specs mean UNSPECIFIED, so the content reports its natural height for the
        // above-anchor offset.
        mPopRootView.measure(0, 0);
        //背景变暗
        backgroundAlpha(0.8f);
        // Anchors low on the screen open the popup above them. With a 1920 px screen and
        // dip2px(50) giving 150, the limit is 1110, so an anchor at y 1200 with a 300 px popup
        // places it at y 1200 - 300 - 20 = 880. Other anchors get the popup at the bottom centre.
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
     * Dismissing before clearing mActivity lets the restore to full opacity still reach the
     * window.
     */
    public void onDestory() {
        dismiss();
        mActivity = null;
    }

    /**
     * 控制背景灰度
     */
    public void backgroundAlpha(float bgAlpha) {
        // mActivity is null after onDestory, which turns later calls into no-ops.
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            mActivity.getWindow().setAttributes(lp);
        }
    }

    //设置选择监听
    public void setPerformConditionStatePopupWindowListener(PerformConditionStatePopupWindowListener listener) {
        this.mListener = listener;
    }

    public void onCancel() {
        dismiss();
    }

    @Override
    public void onItemClick(int position, String item) {
        dismiss();
        // mListener is not null-checked, so a listener must be set before any item can be tapped.
        mListener.onChoice(position, item);
    }
}
