/*
 * Hub screen for one device: a two-column grid of fixed entries, device details bound into the
 * layout and an alarm-count badge. The intent supplies id, deviceName and mac; requestNetData asks
 * the ViewModel for the details and for the count of alarms since a time kept in SPManager,
 * answered through returnDeviceEquipmentData and returnPoliceNumData. Tapping an entry opens its
 * screen, and opening the important-information entry resets that stored time and clears the
 * badge. onDataAnalysis opens a web view with the ViewModel's result.
 */
package com.alvabex.part.equipment.activity;

import android.support.v7.widget.GridLayoutManager;

import com.alvabex.R;
import com.alvabex.bean.DeviceEquipmentBean;
import com.alvabex.bean.EquipmentPageBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.databinding.ActivityEquipmentPageBinding;
import com.alvabex.manager.SPManager;
import com.alvabex.part.equipment.contract.EquipmentPageContract;
import com.alvabex.part.equipment.viewmodel.EquipmentPageViewModel;
import com.alvabex.utils.DateUtils;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.ToolbarUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类描述：设备管理页面
 */
@CreateViewModel(EquipmentPageViewModel.class)
public class EquipmentPageActivity extends BaseMVVMActivity<EquipmentPageViewModel, ActivityEquipmentPageBinding>
        implements BaseBindingItemPresenter<EquipmentPageBean>, EquipmentPageContract.View {
    private SingleTypeBindingAdapter adapter;
    /**
     * 设备id
     */
    private int id;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 设备mac地址
     */
    private String mac;
    /**
     * Fixed entry list from EquipmentPageBean; index 5 must be the entry whose num carries the
     * alarm badge.
     */
    private List<EquipmentPageBean> beanList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_page;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setPresenter(this);
        ToolbarUtils.initToolBarByIcon(findViewById(R.id.toolbar), this, R.mipmap.nav_bar_back);
        id = getIntent().getIntExtra("id", 0);
        deviceName = getIntent().getStringExtra("deviceName");
        mac = getIntent().getStringExtra("mac");
        beanList = EquipmentPageBean.getEquipmentBeanLists();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SingleTypeBindingAdapter(this, beanList, R.layout.item_equipment_page);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        requestNetData();

    }

    /**
     * Issues two independent requests: device details by id, and the alarm count for this device
     * since the time stored in SPManager, formatted as year-to-second text.
     */
    public void requestNetData() {
        mViewModel.getEquipmentPageData(id);
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", id);
        map.put("startTime", DateUtils.getDateFormatYMDHMS(SPManager.EquipmentPageCurrentTimeData.getEquipmentPageCurrentTimeInfo()));
        mViewModel.getPoliceNumData(map);
    }

    @Override
    public void onItemClick(int position, EquipmentPageBean bean) {
        // Routing is by the entry's label, and a label not listed here does nothing;
        // toTimingControlActivity and toSelfCheckingActivity also receive the mac, while the
        // others get only the id.
        switch (bean.name) {
            case "智能监测":
                IntentController.toIntelligentTerminalActivity(this, id);
                break;
            case "定时控制":
                IntentController.toTimingControlActivity(this, id, mac);
                break;
            case "用电量":
                IntentController.toElectricityConsumptionActivity(this, id);
                break;
            case "一键开关":
                IntentController.toSwitchControlActivity(this, id);
                break;
            case "漏保自检":
                IntentController.toSelfCheckingActivity(this, id, mac);
                break;
            case "重要信息":
                //记录查看时间，并清空报警数量
                SPManager.EquipmentPageCurrentTimeData.saveServiceItemNumInfo(DateUtils.getCurrentTimeMillis());
                beanList.get(5).num = "";
                adapter.refresh();
                IntentController.toImportantInformationActivity(this, id);
                break;
        }
    }



    /**
     * 微端大数据分析
     *
     * @param result
     */
    @Override
    public void onDataAnalysis(String result) {
        IntentController.toDetailsWebViewActivity(this, result, id);
    }


    @Override
    public void returnDeviceEquipmentData(DeviceEquipmentBean data) {
        // The name comes from the launching intent, not the response, and is set before binding so
        // the layout shows it.
        data.deviceName = deviceName;
        mBinding.setData(data);
    }

    /**
     * 返回报警数量
     *
     * @param data
     */
    @Override
    public void returnPoliceNumData(PoliceNumBean data) {
        // A count of 3 shows "3"; zero or a negative count leaves the badge text empty.
        if (data.number > 0) {
            beanList.get(5).num = data.number + "";
        } else {
            beanList.get(5).num = "";
        }
        adapter.refresh();
    }


}
