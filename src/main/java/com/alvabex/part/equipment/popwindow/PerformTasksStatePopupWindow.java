/*
 * Shows a full-width popup list of two fixed choices over a dimmed activity window, and reports
 * the picked entry to a listener. The constructor builds the view, popup and adapter once, with
 * this object as the item presenter, so taps come back to onItemClick. Showing dims the window,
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
import com.alvabex.databinding.PopPerformTasksStateBinding;
import com.alvabex.listener.PerformConditionStatePopupWindowListener;
import com.alvabex.utils.DisplayUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class PerformTasksStatePopupWindow implements BaseBindingItemPresenter<String> {
    private SingleTypeBindingAdapter adapter;
    private FragmentActivity mActivity;
    private View mPopRootView;
    private PopupWindow menuPop;
    private PopPerformTasksStateBinding mBinding;
    private PerformConditionStatePopupWindowListener mListener;

    public PerformTasksStatePopupWindow(FragmentActivity activity) {
        this.mActivity = activity;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_perform_tasks_state, null);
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

        // The listener gets each entry's position with its text, so this order fixes what each
        // position means.
        List<String> list = new ArrayList<>();
        list.add("是");
        list.add("否");


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SingleTypeBindingAdapter(mActivity, list, R.layout.item_pop_perform_condition_state);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shared buffer for the anchor's screen x and y, overwritten by every show.
     */
    int[] location = new int[2];

    public void showPopupWindow(View v, View parent) {
        v.getLocationOnScreen(location);
        // Measuring with UNSPECIFIED specs makes getMeasuredHeight valid for the offset below.
        mPopRootView.measure(0, 0);
        //背景变暗
        backgroundAlpha(0.8f);
        // Anchors past half the screen height plus 50 dp get the popup above them, at anchor y
        // minus measured height minus 20 px; for example, 1200 - 300 - 20 = 880. All other anchors
        // get it at the bottom centre.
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
     * Dismissing comes first so the restore to full opacity still finds the activity;
     * backgroundAlpha does nothing after mActivity is cleared.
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
    public void setPerformConditionStatePopupWindowListener(PerformConditionStatePopupWindowListener listener) {
        this.mListener = listener;
    }

    public void onCancel() {
        dismiss();
    }

    @Override
    public void onItemClick(int position, String item) {
        dismiss();
        // There is no null check, so the listener must be registered before the list can be
        // tapped.
        mListener.onChoice(position, item);
    }
}
