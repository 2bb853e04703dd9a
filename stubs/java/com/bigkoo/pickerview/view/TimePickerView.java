/* Stand-in for com.bigkoo.pickerview (not served by any registry here): written from the app's calls.
 * One NumberPicker per field shown by setType, tagged "year", "month", "day", "hour", "min", "second";
 * "确定" calls onTimeSelect with the picked Date. */
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar date;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        date = (Calendar) (pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance()).clone();
        for (int i = 0; i < 6; i++) {
            if (!pickerOptions.type[i]) {
                continue;
            }
            wheels[i] = addWheel(TAGS[i]);
            if (pickerOptions.isCenterLabel) {
                TextView label = new TextView(context);
                label.setText(pickerOptions.labels[i]);
                wheelsLayout.addView(label, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        setRange(0, START_YEAR, END_YEAR);
        setRange(1, 1, 12);
        setRange(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
        // the number of days follows the picked year and month
        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheels[2] != null) {
                    Calendar month = (Calendar) date.clone();
                    month.set(Calendar.DAY_OF_MONTH, 1);
                    if (wheels[0] != null) month.set(Calendar.YEAR, wheels[0].getValue());
                    if (wheels[1] != null) month.set(Calendar.MONTH, wheels[1].getValue() - 1);
                    int day = wheels[2].getValue();
                    setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
                    wheels[2].setValue(day);
                }
            }
        };
        if (wheels[0] != null) wheels[0].setOnValueChangedListener(monthChanged);
        if (wheels[1] != null) wheels[1].setOnValueChangedListener(monthChanged);
    }

    private void setRange(int index, int min, int max) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        if (!mPickerOptions.isCenterLabel) {
            String[] values = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                values[v - min] = (index >= 3 ? String.format(Locale.US, "%02d", v) : String.valueOf(v))
                        + mPickerOptions.labels[index];
            }
            wheel.setDisplayedValues(values);
        }
        wheel.setWrapSelectorWheel(false);
    }

    /** The start date with every shown field replaced by its wheel's value. */
    private Calendar pickedDate() {
        Calendar picked = (Calendar) date.clone();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        return picked;
    }

    @Override
    void returnData() {
        // The view argument is always null here, and a missing listener is not checked, unlike the
        // library, which skips a null listener and passes the clicked view.
        mPickerOptions.timeSelectListener.onTimeSelect(pickedDate().getTime(), null);
    }
}
