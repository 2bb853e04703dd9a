/*
 * Shows the per-line consumption list for one device and lets each line be renamed. The device id
 * from the intent drives every load through the ViewModel, which answers through showContent,
 * showEmpty, showError and showLoading on the page manager. A row tap opens a popup for that line
 * and reloads the list once the popup reports a choice, and the toolbar's right text opens
 * ElectricityConsumptionModifyActivity for the same device. returnModifyLineName, onCancel and
 * onPreserve have empty bodies here.
 */
package com.alvabex.part.equipment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alvabex.R;
import com.alvabex.base.BasePageManageActivity;
import com.alvabex.bean.ElectricityConsumptionBean;
import com.alvabex.databinding.ActivityElectricityConsumptionBinding;
import com.alvabex.listener.ElectricityConsumptionPopupWindowListener;
import com.alvabex.listener.MyToolbarViewListener;
import com.alvabex.part.equipment.contract.ElectricityConsumptionContract;
import com.alvabex.part.equipment.popwindow.ElectricityConsumptionPopupWindow;
import com.alvabex.part.equipment.viewmodel.ElectricityConsumptionViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import java.util.List;

/**
 * @类描述：用电量
 */
@CreateViewModel(ElectricityConsumptionViewModel.class)
public class ElectricityConsumptionActivity extends BasePageManageActivity<ElectricityConsumptionViewModel, ActivityElectricityConsumptionBinding> implements ElectricityConsumptionContract.View, BaseBindingItemPresenter<ElectricityConsumptionBean> {

    private SingleTypeBindingAdapter adapter;
    private ElectricityConsumptionPopupWindow electricityConsumptionPopupWindow;
    /**
     * Last list delivered by showContent; the adapter is rebuilt around it on every load.
     */
    private List<ElectricityConsumptionBean> data;
    /**
     * 设备id
     */
    private int id;

    @Override
    protected void requestNetData() {
        mViewModel.getElectricityConsumptionData(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electricity_consumption;
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void initView() {
        super.initView();
        // Falls back to 0 when the caller passes no id.
        id = getIntent().getIntExtra("id", 0);
        requestNetData();
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                // Renaming in bulk happens on a separate screen that receives the same device id.
                IntentController.toElectricityConsumptionModifyActivity(ElectricityConsumptionActivity.this, id);
            }
        });
    }

    @Override
    public void showError(String message, int code) {
        mPageManage.showError(message, code);
    }

    @Override
    public void showLoading(String message) {

        // The incoming message is ignored; the loading page always gets an empty string.
        mPageManage.showLoading("");
    }

    @Override
    public void showContent(List<ElectricityConsumptionBean> data) {
        this.data = data;
        // showContent runs first, so for a null or empty list the later showEmpty call decides
        // what stays visible; the adapter is still built with that list.
        mPageManage.showContent();
        if (data == null || data.size() == 0) {
            mPageManage.showEmpty();
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleTypeBindingAdapter(this, data, R.layout.item_electricity_consumption);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

    }

    /**
     * 设置当前点击的信息成功
     */
    @Override
    public void returnModifyLineName() {

    }

    /**
     * A tapped line opens the rename popup; a saved name reloads the list.
     */
    @Override
    public void onItemClick(int position, ElectricityConsumptionBean bean) {
        // The popup gets the tapped line's title, mac and addr; onChoice reloads the list, while
        // dismiss does nothing.
        electricityConsumptionPopupWindow = new ElectricityConsumptionPopupWindow(this, bean.title, bean.mac, bean.addr);
        electricityConsumptionPopupWindow.setElectricityConsumptionPopupWindowListener(new ElectricityConsumptionPopupWindowListener() {
            @Override
            public void onChoice() {
                requestNetData();
            }

            @Override
            public void dismiss() {

            }
        });
        electricityConsumptionPopupWindow.showPopupWindow(mBinding.recyclerView, mBinding.recyclerView);
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onPreserve() {

    }


    @Override
    public void showEmpty(String message) {
        mPageManage.showEmpty(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so names changed on the modify screen appear
        // without a manual refresh.
        requestNetData();

    }
}
