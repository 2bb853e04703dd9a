/*
 * Holds three variables for the head_goods_reviews layout: a String item, an Integer position and
 * a MultiPicChooseView presenter. setVariable routes each id to its setter, and each setter only
 * stores its value, setting no dirty bit and requesting no rebind. invalidateAll is the only
 * caller that sets a flag (bit 8). executeBindings resets that flag without touching any view, so
 * the stored values can only be reached through the getters.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.view.MultiPicChooseView;

public class HeadGoodsReviewsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private String mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private MultiPicChooseView mPresenter;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HeadGoodsReviewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is a single slot, the root LinearLayout, so index 0 of the mapped array is taken
        // directly.
        this.mboundView0 = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 stands for a full refresh and is the only bit ever set here. So
            // hasPendingBindings is true only between invalidateAll and the next executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id other than itemData, presenter and itemPosition returns false.
        if (BR.itemData == variableId) {
            // Each branch casts to the setter's type, so a value of the wrong type for its id
            // throws a ClassCastException.
            setItemData((String) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((MultiPicChooseView) variable);
        } else if (BR.itemPosition != variableId) {
            // An unknown id leaves all three fields unchanged.
            return false;
        } else {
            setItemPosition((Integer) variable);
        }
        return true;
    }

    public void setItemData(@Nullable String ItemData) {
        // The setter only assigns: it sets no dirty bit and calls no requestRebind, so changing
        // the value schedules no binding pass.
        this.mItemData = ItemData;
    }

    @Nullable
    public String getItemData() {
        return this.mItemData;
    }

    public void setPresenter(@Nullable MultiPicChooseView Presenter) {
        // The presenter is only stored and returned by getPresenter. Nothing in this class calls
        // into it.
        this.mPresenter = Presenter;
    }

    @Nullable
    public MultiPicChooseView getPresenter() {
        return this.mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Like the other two setters, this only stores the value.
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flags under the lock is what turns hasPendingBindings back to false.
            // The value read is not used for anything else.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HeadGoodsReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadGoodsReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates head_goods_reviews and returns this binding for its root.
        return DataBindingUtil.inflate(inflater, R.layout.head_goods_reviews, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadGoodsReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadGoodsReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root through bind.
        return bind(inflater.inflate(R.layout.head_goods_reviews, null, false), bindingComponent);
    }

    @NonNull
    public static HeadGoodsReviewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadGoodsReviewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this string, null included, throws a RuntimeException that names it.
        if ("layout/head_goods_reviews_0".equals(view.getTag())) {
            return new HeadGoodsReviewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
