/*
 * Shows a popup with a fixed choice of three comparison words for a condition. The list is built
 * once in initPopupWindow and bound through an adapter that reports row clicks to this class.
 * showPopupWindow dims the activity and places the popup by the anchor's screen height, and the
 * dismiss listener restores opacity. A row click closes the popup and passes both the row position
 * and its text to the listener.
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
import com.alvabex.databinding.PopPerformConditionStateBinding;
import com.alvabex.listener.PerformConditionStatePopupWindowListener;
import com.alvabex.utils.DisplayUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class PerformConditionStatePopupWindow implements BaseBindingItemPresenter<String> {

    private FragmentActivity mActivity;
    private View mPopRootView;
    private PopupWindow menuPop;
    private PopPerformConditionStateBinding mBinding;
    /**
     * onItemClick calls this listener without a null check, so it must be set before a row is
     * clicked.
     */
    private PerformConditionStatePopupWindowListener mListener;


    public PerformConditionStatePopupWindow(FragmentActivity activity) {
        mActivity = activity;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_perform_condition_state, null);
        mBinding = DataBindingUtil.bind(mPopRootView);
        menuPop = new PopupWindow(mPopRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOutsideTouchable(false);
        menuPop.setBackgroundDrawable(new BitmapDrawable());
        menuPop.setFocusable(true);
        mBinding.setView(this);

        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The order here sets the positions reported to the listener: the first word is 0, the
        // second 1 and the third 2.
        List<String> list = new ArrayList<>();
        list.add("大于");
        list.add("等于");
        list.add("小于");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SingleTypeBindingAdapter<String>(mActivity, list, R.layout.item_pop_perform_condition_state);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    int[] location = new int[2];
    private SingleTypeBindingAdapter adapter;

    public void showPopupWindow(View v, View buttomView) {
        v.getLocationOnScreen(location);
        // Measures the content first, so its height is known for placement above the anchor.
        mPopRootView.measure(0, 0);
        backgroundAlpha(0.8f);
        // Above the anchor when its y is past half the screen height plus dip2px(50f); with a
        // threshold of 1110 and y=1300, the top is 1300 minus the popup height minus 20.
        if (location[1] > DisplayUtils.getScreenHeight(mActivity) / 2 + DisplayUtils
                .dip2px(50f)) {// 上
            menuPop.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - mPopRootView
                    .getMeasuredHeight() - 20);
        } else {// 下
            // Otherwise the popup sits at the bottom centre of the screen.
            menuPop.showAtLocation(v, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Does not notify the listener; only the OnDismissListener restores the alpha.
     */
    public void dismiss() {
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }


    /**
     * 防止内存泄漏
     */
    public void onDestory() {
        // Dismisses before clearing mActivity, so the alpha reset can still reach the window.
        dismiss();
        mActivity = null;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            mActivity.getWindow().setAttributes(lp);
        }
    }

    public void setPerformConditionStatePopupWindowListener(PerformConditionStatePopupWindowListener listener) {
        mListener = listener;
    }

    public void onCancel() {
        dismiss();
    }

    @Override
    public void onItemClick(int position, String item) {
        dismiss();
        // Passes the index together with the text, so callers can branch on 0, 1 or 2.
        mListener.onChoice(position, item);
    }
}
