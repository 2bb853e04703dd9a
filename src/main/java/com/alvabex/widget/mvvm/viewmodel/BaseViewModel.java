package com.alvabex.widget.mvvm.viewmodel;

import android.databinding.ViewDataBinding;

import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;

/**
 * Holds the screen (mView) and the model (mModel); both are set by ViewModelFactory right after
 * construction.
 */
public abstract class BaseViewModel<V extends BaseMVVMView, B extends ViewDataBinding, M extends BaseModel> {

    protected V mView;
    protected M mModel;

    /**
     * The casts are unchecked. A mismatch with V or M fails only later, where mView or mModel is
     * used as that type.
     */
    @SuppressWarnings("unchecked")
    public void attach(BaseMVVMView view, BaseModel model) {
        mView = (V) view;
        mModel = (M) model;
    }
}
