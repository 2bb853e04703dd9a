/*
 * Shows a popup list of condition types fetched from the server and lets the user pick one. It
 * calls the same endpoint as IntelligentControlPopupWindow but fills its rows from the
 * conditionTypes field of the response. The constructor creates an empty adapter and starts the
 * request at once, so rows can arrive after the popup is shown. showPopupWindow dims the activity
 * and places the popup by the anchor's screen height, and the dismiss listener restores opacity. A
 * row click closes the popup and hands the item to the listener.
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
import com.alvabex.bean.IntelligentControlPopupBean;
import com.alvabex.databinding.PopPerformConditionTypeBinding;
import com.alvabex.listener.PerformConditionTypePopupWindowListener;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.rxjava.RxJavaHttpHelper;
import com.alvabex.utils.DisplayUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

public class PerformConditionTypePopupWindow implements BaseBindingItemPresenter<IntelligentControlPopupBean.ConditionTypesBean> {

    private FragmentActivity mActivity;
    private View mPopRootView;
    private PopupWindow menuPop;
    private boolean isType;
    private PopPerformConditionTypeBinding mBinding;


    public PerformConditionTypePopupWindow(FragmentActivity activity, boolean isType) {
        mActivity = activity;

        this.isType = isType;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_perform_condition_type, null);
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
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with null data; the rows come only from the response in requestNetData.
        adapter = new SingleTypeBindingAdapter<IntelligentControlPopupBean.ConditionTypesBean>(mActivity, null, R.layout.item_pop_perform_condition_type);
        adapter.setItemPresenter(this);

        mBinding.recyclerView.setAdapter(adapter);
        // Runs once when the object is built; calling requestNetData again reloads the rows.
        requestNetData();
    }


    public void requestNetData() {
        // An empty string is sent as the only argument on every request.
        RetrofitJsonManager.getInstance().apiService
                .getIntelligentControlPopupData("")
                .compose(RxJavaHttpHelper.applyTransformer())
                .subscribe(new ProgressObserver<IntelligentControlPopupBean>(false, null) {
                    @Override
                    public void _onNext(IntelligentControlPopupBean response) {
                        // Replaces the rows with response.conditionTypes; the rest of the shared
                        // response is not used here.
                        adapter.refresh(response.conditionTypes);
                    }


                });
    }


    /**
     * Reused buffer for the anchor's screen coordinates: x at index 0, y at index 1.
     */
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
        // Dismisses while the activity is still set, so the alpha can be restored before
        // backgroundAlpha turns into a no-op.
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

    public void setPerformConditionTypePopupWindowListener(PerformConditionTypePopupWindowListener listener) {
        mListener = listener;
    }

    /**
     * Used in onItemClick without a null check, so it must be set before any row is clicked.
     */
    private PerformConditionTypePopupWindowListener mListener;

    public void onCancel() {
        dismiss();
    }

    @Override
    public void onItemClick(int position, IntelligentControlPopupBean.ConditionTypesBean item) {
        // The popup closes first, so the background is already back to full opacity when the
        // listener runs.
        dismiss();
        mListener.onChoice(item);
    }
}
