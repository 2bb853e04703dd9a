/*
 * Shows a device's lines in a vertical list and switches them on or off. Tapping a row toggles
 * that line, and two buttons switch every line on or every line off. setIsSwitch sends the user
 * id, the device id, the comma-joined addresses and an operation of 1 (on) or 0 (off). After each
 * response the whole list is requested again, so rows show the state returned by the server rather
 * than a local change.
 */
package com.alvabex.part.equipment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alvabex.R;
import com.alvabex.base.BasePageManageActivity;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.databinding.ActivitySwitchControlBinding;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.contract.SwitchControlContract;
import com.alvabex.part.equipment.viewmodel.SwitchControlViewModel;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(SwitchControlViewModel.class)
public class SwitchControlActivity extends BasePageManageActivity<SwitchControlViewModel,
        ActivitySwitchControlBinding> implements SwitchControlContract.View, BaseBindingItemPresenter<SwitchControlBean> {

    private int id;
    private int position = -1;//操作打开关闭的位置
    private SingleTypeBindingAdapter adapter;
    private boolean isOpenAndPass;
    private List<SwitchControlBean> dataBean;

    @Override
    protected void requestNetData() {
        mViewModel.getSwitchControlListData(id);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // id defaults to 0 when the "id" extra is missing, and it is also used as deviceId in
        // switch requests.
        id = getIntent().getIntExtra("id", 0);
        requestNetData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_control;
    }

    @Override
    public void onItemClick(int position, SwitchControlBean data) {
        this.position = position;

        // A line whose oc flag is true is sent operation 0, and any other line is sent 1. The
        // address is turned into a string.
        setIsSwitch(data.addr + "", data.oc ? 0 : 1);
    }

    @Override
    public void onFullOpen() {
        setOpenAndPass(true);
    }

    @Override
    public void onAllPass() {
        setOpenAndPass(false);
    }

    @Override
    public void returnIsSwitchData(BaseRequestData baseRequestData) {
        // The response is not inspected; the list is reloaded so the rows reflect the device.
        requestNetData();
    }

    public void setOpenAndPass(boolean isOpen) {
        // Before the list has loaded, or for a device without lines, there is nothing to switch.
        if (dataBean == null || dataBean.isEmpty()) {
            return;
        }
        position = -1;
        isOpenAndPass = isOpen;
        String addrList = "";
        // Joins every address, so addresses 1, 2 and 3 become "1,2,3" once the trailing comma is
        // cut.
        for (int i = 0; i < dataBean.size(); i++) {
            addrList += dataBean.get(i).addr + ",";
        }

        setIsSwitch(addrList.substring(0, addrList.length() - 1), isOpen ? 1 : 0);


    }

    @Override
    public void showError(String error, int errorCode) {
        mPageManage.showError(error, errorCode);

    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(List<SwitchControlBean> dataBean) {
        mPageManage.showContent();
        for (int i = 0; i < dataBean.size(); i++) {

            // Every row is marked isDisplay before the adapter is built.
            dataBean.get(i).isDisplay = true;

        }
        // Kept so that setOpenAndPass can collect every line's address.
        this.dataBean = dataBean;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is made on each load, including each reload that follows a switch.
        adapter = new SingleTypeBindingAdapter<>(this, dataBean, R.layout.item_switch_control);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);

    }

    public void setIsSwitch(String addr, int operation) {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManager.getInstance().getUserId());
        map.put("deviceId", id);
        map.put("addrList", addr);
        map.put("operation", operation);
        mViewModel.setIsSwitchData(map);

    }
}
