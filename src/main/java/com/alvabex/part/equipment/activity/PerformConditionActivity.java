/*
 * Edits a single execution condition for a multi-channel device: the channels it watches, the
 * quantity it compares, the comparison and a numeric threshold. When the "conditions" intent extra
 * holds a JSON array, its first element pre-fills the form and the state fields. The device id
 * from the "id" extra drives the channel list request, and showContent ticks the channels saved in
 * that element. Channel taps keep channel and channelText in step with the ticked cells, and two
 * popups set the type and the comparison. onPreserve checks that a channel and a value are
 * present, serialises one PerformConditionBean as a JSON array and posts it with display text in
 * an IntelligentPerformConditionEvent before closing.
 */
package com.alvabex.part.equipment.activity;

import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvabex.R;
import com.alvabex.base.BasePageManageActivity;
import com.alvabex.bean.IntelligentControlPopupBean;
import com.alvabex.bean.PerformConditionBean;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.databinding.ActivityPerformConditionBinding;
import com.alvabex.databinding.ItemPerformTasksBinding;
import com.alvabex.event.IntelligentPerformConditionEvent;
import com.alvabex.listener.PerformConditionStatePopupWindowListener;
import com.alvabex.listener.PerformConditionTypePopupWindowListener;
import com.alvabex.part.equipment.contract.PerformConditionContract;
import com.alvabex.part.equipment.popwindow.PerformConditionStatePopupWindow;
import com.alvabex.part.equipment.popwindow.PerformConditionTypePopupWindow;
import com.alvabex.part.equipment.viewmodel.PerformConditionViewModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.EditTextProhibitExpression;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.BaseDataBindingDecorator;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 执行条件页面
 */
@CreateViewModel(PerformConditionViewModel.class)
public class PerformConditionActivity extends BasePageManageActivity<PerformConditionViewModel, ActivityPerformConditionBinding> implements PerformConditionContract.View, BaseBindingItemPresenter<SwitchControlBean> {


    /**
     * 适配器
     */
    private SingleTypeBindingAdapter adapter;

    /**
     * 多路设备id
     */
    private int id;
    /**
     * 线路
     */
    private String channel = "";
    /**
     * 条件类型（1：功率 2：电流 3：漏电流 4：温度）
     */
    private int conditionType = 1;

    /**
     * 比较方式（状态弹窗所选位置 + 1）
     */
    private int conditionCompare = 1;

    /**
     * 条件类型文字
     */
    private String conditionTypeText = "功率";
    /**
     * 比较方式文字
     */
    private String conditionCompareText = "大于";
    /**
     * 显示的文字
     */
    private String conditionText = "";

    /**
     * Titles of the ticked channels joined by single spaces; it stays null until a condition is
     * restored or a channel is tapped, and it is posted with the event.
     */
    private String channelText;
    /**
     * 类型
     */
    private PerformConditionTypePopupWindow performConditionTypePopupWindow;
    /**
     * 状态
     */
    private PerformConditionStatePopupWindow performConditionStatePopupWindow;
    /**
     * 线路列表数据
     */
    private List<SwitchControlBean> switchControlBeans;

    /**
     * Raw JSON array from the intent, read only in initView; onPreserve builds its own local
     * string and does not update this field.
     */
    private String conditions;

    /**
     * 执行条件数据
     */
    private List<PerformConditionBean> performConditionListData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perform_condition;
    }

    @Override
    protected void requestNetData() {
        // Uses the device id field, so it is only meaningful after initView has read the "id"
        // extra.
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

        id = getIntent().getIntExtra("id", 0);

        // Limits input to 10 characters on top of the project's expression filter; the watcher
        // below handles decimals and leading zeros.
        mBinding.etNum.setFilters(new InputFilter[]{EditTextProhibitExpression.getInputFilter(), new InputFilter.LengthFilter(10)});

        conditions = getIntent().getStringExtra("conditions");
        performConditionListData = new ArrayList<>();
        if (!TextUtils.isEmpty(conditions)) {
            // Only element 0 of the parsed list is used anywhere, and a null result is guarded
            // just below.
            performConditionListData = JSONObject.parseArray(conditions, PerformConditionBean.class);
            if (performConditionListData != null && performConditionListData.size() != 0) {
                mBinding.tvType.setText(performConditionListData.get(0).conditionTypeText);
                mBinding.tvState.setText(performConditionListData.get(0).conditionCompareText);
                mBinding.etNum.setText(performConditionListData.get(0).conditionValue);
                // The type and compare texts are kept so that onPreserve writes them back as loaded.
                conditionTypeText = performConditionListData.get(0).conditionTypeText;
                conditionCompareText = performConditionListData.get(0).conditionCompareText;
                conditionCompare = performConditionListData.get(0).conditionCompare;
                conditionType = performConditionListData.get(0).conditionType;
                // Restoring the channel fields lets onPreserve pass its channel check without any
                // new taps.
                channelText = performConditionListData.get(0).addrsText;
                channel = performConditionListData.get(0).addrs;
                // Shows the unit for the restored type, for example type 3 shows "mA".
                setNumUnit(conditionType);
            }
        }

        // Called after id is read so the request targets the right device.
        requestNetData();

        mBinding.etNum.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345", indexOf('.') is 2 and 6 - 1 - 2 = 3 >
                // 2, so the text is cut to index 5, giving "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        // setText calls this watcher again with the shortened text, which passes
                        // the checks, so the re-entry ends after one pass.
                        mBinding.etNum.setText(s);
                        mBinding.etNum.setSelection(s.length());
                    }
                }
                // Matches only when the whole text is "."; it becomes "0." with the cursor after
                // the dot at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mBinding.etNum.setText(s);
                    mBinding.etNum.setSelection(2);
                }

                // Blocks leading zeros before digits: for "05" the second character is not ".", so
                // the text resets to "0" with the cursor at 1, while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mBinding.etNum.setText(s.subSequence(0, 1));
                        mBinding.etNum.setSelection(1);
                        return;
                    }
                }
            }
        });
    }

    /**
     * 类型
     */
    @Override
    public void onType() {
        // Each popup is created once and reused on later taps.
        if (performConditionTypePopupWindow == null) {
            performConditionTypePopupWindow = new PerformConditionTypePopupWindow(this, true);
        }
        performConditionTypePopupWindow.showPopupWindow(mBinding.llPop, mBinding.llPop);
        // The listener is set again on every call, replacing the previous one, and is set after
        // the popup is shown.
        performConditionTypePopupWindow.setPerformConditionTypePopupWindowListener(new PerformConditionTypePopupWindowListener() {
            @Override
            public void onChoice(IntelligentControlPopupBean.ConditionTypesBean conditionTypes) {
                mBinding.tvType.setText(conditionTypes.text);

                // The value maps to the unit shown by setNumUnit: 1 W, 2 A, 3 mA, 4 ℃.
                conditionType = conditionTypes.value;
                conditionTypeText = conditionTypes.text;
                setNumUnit(conditionType);
            }
        });
    }

    /**
     * 设置数值单位
     *
     * @param value 条件类型
     */
    public void setNumUnit(int value) {
        // Any type other than 1 to 4 leaves the unit label empty.
        String numUnit = "";
        if (value == 1) {
            numUnit = "W";
        } else if (value == 2) {
            numUnit = "A";
        } else if (value == 3) {
            numUnit = "mA";
        } else if (value == 4) {
            numUnit = "℃";
        }
        mBinding.tvNumCompany.setText(numUnit);
    }

    /**
     * 状态
     */
    @Override
    public void onState() {
        if (performConditionStatePopupWindow == null) {
            performConditionStatePopupWindow = new PerformConditionStatePopupWindow(this);
        }
        performConditionStatePopupWindow.showPopupWindow(mBinding.llPop, mBinding.llPop);
        performConditionStatePopupWindow.setPerformConditionStatePopupWindowListener(new PerformConditionStatePopupWindowListener() {
            @Override
            public void onChoice(int position, String item) {
                mBinding.tvState.setText(item);
                // The popup position is zero-based, so the first option is stored as 1.
                conditionCompare = position + 1;
                conditionCompareText = item;
            }
        });

    }

    /**
     * 保存
     */
    @Override
    public void onPreserve() {
        // channel is empty when no cell is ticked, because onItemClick rebuilds it from the ticked
        // cells only.
        if (TextUtils.isEmpty(channel)) {
            ToastUtils.showShort("请选择线路");
            return;
        }
        // The value is saved as trimmed text; only emptiness is checked here, and the watcher has
        // already shaped its digits.
        String mNumString = mBinding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(mNumString)) {
            ToastUtils.showShort("请输入数值");
            return;
        }

        PerformConditionBean performConditionBean = new PerformConditionBean();
        performConditionBean.addrs = channel;
        performConditionBean.conditionType = conditionType;
        performConditionBean.conditionCompare = conditionCompare;
        performConditionBean.conditionValue = mNumString;
        performConditionBean.addrsText = channelText;
        performConditionBean.conditionTypeText = conditionTypeText;
        performConditionBean.conditionCompareText = conditionCompareText;
        List<PerformConditionBean> performConditionBeans = new ArrayList<>();
        performConditionBeans.add(performConditionBean);
        // A single-element JSON array, which matches the shape initView parses and reads from
        // element 0.
        String conditions = JSON.toJSONString(performConditionBeans);

        // Summary text is built by plain concatenation, for example "功率" + "大于" + "100" gives
        // "功率大于100".
        conditionText = conditionTypeText + conditionCompareText + mNumString;
        // The receiver gets the serialised condition, the channel titles and the summary; the
        // screen closes right after posting.
        EventBus.getDefault().post(new IntelligentPerformConditionEvent(conditions, channelText, conditionText));
        finish();
    }

    /**
     * 取消
     */
    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void showError(String msg, int errorCode) {
        mPageManage.showError(msg, errorCode);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading();
    }

    @Override
    public void showContent(List<SwitchControlBean> switchControlListData) {
        mPageManage.showContent();
        this.switchControlBeans = switchControlListData;
        // Restores ticks only when a saved condition was parsed.
        if (performConditionListData != null && performConditionListData.size() != 0) {
            ///已选线路以逗号分隔，按完整地址匹配
            List<String> selectedAddrs = Arrays.asList(performConditionListData.get(0).addrs.split(","));
            // The saved addrs are split on commas, and each addr is compared as a whole string, so
            // with "3,12" an addr of 1 does not match 12.
            for (int i = 0; i < switchControlListData.size(); i++) {
                if (selectedAddrs.contains("" + switchControlListData.get(i).addr)) {
                    switchControlListData.get(i).isState = true;
                }
            }
        }
        // Channels are laid out in a two-column grid.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets the same list instance that switchControlBeans holds, so toggling a
        // bean in onItemClick changes what the adapter shows.
        adapter = new SingleTypeBindingAdapter<SwitchControlBean>(this, switchControlListData, R.layout.item_perform_tasks);
        adapter.setItemDecorator(new BaseDataBindingDecorator<SwitchControlBean, ItemPerformTasksBinding>() {
            @Override
            public void decorator(ItemPerformTasksBinding itemBinding, int position, int viewType, SwitchControlBean bean) {
                ///主线(mainLine为"1")的线路标记newMainLine
                for (int i = 0; i < switchControlListData.size(); i++) {
                    // This scan covers the whole list on every item decoration, whatever the
                    // position, and it only ever sets the flag to true.
                    if ("1".equals(switchControlListData.get(i).mainLine)) {
                        switchControlListData.get(i).newMainLine = true;
                    }
                }
            }
        });
        // Routes cell taps to onItemClick below.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public void onItemClick(int position, SwitchControlBean switchControlBean) {
        // The flag is toggled before the rebuild, so the loop below already sees the new state.
        switchControlBean.isState = !switchControlBean.isState;
        adapter.refresh();
        channel = "";
        channelText = "";
        // channel and channelText are rebuilt in list order from every ticked cell, for example
        // ticked addrs 3 and 12 titled A and B give "3,12," and "A B ".
        for (int i = 0; i < switchControlBeans.size(); i++) {
            if (switchControlBeans.get(i).isState) {
                channel = channel + switchControlBeans.get(i).addr + ",";
                channelText = channelText + switchControlBeans.get(i).title + " ";
            }
        }
        if (!TextUtils.isEmpty(channel)) {
            // The trailing comma and space are removed only when something is ticked, because
            // substring on an empty string with an end of -1 would throw.
            channel = channel.substring(0, channel.length() - 1);
            channelText = channelText.substring(0, channelText.length() - 1);
        }
    }
}
