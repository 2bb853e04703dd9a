/*
 * Shows a popup list of effect types fetched from the server and lets the user pick one. The
 * constructor creates the adapter with no items and calls requestNetData at once; its response
 * fills the list from the effectTypes field, so rows can appear after the popup is already on
 * screen. showPopupWindow dims the activity and places the popup by the anchor's screen height,
 * and the dismiss listener restores opacity. A row click closes the popup and hands the chosen
 * item to the listener.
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
import com.alvabex.databinding.PopIntelligentControlBinding;
import com.alvabex.listener.IntelligentControlPopupWindowListener;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.rxjava.RxJavaHttpHelper;
import com.alvabex.utils.DisplayUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

public class IntelligentControlPopupWindow implements BaseBindingItemPresenter<IntelligentControlPopupBean.EffectTypesBean> {

    private FragmentActivity mActivity;
    private View mPopRootView;
    private PopupWindow menuPop;
    private boolean isType;
    private PopIntelligentControlBinding mBinding;


    public IntelligentControlPopupWindow(FragmentActivity activity, boolean isType) {
        mActivity = activity;

        this.isType = isType;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_intelligent_control, null);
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
        adapter = new SingleTypeBindingAdapter<IntelligentControlPopupBean.EffectTypesBean>(mActivity, null, R.layout.item_pop_intelligent_control);
        adapter.setItemPresenter(this);

        mBinding.recyclerView.setAdapter(adapter);
        // The list loads once for each instance, unless requestNetData is called again.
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
                        // Replaces the adapter's rows with the response's effectTypes list.
                        adapter.refresh(response.effectTypes);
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
        // Measures the content first, so its height is known when the popup is placed above the
        // anchor.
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
     * Does not notify any listener; the window alpha is restored only through the
     * OnDismissListener.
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
        // backgroundAlpha stops working.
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


    /**
     * onItemClick calls this listener without a null check, so it must be set before any row can
     * be clicked.
     */
    private IntelligentControlPopupWindowListener mListener;

    public void setIntelligentControlPopupWindowListener(IntelligentControlPopupWindowListener listener) {
        mListener = listener;
    }

    public void onCancel() {
        dismiss();
    }

    @Override
    public void onItemClick(int position, IntelligentControlPopupBean.EffectTypesBean item) {
        // The popup closes first, so the background is already restored when the listener runs.
        dismiss();
        mListener.onChoice(item);
    }
}
