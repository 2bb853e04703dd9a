/*
 * Shows a popup list of day numbers so the user can pick one. The constructor builds the view, the
 * binding and a list adapter once. showPopupWindow dims the activity window and places the popup
 * relative to an anchor view, and the dismiss listener restores full opacity. A row click goes to
 * onItemClick, which passes the DayBean to the registered listener and closes the popup. onDestory
 * should be the last call, because it clears the activity reference that backgroundAlpha needs.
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
import com.alvabex.bean.DayBean;
import com.alvabex.databinding.PopChoiceDayBinding;
import com.alvabex.listener.ChoiceDayPopupWindowListener;
import com.alvabex.utils.DateUtils;
import com.alvabex.utils.DisplayUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDayPopupWindow implements BaseBindingItemPresenter<DayBean> {

    private FragmentActivity mActivity;
    private View mPopRootView;
    private PopupWindow menuPop;
    /**
     * Optional: every use is null-checked, so the popup still works if no listener was ever set.
     */
    private ChoiceDayPopupWindowListener mChoiceDayPopupWindowListener;
    public ChoiceDayPopupWindow(FragmentActivity activity) {
        mActivity = activity;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_choice_day, null);
        PopChoiceDayBinding binding = DataBindingUtil.bind(mPopRootView);
        menuPop = new PopupWindow(mPopRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOutsideTouchable(false);
        menuPop.setBackgroundDrawable(new BitmapDrawable());
        menuPop.setFocusable(true);
        // Gives the layout binding this instance as its view variable.
        binding.setView(this);

        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (mChoiceDayPopupWindowListener != null) {
                    mChoiceDayPopupWindowListener.dismiss();
                }

            }
        });
        List<DayBean> list = new ArrayList<>();
        // Adds the labels "1" up to one less than the value DateUtils.getDayOfMonth() returns; if
        // it returns 5, the rows are "1" to "4", and if it returns 1 or less, the list is empty.
        for (int i = 1; i < DateUtils.getDayOfMonth(); i++) {
            list.add(new DayBean(i + ""));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<DayBean>(mActivity, list, R.layout.item_pop_choice_day);
        adapter.setItemPresenter(this);
        binding.recyclerView.setAdapter(adapter);

    }


    /**
     * Reused buffer for the anchor's screen coordinates: index 0 holds x and index 1 holds y.
     */
    int[] location = new int[2];

    public void showPopupWindow(View v, View buttomView) {
        v.getLocationOnScreen(location);
        // Measures the content before it is first shown, so getMeasuredHeight below is set when
        // the popup is placed above the anchor.
        mPopRootView.measure(0, 0);
        backgroundAlpha(0.8f);
        // Anchors in the lower part of the screen get the popup above them. With a screen height
        // of 1920 and dip2px(50f) at 150, the threshold is 1110; an anchor at y=1300 puts the
        // popup's top at 1300 minus its height minus 20.
        if (location[1] > DisplayUtils.getScreenHeight(mActivity) / 2 + DisplayUtils
                .dip2px(50f)) {// 上
            menuPop.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - mPopRootView
                    .getMeasuredHeight() - 20);
        } else {// 下
            // Otherwise the popup sits at the bottom centre of the screen.
            menuPop.showAtLocation(v, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
        // Runs even when the popup was not showing, so the listener is told on every call. When it
        // was showing, the OnDismissListener also calls the listener.
        if (mChoiceDayPopupWindowListener != null) {
            mChoiceDayPopupWindowListener.dismiss();
        }
    }


    public void onDestory() {
        // Dismisses first, while mActivity is still set, so the dismiss callback can restore the
        // window alpha; after mActivity is cleared, backgroundAlpha does nothing.
        dismiss();
        mActivity = null;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Skipped once onDestory has cleared the activity.
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            mActivity.getWindow().setAttributes(lp);
        }
    }


    public void setControlInvoicePopupWindowListener(ChoiceDayPopupWindowListener choiceDayPopupWindowListener) {
        mChoiceDayPopupWindowListener = choiceDayPopupWindowListener;
    }

    @Override
    public void onItemClick(int position, DayBean item) {
        // The listener gets the item before the popup closes and before its dismiss callbacks run.
        if (mChoiceDayPopupWindowListener != null) {
            mChoiceDayPopupWindowListener.onChoice(item);
        }
        dismiss();
    }
}
