/*
 * Collects the settings of one device timer and sends them to the view model, which adds a new
 * timer or modifies an existing one. The settings are the timer type, the time, the target lines,
 * the on/off state and, for repeating timers, the weekdays. initView reads the intent extras and
 * seeds the fields from an existing TimingControlBean if one was passed. It then requests the
 * device's switch lines, which showContent lists with any saved lines pre-selected. Each picker
 * and popup handler writes its result into shared fields and the matching TextView, and onPreserve
 * copies those fields into the request map. A successful reply closes the screen and posts
 * TimingAddEvent, which makes the timer list screen reload.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alvabex.R;
import com.alvabex.base.BasePageManageActivity;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.DayTimingItemListBean;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.bean.TimingControlBean;
import com.alvabex.databinding.ActivityTimingAddBinding;
import com.alvabex.event.TimingAddEvent;
import com.alvabex.listener.TimingAddPopupStateWindowListener;
import com.alvabex.listener.TimingAddPopupTypeWindowListener;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.contract.TimingAddContract;
import com.alvabex.part.equipment.popwindow.TimingAddStatePopupWindow;
import com.alvabex.part.equipment.popwindow.TimingAddTypePopupWindow;
import com.alvabex.part.equipment.viewmodel.TimingAddViewModel;
import com.alvabex.utils.DateUtils;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for creating or editing a timer for one device. isDisplayYMD holds the timer type as
 * TimingControlBean.timeType has it: 1 is a single-shot timer with a full date, 2 is a weekly
 * repeating timer that shows only hour and minute. It is sent as "timeType" when saving.
 */
@CreateViewModel(TimingAddViewModel.class)
public class TimingAddActivity extends BasePageManageActivity<TimingAddViewModel, ActivityTimingAddBinding> implements
        TimingAddContract.View, BaseBindingItemPresenter<SwitchControlBean> {


    private TimingAddTypePopupWindow timingAddTypePopupWindow;
    private TimingAddStatePopupWindow timingAddStatePopupWindow;
    private TimePickerView pvCustomTime;
    /**
     * Lines from the last showContent call; onItemClick reads their isState flags, and clicks can
     * only arrive once showContent has created the adapter.
     */
    private List<SwitchControlBean> switchControlBeans;
    private SingleTypeBindingAdapter adapter;
    /**
     * Existing timer passed from the list screen, or null when adding; onPreserve reads info.id
     * whenever isModify is true.
     */
    private TimingControlBean info;
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;
    /**
     * Seven weekday rows shared by every opening of the repeat popup; their isChoice flags persist
     * between openings and are rebuilt from rulesWeek each time.
     */
    private List<DayTimingItemListBean> timingItemListData;

    /**
     * Visibility of the picker's six columns: year, month, day, hour, minute and second.
     * setBottonData replaces it, and onTime passes it to the builder.
     */
    private boolean[] setTimePickerType;
    private int id;
    private String mac;
    private boolean isModify;
    /**
     * Comma-separated weekday values sent as weekdayValue, built from each chosen row's several in
     * list order; the default holds seven values.
     */
    private String rulesItem = "7,1,2,3,4,5,6";
    /**
     * Concatenated labels of the chosen weekdays, or the every-day label once all seven are
     * chosen; onRepeat reads it back with indexOf to restore the selection.
     */
    private String rulesWeek = "周日周一周二周三周四周五周六";
    private int repeatRules = 0;
    /**
     * Formatted time shown in tvTime and sent as "time": a full date-time for type 1 and a
     * day-text time for type 2.
     */
    private String isDisplayYMDTime;
    private int isDisplayYMD;
    /**
     * Last picked time, used to open the picker and to reformat the display when the type changes;
     * it starts at the screen's creation time.
     */
    private Calendar selectedTimePickerDate;
    private int operStatus = 0;
    private boolean status = true;
    /**
     * Comma-joined addr values of the selected lines, sent as "channel"; while empty, onPreserve
     * refuses to save.
     */
    private String channel = "";
    private Calendar selectedDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_timing_add;
    }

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
        // Device id used to request the switch lines in requestNetData.
        id = getIntent().getIntExtra("id", 0);
        mac = getIntent().getStringExtra("mac");
        info = (TimingControlBean) getIntent().getSerializableExtra("info");
        isModify = getIntent().getBooleanExtra("isModify", false);
        // Must be set before setBottonData, which formats selectedTimePickerDate.getTime().
        selectedTimePickerDate = Calendar.getInstance();
        setTimePickerType = new boolean[]{true, true, true, true, true, false};
        // setBottonData resets the displayed time to now, and the lines below then overwrite it
        // with the saved info.time. The saved time is shown, but the picker still opens at the
        // current time.
        if (info != null) {
            // A timeType of 1 means single-shot. Any other value is treated as a repeating timer.
            if (info.timeType == 1) {
                setBottonData(true,"单次定时");
            } else {
                setBottonData(false,"循环定时");
            }
            mBinding.tvState.setText(info.statusText);
            // status is true only when the saved state text equals the on-text that onOpen also
            // writes.
            status = "开".equals(info.statusText);
            channel = info.channel;
            isDisplayYMDTime = info.time;
            mBinding.tvTime.setText(isDisplayYMDTime);
        }else {
            setBottonData(true,"单次定时");
        }
        requestNetData();
        // Binds this activity as the click handler; timingItemListData is loaded in initView, so
        // it is ready before any click can reach onRepeat.
        mBinding.setView(this);
        timingItemListData = DayTimingItemListBean.getDayTimingItemListData();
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
    public void showContent(List<SwitchControlBean> switchControlBeanList) {
        mPageManage.showContent();
        switchControlBeans = switchControlBeanList;
        // When editing, the lines already in info.channel are pre-selected, matching whole
        // addresses between the commas.
        if (info != null && !TextUtils.isEmpty(info.channel)) {
            for (int i = 0; i < switchControlBeanList.size(); i++) {
                // Wrapping both sides in commas matches whole addresses: for channel "1,12",
                // ",1,12," contains ",12," but not ",2,", so a line with addr 2 stays unselected.
                if (("," + info.channel + ",").indexOf("," + switchControlBeanList.get(i).addr + ",") != -1) {
                    switchControlBeanList.get(i).isState = true;
                }
            }
        }
        // A fresh adapter is built on every showContent call, replacing the previous one.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleTypeBindingAdapter<>(this, switchControlBeanList, R.layout.item_switch_control);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public void onItemClick(int position, SwitchControlBean switchControlBean) {
        // The toggle is applied first, so the rebuild below sees the new state.
        switchControlBean.isState = !switchControlBean.isState;
        adapter.refresh();
        channel = "";
        for (int i = 0; i < switchControlBeans.size(); i++) {
            if (switchControlBeans.get(i).isState) {
                channel += switchControlBeans.get(i).addr + ",";
            }
        }
        if (!TextUtils.isEmpty(channel)) {
            channel = channel.substring(0, channel.length() - 1);
        }
    }

    @Override
    public void onType() {
        if (timingAddTypePopupWindow == null) {
            timingAddTypePopupWindow = new TimingAddTypePopupWindow(this);
        }
        // The popup is created once and reused; the listener is set again after each show,
        // replacing the previous one.
        timingAddTypePopupWindow.showPopupWindow(mBinding.llPop, mBinding.llPop);
        timingAddTypePopupWindow.setTimingAddTypePopupWindowListener(new TimingAddPopupTypeWindowListener() {
            @Override
            public void onSingle() {
                setBottonData(true,"单次定时");
            }

            @Override
            public void onLoop() {
                setBottonData(false,"循环定时");
            }
        });
    }

    @Override
    public void onTime() {
        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker opens at this time the next time.
                selectedTimePickerDate.setTime(date);
                // Type 2 uses the same day-text format that setBottonData applies to repeating
                // timers.
                if(isDisplayYMD == 2) {
                    isDisplayYMDTime = DateUtils.getParseDayTextTime(date);
                }else{
                    isDisplayYMDTime = DateUtils.dateFormatYMDHMTime(date);
                }
                mBinding.tvTime.setText(isDisplayYMDTime);
            }
        })
                .setDecorView(this.getWindow().getDecorView().findViewById(android.R.id.content))
                .setDate(selectedTimePickerDate)
                .setContentTextSize(18)
                .setType(setTimePickerType)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .build();
        pvCustomTime.show();
    }

    @Override
    public void onRepeat() {
        // The repeat popup and its adapter are rebuilt on each call.
        popupView = View.inflate(this, R.layout.day_timing_popup_window,
                null);
        TextView cancelView = popupView
                .findViewById(R.id.tv_cancel);
        TextView determineView = popupView
                .findViewById(R.id.tv_determine);
        RecyclerView itemRecyclerView = popupView
                .findViewById(R.id.item_recycler_view);
        // Restores the row choices from rulesWeek. The every-day label, or all seven labels
        // present, selects every row. Otherwise each row is set from its own label: rulesWeek
        // "周一周三" selects rows 1 and 3 and clears the rest.
        if ("每天".equals(rulesWeek)) {
            for (int i = 0; i < timingItemListData.size(); i++) {
                timingItemListData.get(i).isChoice = true;
            }
        } else if (rulesWeek.indexOf("周日") != -1 && rulesWeek.indexOf("周一") != -1 && rulesWeek.indexOf("周二") != -1
                && rulesWeek.indexOf("周三") != -1 && rulesWeek.indexOf("周四") != -1 && rulesWeek.indexOf("周五") != -1
                && rulesWeek.indexOf("周六") != -1) {
            for (int i = 0; i < timingItemListData.size(); i++) {
                timingItemListData.get(i).isChoice = true;
            }
        } else {
            //0 周日 1 周一 2 周二 3 周三 4 周四 5 周五 6 周六
            if (rulesWeek.indexOf("周日") != -1) {
                timingItemListData.get(0).isChoice = true;
            } else {
                timingItemListData.get(0).isChoice = false;
            }
            if (rulesWeek.indexOf("周一") != -1) {
                timingItemListData.get(1).isChoice = true;
            } else {
                timingItemListData.get(1).isChoice = false;
            }
            if (rulesWeek.indexOf("周二") != -1) {
                timingItemListData.get(2).isChoice = true;
            } else {
                timingItemListData.get(2).isChoice = false;
            }
            if (rulesWeek.indexOf("周三") != -1) {
                timingItemListData.get(3).isChoice = true;
            } else {
                timingItemListData.get(3).isChoice = false;
            }
            if (rulesWeek.indexOf("周四") != -1) {
                timingItemListData.get(4).isChoice = true;
            } else {
                timingItemListData.get(4).isChoice = false;
            }
            if (rulesWeek.indexOf("周五") != -1) {
                timingItemListData.get(5).isChoice = true;
            } else {
                timingItemListData.get(5).isChoice = false;
            }
            if (rulesWeek.indexOf("周六") != -1) {
                timingItemListData.get(6).isChoice = true;
            } else {
                timingItemListData.get(6).isChoice = false;
            }
        }
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(this, timingItemListData, R.layout.item_popup_window_day);
        // Row clicks reach onChoiceDay through this presenter and toggle isChoice on the shared
        // list. Cancel leaves those toggles in place, but the next opening rebuilds them from
        // rulesWeek.
        adapter.setItemPresenter(this);
        itemRecyclerView.setAdapter(adapter);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        determineView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The previous rules are saved so that an empty selection can restore them.
                String lastItem = rulesItem;
                String lastWeek = rulesWeek;
                rulesItem = "";
                rulesWeek = "";
                // Builds both strings in list order. For example, rows 1 and 3 chosen give
                // rulesItem as their two several values joined by a comma, and rulesWeek as their
                // two week labels joined together.
                for (int i = 0; i < timingItemListData.size(); i++) {
                    if (timingItemListData.get(i).isChoice) {
                      if (TextUtils.isEmpty(rulesItem)) {
                          rulesItem = "" + timingItemListData.get(i).several;
                      } else {
                          rulesItem += "," + timingItemListData.get(i).several;
                      }
                      rulesWeek += timingItemListData.get(i).week;
                    }
                }
                // An empty selection is rejected and the earlier rules are kept. Because of this
                // early return, repeatRules below is always set to 1.
                if (TextUtils.isEmpty(rulesItem)){
                    rulesItem = lastItem;
                    rulesWeek = lastWeek;
                    ToastUtils.showShort( "请选择时间");
                    return;
                }
                if (!TextUtils.isEmpty(rulesItem)) {
                    repeatRules = 1;
                } else {
                    repeatRules = 0;
                }
                // All seven labels collapse to the every-day label, which onRepeat above and the
                // list screen also recognise.
                if (rulesWeek.indexOf("周日") != -1  && rulesWeek.indexOf("周一") != -1
                        && rulesWeek.indexOf("周二") != -1  && rulesWeek.indexOf("周三") != -1
                        && rulesWeek.indexOf("周四") != -1  && rulesWeek.indexOf("周五") != -1
                        && rulesWeek.indexOf("周六") != -1 ) {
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
        // A background drawable, focusable and outside-touchable together let a tap outside the
        // popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);// 获取焦点
        popupWindow.setOutsideTouchable(true);
        // Slides the content from one full parent height below up to its place, accelerating over
        // 200 ms.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAtLocation(mBinding.llPop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole window to half opacity; the dismiss listener set next restores full
        // opacity however the popup closes.
        BackgroudAlpha(0.5f);// 屏幕透明度0.0-1.0 1表示完全不透明
        popupWindow.setOnDismissListener(new popupwindowdismisslistener());
        popupView.startAnimation(animation);
    }

    @Override
    public void onState() {
        if (timingAddStatePopupWindow == null){
            timingAddStatePopupWindow = new TimingAddStatePopupWindow(this);
        }
        timingAddStatePopupWindow.showPopupWindow(mBinding.llPop,mBinding.llPop);
        // The listener is replaced on each show, as in onType.
        timingAddStatePopupWindow.setTimingAddStatePopupWindowListener(new TimingAddPopupStateWindowListener() {
            @Override
            public void onOpen() {
                mBinding.tvState.setText("开");
                status = true;
            }

            @Override
            public void onShut() {
                mBinding.tvState.setText("关");
                status = false;
            }
        });
    }

    @Override
    public void onPreserve() {
        // userId, mac, type and time are put first; the checks below return without sending
        // anything, so the partly filled map is simply dropped.
        Map<String,Object> map = new HashMap<>();
        map.put("userId", AccountManager.getInstance().getUserId());
        map.put("mac",mac);
        map.put("timeType",isDisplayYMD);
        map.put("time",isDisplayYMDTime);
        if (TextUtils.isEmpty(channel)){
            ToastUtils.showShort("请选择线路");
            return;
        }
        map.put("channel",channel);
        map.put("status",status);
        // weekdayValue is sent only for repeating timers; single-shot requests carry no weekday
        // field.
        if (isDisplayYMD == 2) {
            if (TextUtils.isEmpty(rulesItem)) {
                ToastUtils.showShort("请选择重复");
                return;
            }else {
                map.put("weekdayValue",rulesItem);
            }
        }
        // Modify adds the existing timer's id from info; this needs info to be non-null whenever
        // isModify is true.
        if (isModify) {
            map.put("id",info.id);
            mViewModel.modifyTiming(map);
        }else {
            mViewModel.addTiming(map);
        }
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onChoiceDay(int position, DayTimingItemListBean bean) {
        // Only the flag changes; the determine button in onRepeat reads all flags at confirm time.
        bean.isChoice = !bean.isChoice;
    }

    @Override
    public void returnAddTiming(BaseRequestData bean) {
        ToastUtils.showShort(bean.msg);
        // On failure the screen stays open with the server message shown. On success the screen is
        // finished before the event is posted, and the list screen handles that event on the main
        // thread.
        if (bean.success){
            finish();
            EventBus.getDefault().post(new TimingAddEvent());
        }
    }

    class popupwindowdismisslistener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores full window opacity after the repeat popup closes.
            BackgroudAlpha(1f);

        }

    }

    private void BackgroudAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha applies to the whole activity window: 0.5 dims it and 1 restores it.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Switches the screen between single-shot and repeating mode. The picker columns are year,
     * month, day, hour, minute and second, so single-shot shows year through minute and repeating
     * shows hour and minute only. The displayed time is reset to the last picked time (at first the
     * screen's creation time) in the matching format.
     */
    public void setBottonData(boolean isSingleSet,String type) {
        if(isSingleSet) {
            isDisplayYMD = 1;
            setTimePickerType = new boolean[]{true, true, true, true, true, false};
            mBinding.rlRepeat.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }else{
            setTimePickerType = new boolean[]{false, false, false, true, true, false};
            isDisplayYMD = 2;
            mBinding.rlRepeat.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            // When editing, each switch to repeating mode reloads the weekdays saved in info,
            // replacing any chosen earlier in the popup.
            if (info != null) {
                if (!TextUtils.isEmpty(info.weekdayText)) {
                    rulesWeek = info.weekdayText;
                    repeatRules = 1;
                    rulesItem = info.weekday;
                    mBinding.tvRepeat.setText(rulesWeek);
                }
            }
        }
        // Reformats the last picked time for the new type, so switching types keeps the same
        // moment but changes the shown fields.
        if (isSingleSet) {
            isDisplayYMDTime = DateUtils.dateFormatYMDHMTime(selectedTimePickerDate.getTime());
        } else {

            isDisplayYMDTime = DateUtils.getParseDayTextTime(selectedTimePickerDate.getTime());
        }
        mBinding.tvType.setText(type);
        mBinding.tvTime.setText(isDisplayYMDTime);
    }
}
