package com.alvabex.widget.databindingadapter;

import android.databinding.ViewDataBinding;

/**
 * Lets a screen adjust a row's binding after its variables are set and before they are applied.
 */
public abstract class BaseDataBindingDecorator<T, B extends ViewDataBinding> {

    /**
     * itemViewType lets one decorator tell layouts apart. B must fit every row's binding.
     */
    public abstract void decorator(B binding, int position, int itemViewType, T item);
}
