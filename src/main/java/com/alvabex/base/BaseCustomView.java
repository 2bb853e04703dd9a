package com.alvabex.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the compound views: inflates getLayoutId() into itself as mBinding, then runs
 * initView, initData and initEvent, all from the constructor. onDestroy runs when the view is
 * detached from its window.
 */
public abstract class BaseCustomView<B extends ViewDataBinding> extends FrameLayout {

    protected B mBinding;
    protected Context mContext;

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Runs in the base constructor, before subclass field initialisers, so getLayoutId and the
        // init methods must not rely on subclass fields.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        initView(context, attrs);
        initData(context);
        initEvent(context);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Context context, AttributeSet attrs);

    public abstract void initData(Context context);

    public abstract void initEvent(Context context);

    protected void onDestroy() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view may be attached and detached more than once, so onDestroy can run more than once.
        onDestroy();
    }
}
