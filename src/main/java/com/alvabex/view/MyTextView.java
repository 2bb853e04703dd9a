/*
 * Compound view that spreads a seven-character title over seven separate text views in its bound
 * layout, one character each. The title comes from the first MyTextView styleable attribute when
 * inflated from XML, or later from setTitleText; a title of any other length leaves the text views
 * as they were.
 */
package com.alvabex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alvabex.R;
import com.alvabex.base.BaseCustomView;
import com.alvabex.databinding.ViewMyTextBinding;

public class MyTextView extends BaseCustomView<ViewMyTextBinding> {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute of the MyTextView styleable.
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        // getString gives null when the attribute is absent, and setTitleText treats null as empty
        // and draws nothing.
        String title = typeArray.getString(0);
        typeArray.recycle();
        setTitleText(title);
    }

    public void setTitleText(String title) {
        // Only an exact length of seven is drawn: "ABCDEFG" puts A in tvOne through G in tvSeven,
        // while "ABCDEF", "" or null change nothing and keep the earlier characters.
        if (!TextUtils.isEmpty(title) && title.length() == 7) {
            mBinding.tvOne.setText(String.valueOf(title.charAt(0)));
            mBinding.tvTwo.setText(String.valueOf(title.charAt(1)));
            mBinding.tvThree.setText(String.valueOf(title.charAt(2)));
            mBinding.tvFour.setText(String.valueOf(title.charAt(3)));
            mBinding.tvFive.setText(String.valueOf(title.charAt(4)));
            mBinding.tvSix.setText(String.valueOf(title.charAt(5)));
            mBinding.tvSeven.setText(String.valueOf(title.charAt(6)));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_my_text;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

}
