/* Stand-in for com.bigkoo.pickerview (not served by any registry here): written from the app's calls.
 * A single NumberPicker (tag "options1") over the items' text; "确定" calls onOptionsSelect with
 * the picked index. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel = addWheel("options1");
    }

    public void setPicker(List<T> optionsItems) {
        String[] values = new String[optionsItems.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(optionsItems.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(mPickerOptions.option1);
    }

    @Override
    void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, null);
    }
}
