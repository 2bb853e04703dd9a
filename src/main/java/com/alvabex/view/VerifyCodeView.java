/*
 * A verification-code widget that inflates view_verify_code and styles its single text view from
 * XML attributes, with a fallback drawable and string when an attribute is missing. It also keeps
 * a list of VerifyCodeListener instances that callers register. The list is created in initData,
 * and the background and text are applied in initView.
 */
package com.alvabex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.alvabex.R;
import com.alvabex.base.BaseCustomView;
import com.alvabex.databinding.ViewVerifyCodeBinding;
import com.alvabex.interfaces.VerifyCodeListener;

import java.util.ArrayList;
import java.util.List;

public class VerifyCodeView extends BaseCustomView<ViewVerifyCodeBinding> {

    /**
     * Null until initData runs, so any registration before then throws a NullPointerException.
     */
    private List<VerifyCodeListener> mVerifyCodeListenerList;
    private int codeViewBackground;
    private int codeViewText;

    public VerifyCodeView(Context context) {
        super(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_verify_code;
    }

    @Override
    public void initData(Context context) {
        mVerifyCodeListenerList = new ArrayList<>();
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // Works even when attrs is null; the lookups below then return their defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
        // styleable index 0: background resource, index 1: text resource
        codeViewBackground = ta.getResourceId(0, R.drawable.shape_yellowffcc_5dp);
        // For example, a layout that sets only the background still shows the send_code string.
        codeViewText = ta.getResourceId(1, R.string.send_code);
        mBinding.tvVerifyCode.setBackgroundResource(codeViewBackground);
        mBinding.tvVerifyCode.setText(codeViewText);
        // Recycled only after both values are read, because a TypedArray cannot be used after
        // recycle.
        ta.recycle();
    }

    @Override
    public void initEvent(Context context) {

    }

    public void setVerifyCodeListener(VerifyCodeListener listener) {
        // Appends rather than replaces, so the same listener added twice is stored twice.
        this.mVerifyCodeListenerList.add(listener);
    }

    public void getVerifyCode(String photo, String countryCode) {

    }
}
