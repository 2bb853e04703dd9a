/*
 * Shows a popup with a text field for renaming a line, identified by a mac string and an address,
 * and saves the new name through a network call. The constructor stores mac, addr and the current
 * title, builds the view and fills in the field. showPopupWindow places the popup next to an
 * anchor without dimming the screen. onPreserve checks the trimmed name, sends it with the user id
 * and, on a successful reply, notifies the listener and closes. onCancel only closes. Both close
 * paths reach the listener's dismiss, and onDestory clears the activity so later alpha changes are
 * skipped.
 */
package com.alvabex.part.equipment.popwindow;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alvabex.R;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.databinding.PopElectricityConsumptionBinding;
import com.alvabex.listener.ElectricityConsumptionPopupWindowListener;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.utils.DisplayUtils;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.EditTextProhibitExpression;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.HashMap;
import java.util.Map;

public class ElectricityConsumptionPopupWindow {

    private FragmentActivity mActivity;
    private View mPopRootView;
    private PopupWindow menuPop;
    private PopElectricityConsumptionBinding mBinding;
    private ElectricityConsumptionPopupWindowListener mListener;
    /**
     * mac and addr are sent unchanged with the rename request; title only fills in the field at
     * first.
     */
    private String title;
    private String mac;
    private long addr;

    public ElectricityConsumptionPopupWindow(FragmentActivity activity, String title, String mac, long addr) {
        mActivity = activity;
        this.title = title;
        this.mac = mac;
        this.addr = addr;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_electricity_consumption, null);
        mBinding = DataBindingUtil.bind(mPopRootView);
        menuPop = new PopupWindow(mPopRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOutsideTouchable(false);
        menuPop.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the name field can take typing.
        menuPop.setFocusable(true);
        mBinding.setView(this);

        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (mListener != null) {
                    mListener.dismiss();
                }

            }
        });
        // The filters are set before the text, and TextView applies its filters in setText, so a
        // 20-character title appears cut to its first 15 characters.
        mBinding.etName.setFilters(new InputFilter[]{EditTextProhibitExpression.getInputFilter(), new InputFilter.LengthFilter(15)});
        // Gives the user the current name to edit.
        mBinding.etName.setText(title);
    }


    int[] location = new int[2];

    public void showPopupWindow(View v, View buttomView) {
        v.getLocationOnScreen(location);
        mPopRootView.measure(0, 0);
        // Keeps the activity at full opacity, so this popup does not dim what is behind it.
        backgroundAlpha(1f);
        // Above the anchor when the anchor is below the midpoint plus dip2px(50f); with a
        // threshold of 1110 and an anchor at y=1300, the top is 1300 minus the popup height minus
        // 20.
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
        // Notifies the listener on every call, even when the popup was not showing.
        if (mListener != null) {
            mListener.dismiss();
        }
    }


    /**
     * 防止内存泄漏
     */
    public void onDestory() {
        // Dismisses before clearing mActivity, so the dismiss callback can still reset the window
        // alpha.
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

    public void setElectricityConsumptionPopupWindowListener(ElectricityConsumptionPopupWindowListener listener) {
        mListener = listener;
    }

    public void onPreserve() {
        // Trimming turns an all-space entry into an empty string, which is rejected with a toast
        // before any request is made.
        String name = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入线路名称");
            return;
        }
        // The request body holds the line's mac and addr, the new title and the current user id.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("mac", mac);
        stringObjectMap.put("addr", addr);
        stringObjectMap.put("title", name);
        stringObjectMap.put("userId", AccountManager.getInstance().getUserId());
        RetrofitJsonManager.getInstance().apiService
                .modifyLineName(stringObjectMap)
                .compose(RxSchedulersHelper.applyIoTransformer())
                .subscribe(new ProgressObserver<BaseRequestData>(false, null) {
                    @Override
                    public void _onNext(BaseRequestData baseRequestData) {
                        // The server's message is shown whether or not the call succeeded.
                        ToastUtils.showShort(baseRequestData.msg);
                        // On failure the popup stays open with the typed name, so the user can
                        // edit it and save again.
                        if (baseRequestData.success) {
                            if (mListener != null) {
                                mListener.onChoice();
                            }
                            ElectricityConsumptionPopupWindow.this.dismiss();
                        }
                    }


                });
    }

    public void onCancel() {
        dismiss();
    }
}
