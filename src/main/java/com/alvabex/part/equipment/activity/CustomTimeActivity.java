/*
 * Lets the user choose a start and an end time of day and hands the pair back through EventBus.
 * initView copies the startTime and endTime extras into two text views and, when an extra is five
 * characters long, into the Calendar that presets its picker. onStartTime and onEndTime, reached
 * through the binding's view reference, each open an hour-and-minute wheel picker whose selection
 * overwrites the matching text view. The toolbar's right text checks the two texts and, only when
 * start comes before end, posts a CustomTimeEvent and closes the screen.
 */
package com.alvabex.part.equipment.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alvabex.R;
import com.alvabex.databinding.ActivityCustomTimeBinding;
import com.alvabex.event.CustomTimeEvent;
import com.alvabex.listener.MyToolbarViewListener;
import com.alvabex.part.equipment.contract.CustomTimeContract;
import com.alvabex.part.equipment.viewmodel.CustomTimeViewModel;
import com.alvabex.utils.DateUtils;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * @类描述：自定义时间   -  时间
 */
@CreateViewModel(CustomTimeViewModel.class)
public class CustomTimeActivity extends BaseMVVMActivity<CustomTimeViewModel, ActivityCustomTimeBinding> implements CustomTimeContract.View {
    //开始时间
    private TimePickerView pvCustomStartTime;
    //结束时间
    private TimePickerView pvCustomEndTime;
    //开始时间
    private String startTime;
    /**
     * Raw end-time extra, handled like startTime; it is null when the extra is absent.
     */
    private String endTime;
    //选中开始时间
    private Calendar startTimeDate = Calendar.getInstance();
    //选中结束时间
    private Calendar endTimeDate = Calendar.getInstance();


    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_time;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        mBinding.tvStartTime.setText(startTime);
        mBinding.tvEndTime.setText(endTime);
        // Only a five-character value is parsed: for "08:30", substring(0,2) gives 8 hours and
        // substring(3,5) gives 30 minutes, and the character at index 2 is skipped; any other
        // length leaves the calendar at the current time.
        if (!TextUtils.isEmpty(startTime) && startTime.length() == 5) {
            String hours = startTime.substring(0, 2);
            String minutes = startTime.substring(3, 5);
            startTimeDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hours));
            startTimeDate.set(Calendar.MINUTE, Integer.valueOf(minutes));
        }
        if (!TextUtils.isEmpty(endTime) && endTime.length() == 5) {
            String hours = endTime.substring(0, 2);
            String minutes = endTime.substring(3, 5);
            endTimeDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hours));
            endTimeDate.set(Calendar.MINUTE, Integer.valueOf(minutes));
        }

        // The toolbar's right text acts as confirm; it reads the text views, not the fields, so it
        // sees times picked after the screen opened.
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                //如果开始时间比结束要大，则报错
                String startTime = mBinding.tvStartTime.getText().toString();
                String endTime = mBinding.tvEndTime.getText().toString();
                if(TextUtils.isEmpty(startTime)){
                    ToastUtils.showShort("请选择开始时间");
                }else if(TextUtils.isEmpty(endTime)){
                    ToastUtils.showShort("请选择结束时间");
                }else if(startTime.compareTo(endTime) < 0){//结束时间大于起始时间
                    // The chosen pair leaves this screen only as a CustomTimeEvent on the default
                    // EventBus, and the screen then closes.
                    EventBus.getDefault().post(new CustomTimeEvent(startTime,endTime));
                    CustomTimeActivity.this.finish();
                }else{
                    ToastUtils.showShort("结束时间不能小于等于开始时间");
                }

            }
        });
    }


    /**
     * A new picker is built on every call; startTimeDate is written only in initView, so each
     * opening is preset from the incoming extra rather than from an earlier pick.
     */
    @Override
    public void onStartTime() {
        // The type flags map to year, month, day, hour, minute and second, so only the hour and
        // minute wheels show; the picker is hosted in the activity's content view.
        pvCustomStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the formatted text is kept; confirm later compares these strings.
                String time = DateUtils.getParseDayTextTime(date);
                mBinding.tvStartTime.setText(time);
            }
        }).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setDate(startTimeDate)
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
        pvCustomStartTime.show();
    }

    @Override
    public void onEndTime() {
        // Same picker setup as onStartTime, preset from endTimeDate and writing into tvEndTime.
        pvCustomEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtils.getParseDayTextTime(date);
                mBinding.tvEndTime.setText(time);
            }
        }).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setDate(endTimeDate)
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();

        pvCustomEndTime.show();
    }


}
