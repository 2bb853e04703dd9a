/*
 * Creates, or when given a settingsId edits, an automation rule for one device: a name, trigger
 * conditions, a task, repeat days and an active time period. Conditions and task are chosen on
 * other screens and come back as JSON strings through EventBus events. A custom time range comes
 * back the same way through CustomTimeEvent. In edit mode the view model loads the existing rule,
 * and returnSettingsDetailsData fills both the screen and the same fields. onPreserve checks every
 * field, then sends one parameter map to addIntelligentSettings; returnAddIntelligentSettings
 * closes the screen on success. The EventBus registration made in initView is released in
 * onDestroy.
 */
package com.alvabex.part.equipment.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.alvabex.R;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.DayTimingItemListBean;
import com.alvabex.bean.IntelligentControlPopupBean;
import com.alvabex.bean.SettingsDetailsBean;
import com.alvabex.databinding.ActivityIntelligentControlBinding;
import com.alvabex.event.CustomTimeEvent;
import com.alvabex.event.IntelligentControlAddEvent;
import com.alvabex.event.IntelligentPerformConditionEvent;
import com.alvabex.event.IntelligentPerformTasksEvent;
import com.alvabex.listener.IntelligentControlPopupWindowListener;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.contract.IntelligentControlContract;
import com.alvabex.part.equipment.popwindow.IntelligentControlPopupWindow;
import com.alvabex.part.equipment.viewmodel.IntelligentControlViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.KeyboardUtils;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能任务配置
 */

@CreateViewModel(IntelligentControlViewModel.class)
public class IntelligentControlActivity extends BaseMVVMActivity<IntelligentControlViewModel, ActivityIntelligentControlBinding> implements IntelligentControlContract.View, BaseBindingItemPresenter {

    /**
     * Device id from the intent; it is sent as deviceId and passed to the condition and task
     * screens.
     */
    private int id;//传入的id
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;

    //周天数列表
    private List<DayTimingItemListBean> timingItemListData;
    /**
     * The concatenated labels of the chosen days, or 每天 when all seven are chosen. Its default
     * holds all seven labels, so the first repeat popup opens with every day selected.
     */
    private String rulesWeek = "周日周一周二周三周四周五周六";
    private int repeatRules = 0;

    private int operStatus = 0;
    /**
     * -1 means no time period has been chosen yet, and onPreserve refuses to save in that state.
     */
    private int effectType = -1;

    /**
     * JSON text for the conditions and the task, filled by the events below or by the loaded
     * details.
     */
    private String conditions;
    private String task;
    /**
     * The several values of the chosen days, joined with commas; it is sent as the week parameter.
     */
    private String rulesItem;
    /**
     * Nonzero only when editing an existing rule; it then drives the details request and is sent
     * as id on save.
     */
    private int settingsId;

    private String startTime;
    private String endTime;
    private SettingsDetailsBean settingsDetailsdata;
    private IntelligentControlPopupWindow intelligentControlPopupWindow;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id", 0);  //设备id
        settingsId = getIntent().getIntExtra("settingsId", 0);  //编辑跳转时传入的设置id
        timingItemListData = DayTimingItemListBean.getDayTimingItemListData();
        // Only edit mode loads existing details; the result arrives in returnSettingsDetailsData.
        if (settingsId != 0) {
            requestNetData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_control;
    }

    public void requestNetData() {
        mViewModel.getSettingsDetailsData(settingsId);
    }

    @Override
    public void onMeetingConditions() {
    }

    @Override
    public void onPerformCondition() {
        // Passes the current conditions JSON along; the new value comes back through
        // onIntelligentPerformConditionEvent, not as a return value.
        IntentController.toPerformConditionActivity(this, id, conditions);
    }

    @Override
    public void onPerformTasks() {
        // The chosen task comes back through onIntelligentPerformTasksEvent.
        IntentController.toPerformTasksActivity(this, id, task);
    }

    /**
     * A new popup is built on each call, and the day checkboxes are first set again from
     * rulesWeek. Toggles made before a cancel are therefore dropped the next time it opens.
     */
    @Override
    public void onRepeat() {
        KeyboardUtils.hideSoftInput(this);
        popupView = View.inflate(this, R.layout.day_timing_popup_window, null);
        TextView cancelView = popupView.findViewById(R.id.tv_cancel);
        TextView determineView = popupView.findViewById(R.id.tv_determine);
        RecyclerView recyclerView = popupView.findViewById(R.id.item_recycler_view);
        // 每天, or text holding all seven labels, selects every day. Otherwise each label sets its
        // own entry, which relies on the list order Sunday at index 0 through Saturday at index 6.
        if ("每天".equals(rulesWeek)) {
            for (int i = 0; i < timingItemListData.size(); i++) {
                timingItemListData.get(i).isChoice = true;
            }
        } else if ((rulesWeek.indexOf("周日")) != -1 && (rulesWeek.indexOf("周一")) != -1 && (rulesWeek.indexOf("周二")) != -1
                && (rulesWeek.indexOf("周三")) != -1 && (rulesWeek.indexOf("周四")) != -1 && (rulesWeek.indexOf("周五")) != -1
                && (rulesWeek.indexOf("周六")) != -1) {
            for (int i = 0; i < timingItemListData.size(); i++) {
                timingItemListData.get(i).isChoice = true;
            }
        } else {
            if ((rulesWeek.indexOf("周日")) != -1) {
                timingItemListData.get(0).isChoice = true;
            } else {
                timingItemListData.get(0).isChoice = false;
            }
            if ((rulesWeek.indexOf("周一")) != -1) {
                timingItemListData.get(1).isChoice = true;
            } else {
                timingItemListData.get(1).isChoice = false;
            }
            if ((rulesWeek.indexOf("周二")) != -1) {
                timingItemListData.get(2).isChoice = true;
            } else {
                timingItemListData.get(2).isChoice = false;
            }
            if ((rulesWeek.indexOf("周三")) != -1) {
                timingItemListData.get(3).isChoice = true;
            } else {
                timingItemListData.get(3).isChoice = false;
            }
            if ((rulesWeek.indexOf("周四")) != -1) {
                timingItemListData.get(4).isChoice = true;
            } else {
                timingItemListData.get(4).isChoice = false;
            }
            if ((rulesWeek.indexOf("周五")) != -1) {
                timingItemListData.get(5).isChoice = true;
            } else {
                timingItemListData.get(5).isChoice = false;
            }
            if ((rulesWeek.indexOf("周六")) != -1) {
                timingItemListData.get(6).isChoice = true;
            } else {
                timingItemListData.get(6).isChoice = false;
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SingleTypeBindingAdapter<DayTimingItemListBean> adapter = new SingleTypeBindingAdapter<>(this, timingItemListData, R.layout.item_popup_window_intelligent__day);
        // Item clicks land in onChoiceDay, which flips isChoice on these same shared list items.
        adapter.setItemPresenter(this);
        recyclerView.setAdapter(adapter);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        determineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm rebuilds both fields from the chosen items in list order. For example,
                // Monday and Wednesday give rulesItem as their two several values joined by a
                // comma, and rulesWeek as 周一周三.
                rulesItem = "";
                rulesWeek = "";
                for (int i = 0; i < timingItemListData.size(); i++) {
                    if (timingItemListData.get(i).isChoice) {
                        if (TextUtils.isEmpty(rulesItem)) {
                            rulesItem = rulesItem + timingItemListData.get(i).several;
                        } else {
                            rulesItem = rulesItem + "," + timingItemListData.get(i).several;
                        }
                        rulesWeek = rulesWeek + timingItemListData.get(i).week;
                    }
                }
                // An empty selection is refused, but rulesItem and rulesWeek have already been
                // cleared, so saving stays blocked until a confirm with at least one day.
                if (TextUtils.isEmpty(rulesItem)) {
                    ToastUtils.showShort("请选择时间");
                    return;
                }
                if (!TextUtils.isEmpty(rulesItem)) {
                    repeatRules = 1;
                } else {
                    repeatRules = 0;
                }
                // All seven days chosen is shown and stored as 每天, which the check at the top of
                // onRepeat also accepts.
                if ((rulesWeek.indexOf("周日")) != -1 && (rulesWeek.indexOf("周一")) != -1 && (rulesWeek.indexOf("周二")) != -1
                        && (rulesWeek.indexOf("周三")) != -1 && (rulesWeek.indexOf("周四")) != -1 && (rulesWeek.indexOf("周五")) != -1
                        && (rulesWeek.indexOf("周六")) != -1) {
                    rulesWeek = "每天";
                }
                mBinding.tvRepeat.setText(rulesWeek);
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The background drawable, focus and outside-touch settings together let a tap outside the
        // popup or Back dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Slides the popup up from one parent height below its place over 200 ms, speeding up as
        // it moves.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        //已显示的弹窗先关闭再重新显示
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAtLocation(
                mBinding.llPop,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole activity window. The listener set next replaces the empty one set above
        // and restores full opacity when the popup closes.
        BackgroudAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupwindowdismisslistener());
        popupView.startAnimation(animation);
    }

    @Override
    public void onTimeInterval() {
        KeyboardUtils.hideSoftInput(this);
        // This popup is created once and reused; its choice listener is set again after each show.
        if (intelligentControlPopupWindow == null) {
            intelligentControlPopupWindow = new IntelligentControlPopupWindow(this, true);
        }
        intelligentControlPopupWindow.showPopupWindow(mBinding.llPop, mBinding.llPop);

        intelligentControlPopupWindow.setIntelligentControlPopupWindowListener(new IntelligentControlPopupWindowListener() {
            @Override
            public void onChoice(IntelligentControlPopupBean.EffectTypesBean item) {
                // Value 4 opens the custom time screen. The type and the start and end times are
                // taken only when onCustomTimeEvent brings them back.
                if (item.value == 4) {  //自定义
                    IntentController.toCustomTimeActivity(IntelligentControlActivity.this,
                            startTime, endTime);
                } else {
                    // Preset periods take their type, start time and end time straight from the
                    // chosen item.
                    effectType = item.value;
                    mBinding.tvTimeInterval.setText(item.text);
                    startTime = item.startTime;
                    endTime = item.endtime;
                }
            }
        });
    }

    @Override
    public void onPreserve() {
        // Fields are checked in screen order, and only the first missing one is reported before
        // returning.
        String etName = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(etName)) {
            ToastUtils.showShort("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(conditions)) {
            ToastUtils.showShort("请选择条件");
            return;
        }
        if (TextUtils.isEmpty(task)) {
            ToastUtils.showShort("请选择执行任务");
            return;
        }
        if (TextUtils.isEmpty(rulesItem)) {
            ToastUtils.showShort("请选择重复");
            return;
        }
        if (effectType == -1) {
            ToastUtils.showShort("请选择时段");
            return;
        }
        Map<String, Object> params = new HashMap<>();

        if (settingsId != 0) {
            params.put("id", settingsId);
        }

        params.put("userId", AccountManager.getInstance().getUserId());
        params.put("deviceId", id);//设备id

        params.put("name", etName);//名称
        // The condition-matching type is always sent as 0.
        params.put("satisfyType", 0);//符合条件类型

        params.put("effectType", effectType);//生效类型

        // startTime and endTime may be null when the chosen preset item had none.
        params.put("startTime", startTime);
        params.put("endTime", endTime);

        params.put("week", rulesItem);//重复规则，多个以逗号分隔

        params.put("conditions", conditions);//条件
        params.put("task", task);//执行任务
        mViewModel.addIntelligentSettings(params);
    }

    @Override
    public void onCancel() {
        finish();
    }

    /**
     * Restores full window opacity when the repeat popup closes, undoing the dimming done in
     * onRepeat.
     */
    class popupwindowdismisslistener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            BackgroudAlpha(1f);
        }
    }

    @Override
    public void onItemClick(int position, Object item) {
    }

    @Override
    public void onChoiceDay(int position, DayTimingItemListBean data) {
        // Changes only the flag on the shared list item; confirm in onRepeat reads these flags.
        data.isChoice = !data.isChoice;
    }

    @Override
    public void returnAddIntelligentSettings(BaseRequestData data) {
        // The server message is shown whatever the outcome; only success closes the screen and
        // posts IntelligentControlAddEvent for other subscribers.
        ToastUtils.showShort(data.msg);
        if (data.success) {
            finish();
            EventBus.getDefault().post(new IntelligentControlAddEvent());
        }
    }

    @Override
    public void returnSettingsDetailsData(SettingsDetailsBean data) {
        // Fills the screen and state from the loaded rule. Only the first condition is shown, but
        // all of them are serialized back into conditions.
        mBinding.etName.setText(data.name);
        mBinding.tvTimeInterval.setText(data.effectTypeText);
        String repeatText = data.weekText;

        if ((data.weekText.indexOf("周日")) != -1 && (data.weekText.indexOf("周一")) != -1 && (data.weekText.indexOf("周二")) != -1
                && (data.weekText.indexOf("周三")) != -1 && (data.weekText.indexOf("周四")) != -1 && (data.weekText.indexOf("周五")) != -1
                && (data.weekText.indexOf("周六")) != -1) {
            // The screen shows 每天 for all seven days, while rulesWeek keeps the full weekText,
            // which onRepeat also treats as every day.
            repeatText = "每天";
        }
        mBinding.tvRepeat.setText(repeatText);

        mBinding.tvTasksTitle.setText(data.task.addrNames);//执行任务描述
        mBinding.tvTasksTitle.setText(data.task.addrNames);

        mBinding.tvTasks.setText(data.task.actTypeText + "," + data.task.alarmText);//操作描述
        if (data.conditions != null && data.conditions.size() != 0) {
            mBinding.tvConditionTitle.setText(data.conditions.get(0).addrsText);
            mBinding.tvCondition.setText(data.conditions.get(0).conditionTypeText + data.conditions.get(0).conditionCompareText + data.conditions.get(0).conditionValue);//条件描述
        }
        this.effectType = data.effectType;
        this.startTime = data.startTime;
        this.endTime = data.endTime;
        this.rulesItem = data.week;
        this.rulesWeek = data.weekText;
        // The loaded task and conditions are turned back into JSON, so saving without visiting
        // those screens resends them as loaded.
        this.task = JSON.toJSONString(data.task);
        this.conditions = JSON.toJSONString(data.conditions);


    }


    /**
     * Window alpha applies to the whole activity window: 0.5 dims it behind a popup and 1 restores
     * it.
     */
    private void BackgroudAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntelligentPerformConditionEvent(IntelligentPerformConditionEvent event) {
        // The JSON from the condition screen replaces any loaded or earlier conditions; the two
        // texts only update the display.
        this.conditions = event.stringJson;
        Logger.d(event.stringJson + "测试数据array");
        mBinding.tvConditionTitle.setText(event.channelText);
        mBinding.tvCondition.setText(event.conditionText);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntelligentPerformTasksEvent(IntelligentPerformTasksEvent event) {
        this.task = event.stringJson;
        Logger.d(event.stringJson + "测试数据Object");
        mBinding.tvTasksTitle.setText(event.channelText);
        mBinding.tvTasks.setText(event.conditionText);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomTimeEvent(CustomTimeEvent event) {
        // Custom ranges always use effect type 4, and the titles from the custom time screen
        // become the start and end times.
        mBinding.tvTimeInterval.setText("自定义(" + event.startTimeTitle + "至" + event.endTimeTitle + ")");
        effectType = 4;
        startTime = event.startTimeTitle;
        endTime = event.endTimeTitle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
