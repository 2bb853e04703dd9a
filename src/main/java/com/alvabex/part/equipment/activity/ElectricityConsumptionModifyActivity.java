package com.alvabex.part.equipment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.alvabex.R;
import com.alvabex.base.BasePageManageActivity;
import com.alvabex.bean.ElectricityConsumptionBean;
import com.alvabex.databinding.ActivityElectricityConsumptionBinding;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.contract.ElectricityConsumptionContract;
import com.alvabex.part.equipment.popwindow.ElectricityConsumptionPopupWindow;
import com.alvabex.part.equipment.viewmodel.ElectricityConsumptionViewModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.EditTextProhibitExpression;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类描述：用电量修改activity
 */
@CreateViewModel(ElectricityConsumptionViewModel.class)
public class ElectricityConsumptionModifyActivity extends BasePageManageActivity<ElectricityConsumptionViewModel, ActivityElectricityConsumptionBinding> implements ElectricityConsumptionContract.View, BaseBindingItemPresenter<ElectricityConsumptionBean> {

    private SingleTypeBindingAdapter adapter;
    private ElectricityConsumptionPopupWindow electricityConsumptionPopupWindow;
    /**
     * List from the latest load; selection lives in each bean's state flag, with at most one set
     * after onItemClick.
     */
    private List<ElectricityConsumptionBean> data;
    /**
     * 设备id
     */
    private int id;
    /**
     * mac地址
     */
    private String mac;
    /**
     * 线路地址
     */
    private int addr;
    /**
     * 是否第一次加载数据
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electricity_consumption;
    }

    @Override
    protected void requestNetData() {
        mViewModel.getElectricityConsumptionData(id);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // The layout is shared with the list screen, so the toolbar's right text is hidden and the
        // title replaced.
        mBinding.toolbar.setRightTextViewVisibility(false);
        mBinding.toolbar.setTitleText("线路命名");
        id = getIntent().getIntExtra("id", 0);
        // Names pass EditTextProhibitExpression's input filter and are capped at 15 characters.
        mBinding.etName.setFilters(new InputFilter[]{EditTextProhibitExpression.getInputFilter(), new InputFilter.LengthFilter(15)});

        requestNetData();
    }



    @Override
    public void showError(String message, int code) {
        mPageManage.showError(message, code);
    }

    @Override
    public void showLoading(String message) {

        mPageManage.showLoading("");
    }

    @Override
    public void showContent(List<ElectricityConsumptionBean> data) {
        this.data = data;
        // An empty load stops here, leaving the adapter, the selection and isFirst untouched.
        if (data == null || data.size() == 0) {
            mPageManage.showEmpty();
            return;
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleTypeBindingAdapter(this, data, R.layout.item_electricity_consumption);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        if (isFirst) {
            isFirst = false;
            data.get(0).state = true;
            mac = data.get(0).mac;
            addr = data.get(0).addr;
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.etName.setText(data.get(0).title);
        }
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String message) {
        mPageManage.showEmpty(message);
    }

    @Override
    public void onItemClick(int position, ElectricityConsumptionBean bean) {
        // A tap on the selected line deselects it and hides the panel, but mac and addr keep its
        // values.
        if (data.get(position).state) {
            data.get(position).state = false;
            mBinding.llBottom.setVisibility(View.GONE);
        } else {
            mac = bean.mac;
            addr = bean.addr;
            mBinding.etName.setText(bean.title);
            for (int i = 0; i < data.size(); i++) {
                data.get(i).state = false;
            }
            data.get(position).state = true;
            mBinding.llBottom.setVisibility(View.VISIBLE);
        }
        // Redraws the rows so the changed state flags show.
        adapter.refresh();
    }


    @Override
    public void onCancel() {
        mBinding.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void onPreserve() {
        // Input made only of whitespace trims to empty and is rejected with a toast before any
        // request.
        String name = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入线路名称");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The target line is identified by the mac and addr of the last selection, not by
        // position.
        map.put("mac", mac);
        map.put("addr", addr);
        map.put("title", name);
        map.put("userId", AccountManager.getInstance().getUserId());
        mViewModel.modifyLineName(map);
    }


    /**
     * 设置当前点击的信息成功
     */
    @Override
    public void returnModifyLineName() {
        // After a successful save the panel closes, all flags are cleared and the list reloads
        // through showContent.
        mBinding.llBottom.setVisibility(View.GONE);
        for (int i = 0; i < data.size(); i++) {
            data.get(i).state = false;
        }
        requestNetData();
    }


}
