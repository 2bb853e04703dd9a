/*
 * Builds a row of CODE_LENGTH boxes beneath a single EditText limited to that many characters, and
 * copies the typed text into the boxes. initView sets the length filter, creates the boxes and
 * draws the empty state. initEvent attaches a watcher that redraws on every edit and then reports
 * to the listener. showCode reads mBoxList, which initView fills, so the boxes must exist before
 * any text change reaches the watcher. Callers read the entered code through getEditContent.
 */
package com.alvabex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.base.BaseCustomView;
import com.alvabex.databinding.ViewVerifyInputCodeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * SMS code input: a transparent EditText of CODE_LENGTH digits over a row of boxes that show them.
 */
public class VerCodeInputView extends BaseCustomView<ViewVerifyInputCodeBinding> {

    /**
     * Sets both the EditText's length filter and the number of boxes, so the two always match.
     */
    public static final int CODE_LENGTH = 6;
    private static final int BOX_COLOR = 0xFFCCCCCC;
    private static final int BOX_TEXT_COLOR = 0xFF333333;

    private List<TextView> mBoxList;
    private InputCompleteListener mInputCompleteListener;

    public VerCodeInputView(Context context) {
        super(context);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_verify_input_code;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // The filter keeps the text at CODE_LENGTH characters or fewer, so showCode never gets
        // more characters than there are boxes.
        mBinding.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mBoxList = new ArrayList<>();
        // Converts 5 dp to pixels for this screen; for example, at density 2.0 this gives 10 px on
        // each side of a box.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(BOX_TEXT_COLOR);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // A width of 0 with weight 1 gives every box an equal share of the row's width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = margin;
            params.rightMargin = margin;
            mBinding.llCode.addView(box, params);
            mBoxList.add(box);
        }
        // An empty code leaves every box blank and puts the accent border on box 0, because index
        // 0 equals the length 0.
        showCode("");
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are redrawn before the listener runs, so the listener sees boxes that
                // already match the text.
                showCode(s.toString());
                if (mInputCompleteListener == null) return;
                // Every change reports once: complete when all digits are in, invalid otherwise.
                if (s.length() == CODE_LENGTH) {
                    mInputCompleteListener.inputComplete();
                } else {
                    mInputCompleteListener.invalidContent();
                }
            }
        });
    }

    /**
     * One digit per box; the box waiting for the next digit gets the accent border.
     */
    private void showCode(String code) {
        for (int i = 0; i < mBoxList.size(); i++) {
            TextView box = mBoxList.get(i);
            // Boxes past the end of the code are cleared, so deleting a digit empties its box.
            box.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.TRANSPARENT);
            border.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            // The box at index code.length() is the next one to fill; with "123", box 3 gets the
            // accent, and with all six digits the length 6 matches no index, so no box is
            // accented.
            int color = i == code.length() ? getResources().getColor(R.color.blue_ff) : BOX_COLOR;
            // The stroke width is one dp in pixels, truncated; density 1.5 gives a 1 px border.
            border.setStroke((int) getResources().getDisplayMetrics().density, color);
            box.setBackground(border);
        }
    }

    /**
     * Returns whatever has been typed so far, which may be shorter than CODE_LENGTH or empty.
     */
    public String getEditContent() {
        return mBinding.etCode.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.mInputCompleteListener = inputCompleteListener;
    }

    /**
     * inputComplete is called at full length; invalidContent is called for every other length,
     * including an empty field after all digits are deleted.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
