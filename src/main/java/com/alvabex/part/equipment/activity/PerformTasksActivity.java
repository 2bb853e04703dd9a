/*
 * Lets the user build a task for a device by picking lines from a two-column grid, an action from
 * one popup and an alarm choice (yes or no) from another. Saving posts an
 * IntelligentPerformTasksEvent and closes the screen. The event carries the task as JSON, the line
 * names and a condition summary. When a "task" JSON extra is passed, initView restores the action
 * and alarm from it, and showContent later marks its lines as selected. onItemClick keeps channel
 * and channelText in step with the selection, and onPreserve reads them back.
 */
package com.alvabex.part.equipment.activity;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvabex.R;
import com.alvabex.base.BasePageManageActivity;
import com.alvabex.bean.PerformTasksBean;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.databinding.ActivityPerformTasksBinding;
import com.alvabex.databinding.ItemPerformTasksBinding;
import com.alvabex.event.IntelligentPerformTasksEvent;
import com.alvabex.listener.PerformConditionStatePopupWindowListener;
import com.alvabex.part.equipment.contract.PerformTasksContract;
import com.alvabex.part.equipment.popwindow.PerformTasksExecutiveActionPopupWindow;
import com.alvabex.part.equipment.popwindow.PerformTasksStatePopupWindow;
import com.alvabex.part.equipment.viewmodel.PerformTasksViewModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.BaseDataBindingDecorator;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(PerformTasksViewModel.class)
public class PerformTasksActivity extends
        BasePageManageActivity<PerformTasksViewModel, ActivityPerformTasksBinding>
        implements PerformTasksContract.View, BaseBindingItemPresenter<SwitchControlBean> {
    /**
     * Comma-joined addresses of the selected lines, such as "3,5". While it is empty, saving is
     * refused.
     */
    private String channel = "";
    /**
     * Space-joined titles of the selected lines, in the same order as the addresses in channel.
     */
    private String channelText;
    private int id;
    private String task;
    /**
     * Task parsed from the "task" extra. It is null when none was passed, and then no line starts
     * out selected.
     */
    private PerformTasksBean performTasksBean;
    private PerformTasksExecutiveActionPopupWindow performTasksExecutiveActionPopupWindow;
    private PerformTasksStatePopupWindow performTasksStatePopupWindow;

    /**
     * Index chosen in the action popup. Without a passed task it stays 0, with "无动作" as its label.
     */
    private int actType = 0;

    private String actTypeText = "无动作";

    /**
     * 1 means alarm and 0 means no alarm. The state popup maps its first entry to 1 and every
     * other entry to 0.
     */
    private int alarm = 1;

    private String alarmText = "报警";

    private String conditionText = "";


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
        // id falls back to 0 when the intent has no "id" extra, and that value is what the line
        // list is requested for.
        id = getIntent().getIntExtra("id", 0);
        task = getIntent().getStringExtra("task");

        if (!TextUtils.isEmpty(task)) {
            // Restoring action, alarm, addresses and names from the stored task means a save with
            // no edits writes the same values back.
            performTasksBean = JSONObject.parseObject(task, PerformTasksBean.class);
            actType = performTasksBean.actType;
            alarm = performTasksBean.alarm;
            channel = performTasksBean.addrs;
            channelText = performTasksBean.addrNames;
            actTypeText = performTasksBean.actTypeText;
            String stateText = "";
            // Alarm 1 shows as "是"; any other value shows as "否" and keeps "不报警".
            if (alarm == 1) {
                stateText = "是";
            } else {
                stateText = "否";
                alarmText = "不报警";
            }
            mBinding.tvExecutiveAction.setText(performTasksBean.actTypeText);
            mBinding.tvState.setText(stateText);
        }
        // The request is made after the task is parsed because showContent reads performTasksBean
        // to preselect lines.
        requestNetData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perform_tasks;
    }

    @Override
    public void onExecutiveAction() {
        // The popup is built once and reused. Each open sets a new listener in place of the last
        // one.
        if (performTasksExecutiveActionPopupWindow == null) {
            performTasksExecutiveActionPopupWindow = new
                    PerformTasksExecutiveActionPopupWindow(this);
        }
        performTasksExecutiveActionPopupWindow.showPopupWindow(mBinding.llPop, mBinding.llPop);
        performTasksExecutiveActionPopupWindow.setPerformConditionStatePopupWindowListener(
                new PerformConditionStatePopupWindowListener() {
                    // The popup passes the list index and the label text. The index becomes
                    // actType and the label becomes actTypeText.
                    @Override
                    public void onChoice(int position, String item) {
                        mBinding.tvExecutiveAction.setText(item);
                        actType = position;
                        actTypeText = item;
                    }
                });
    }

    @Override
    public void onState() {
        if (performTasksStatePopupWindow == null) {
            performTasksStatePopupWindow = new PerformTasksStatePopupWindow(this);
        }
        performTasksStatePopupWindow.showPopupWindow(mBinding.llPop, mBinding.llPop);
        performTasksStatePopupWindow.setPerformConditionStatePopupWindowListener(new
                                                                                         PerformConditionStatePopupWindowListener() {
            @Override
            public void onChoice(int position, String item) {
                mBinding.tvState.setText(item);
                // Position 0 means alarm. Picking the second entry (position 1) sets alarm 0 and
                // "不报警".
                if (position == 0) {
                    alarm = 1;
                    alarmText = "报警";
                } else {
                    alarm = 0;
                    alarmText = "不报警";

                }
            }
        });
    }

    @Override
    public void onPreserve() {
        // At least one line must be selected; otherwise a toast is shown and the screen stays
        // open.
        if (TextUtils.isEmpty(channel)) {
            ToastUtils.showShort("请选择线路");
            return;
        }
        PerformTasksBean performTasksBean = new PerformTasksBean();
        performTasksBean.addrs = channel;
        performTasksBean.actType = actType;
        performTasksBean.alarm = alarm;
        // Joins the two labels with a comma, for example "无动作,报警".
        performTasksBean.conditionText = actTypeText + "," + alarmText;
        performTasksBean.addrNames = channelText;
        performTasksBean.actTypeText = actTypeText;
        performTasksBean.alarmText = alarmText;

        // The JSON holds the same fields that initView reads back from a "task" extra.
        String task = JSON.toJSONString(performTasksBean);

        conditionText = actTypeText + "," + alarmText;
        // The event goes to the default EventBus before finish, so that it is posted while this
        // screen is still alive.
        EventBus.getDefault().post(new IntelligentPerformTasksEvent(task, channelText,
                conditionText));

        finish();

    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void showError(String error, int errorCode) {
        mPageManage.showError(error, errorCode);

    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading();
    }

    @Override
    public void showContent(List<SwitchControlBean> data) {
        mPageManage.showContent();
        // The list is kept so that onItemClick can rebuild the selection from every item.
        switchControlBeans = data;
        // Lines from a saved task are marked selected by whole address in the comma-joined addrs.
        if (performTasksBean != null && !TextUtils.isEmpty(performTasksBean.addrs)) {
            for (int i = 0; i < data.size(); i++) {
                // Commas are wrapped around both sides so only whole addresses match. With addrs
                // "1,12", address 2 gives ",2,", which is not found in ",1,12,", while address 12
                // is found.
                if (("," + performTasksBean.addrs + ",").indexOf("," + data.get(i).addr + ",") != -1) {
                    data.get(i).isState = true;
                }
            }
        }

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SingleTypeBindingAdapter<>(this, data, R.layout.item_perform_tasks);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<SwitchControlBean,
                ItemPerformTasksBinding>() {
            @Override
            public void decorator(ItemPerformTasksBinding binding, int position, int itemViewType,
                                  SwitchControlBean model) {
                // On every item bind, this flags each item whose mainLine is "1" by setting
                // newMainLine.
                for (int i = 0; i < data.size(); i++) {
                    if ("1".equals(data.get(i).mainLine)) {
                        data.get(i).newMainLine = true;
                    }
                }
            }
        });

        mBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void showEmpty(String msg) {

        mPageManage.showEmpty(msg);
    }

    private List<SwitchControlBean> switchControlBeans;

    private SingleTypeBindingAdapter adapter;

    @Override
    public void onItemClick(int position, SwitchControlBean data) {

        if (data.isState) {
            data.isState = false;
        } else {
            data.isState = true;
        }
        // The grid is redrawn first, and then both selection strings are rebuilt from scratch.
        adapter.refresh();
        channel = "";
        channelText = "";
        // The strings follow list order, not click order. If the items with addr 2 ("A") and addr
        // 5 ("B") are selected, the result is "2,5" and "A B".
        for (int i = 0; i < switchControlBeans.size(); i++) {
            if (switchControlBeans.get(i).isState) {
                channel = channel + switchControlBeans.get(i).addr + ",";
                channelText = channelText + switchControlBeans.get(i).title + " ";
            }
        }

        // Drops the trailing comma and space. This is skipped when nothing is selected, so both
        // strings stay empty.
        if (!TextUtils.isEmpty(channel)) {
            channel = channel.substring(0, channel.length() - 1);
            channelText = channelText.substring(0, channelText.length() - 1);
        }

    }
}
