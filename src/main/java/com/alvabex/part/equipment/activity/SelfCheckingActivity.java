/*
 * Edits a device's monthly self-check schedule: the day of the month, the time of day and an
 * on/off switch. The configuration for device "id" is loaded through the view model, and
 * returnConfigureData fills the screen and keeps the bean. Tapping the switch, picking a day or
 * picking a time each call setConfigureData, which sends all current values together with the
 * "mac" extra. isSelected is the status shown on screen and isSelectedState is the status to send.
 * setConfigureDataType marks a pending switch change that returnSetConfigureData applies only when
 * the save succeeds.
 */
package com.alvabex.part.equipment.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alvabex.R;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ConfigureBean;
import com.alvabex.databinding.ActivitySelfCheckingBinding;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.contract.SelfCheckingContract;
import com.alvabex.part.equipment.viewmodel.SelfCheckingViewModel;
import com.alvabex.utils.DateUtils;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(SelfCheckingViewModel.class)
public class SelfCheckingActivity extends
        BaseMVVMActivity<SelfCheckingViewModel, ActivitySelfCheckingBinding>
        implements SelfCheckingContract.View {
    private int id;
    private String mac;
    /**
     * Day of the month. It starts as today's day and is replaced when the configuration supplies a
     * nonzero day.
     */
    private int day = 0;

    private OptionsPickerView<String> statePrickerView;//每月日期选择器
    private TimePickerView pvCustomTime;//选择时间的选择器
    private Calendar selectedDate;//日期选择器所选的日期

    private ConfigureBean configureBean;
    /**
     * Status shown on screen. It changes only on load or after a switch save succeeds.
     */
    private boolean isSelected;
    private int isSelectedState;//是否开关状态
    /**
     * 1 while a switch change waits for its response, otherwise 0.
     */
    private int setConfigureDataType;


    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        day = DateUtils.getCurrentDay();
        mBinding.tvTimeDay.setText("每月" + day + "号");
        id = getIntent().getIntExtra("id", 0);
        mac = getIntent().getStringExtra("mac");
        requestNetData();
    }

    public void requestNetData() {
        mViewModel.getConfigureData(id);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_checking;
    }

    @Override
    public void onSwitch() {

        // Sends the opposite of what is shown: when the switch shows on, status 0 is sent. The
        // icon itself flips only in returnSetConfigureData.
        isSelectedState = isSelected ? 0 : 1;

        // Reset once the switch has flipped, so later day and time saves leave it alone.
        setConfigureDataType = 1;
        setConfigureData();

    }


    @Override
    public void onChoiceDay() {
        final List data = DateUtils.getDayTimeData();
        // A new picker is built each time. The chosen entry's text is parsed into day.
        statePrickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String dayText = (String) data.get(options1);
                mBinding.tvTimeDay.setText("每月" + dayText + "号");
                if (!TextUtils.isEmpty(dayText)) {
                    day = Integer.valueOf(dayText);
                }
                // A switch save that failed leaves nothing pending: the shown status is sent.
                setConfigureDataType = 0;
                // A day change sends the status currently shown, 1 for on and 0 for off.
                isSelectedState = isSelected ? 1 : 0;
                setConfigureData();
            }
        }).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setSelectOptions(day - 1).build();
        statePrickerView.setPicker(data);
        statePrickerView.show();

    }

    @Override
    public void onTimeBranch() {
        // Only the hour and minute columns are shown. selectedDate stays null until the
        // configuration has loaded.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //获取时间
                String time = DateUtils.getParseDayTextTime(date);
                // The time must be on screen first, because setConfigureData reads it back from
                // tvTimeBranch.
                mBinding.tvTimeBranch.setText(time);
                setConfigureDataType = 0;
                isSelectedState = isSelected ? 1 : 0;
                setConfigureData();
            }
        })
                .setDecorView(getWindow().getDecorView().findViewById(android.R
                        .id.content))
                .setDate(selectedDate)
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();
        pvCustomTime.show();


    }

    @Override
    public void returnConfigureData(ConfigureBean configureBean) {
        this.configureBean = configureBean;
        // A day of 0 keeps the current day. A stored 0 seen on the 17th still shows "每月17号".
        if (configureBean.day != 0) {
            day = configureBean.day;
        }
        mBinding.tvTimeDay.setText("每月" + day + "号");

        // Only status 1 counts as on. Any other value shows the switch as off.
        isSelected = configureBean.status == 1;
        isSelectedState = configureBean.status;
        mBinding.ivSwitch.setSelected(isSelected);

        selectedDate = Calendar.getInstance();
        // The time is shown only when both hour and minute are present; otherwise the time view is
        // left unchanged.
        if (!TextUtils.isEmpty(configureBean.hour) && !TextUtils.isEmpty(configureBean.minute)) {
            String time = configureBean.hour + ":" + configureBean.minute;
            mBinding.tvTimeBranch.setText(time);
        }


    }

    @Override
    public void returnSetConfigureData(BaseRequestData data) {
        if (data.success) {

            // Only a pending switch change flips the icon. Day and time saves, and unsuccessful
            // responses, leave the icon as it is.
            if (setConfigureDataType == 1) {
                setConfigureDataType = 0;
                isSelected = !isSelected;
                mBinding.ivSwitch.setSelected(isSelected);

            }
        }
    }

    public void setConfigureData() {

        String time = mBinding.tvTimeBranch.getText().toString();
        // Nothing is sent until a time in exactly "HH:mm" form is on screen and the configuration
        // has loaded. For "08:30", hour becomes "08" and minute "30".
        if (time.length() != 5 || configureBean == null) {
            return;
        }

        String hour = time.substring(0, 2);
        String minute = time.substring(3, 5);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManager.getInstance().getUserId());
        map.put("checkId", configureBean.checkId);
        map.put("mac", mac);
        map.put("day", day);
        map.put("hour", hour);
        map.put("minute", minute);
        // status is the pending value from onSwitch, or the shown status after a day or time
        // change.
        map.put("status", isSelectedState);
        mViewModel.setConfigureData(map);

    }
}
