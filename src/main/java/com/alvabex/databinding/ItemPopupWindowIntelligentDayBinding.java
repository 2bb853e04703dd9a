/*
 * Binds one day row of a popup: the text view shows the bean's week string, the checkbox mirrors
 * isChoice, and a checkbox tap calls onChoiceDay on the presenter with the row's position and
 * bean. Each setter stores its variable, ORs in its dirty bit (itemData 0x1, presenter 0x2,
 * itemPosition 0x4) and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and redraws only the views those bits touch. The bit 0x8 marks a full rebind and is the
 * only one that attaches the click listener, so the checkbox stays unwired until invalidateAll has
 * run, which the constructor does.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvabex.BR;
import com.alvabex.bean.DayTimingItemListBean;
import com.alvabex.part.equipment.activity.IntelligentControlActivity;

/**
 * Binds a DayTimingItemListBean to a row with a text view and a checkbox. Only a tap on the
 * checkbox reaches the presenter, which is an IntelligentControlActivity and not a generic
 * presenter.
 */
public class ItemPopupWindowIntelligentDayBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout repairPopupItem;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private DayTimingItemListBean mItemData;
    @Nullable
    private IntelligentControlActivity mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPopupWindowIntelligentDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 3 tagged views into an array by index, with index 0 the root; the
        // casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the view's tag once mapBindings has matched it and the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.repairPopupItem = (android.widget.RelativeLayout) bindings[0];
        this.repairPopupItem.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x8 alone is enough because 0x8 passes both the 0x9 and 0x8 tests in
                // executeBindings, so every view is redrawn and the listener attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit still waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false; a value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.itemData == variableId) {
            setItemData((DayTimingItemListBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((IntelligentControlActivity) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable DayTimingItemListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is what makes executeBindings reread week and isChoice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public DayTimingItemListBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable IntelligentControlActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 redraws nothing, as no test in executeBindings covers it; the click callback
            // reads the presenter field when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public IntelligentControlActivity getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Like the presenter bit, 0x4 triggers a pass that changes no view; the position
            // matters only at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayTimingItemListBean itemData = mItemData;
        IntelligentControlActivity Presenter = mPresenter;
        Integer itemPosition = mItemPosition;

        java.lang.String itemDataWeek = null;
        boolean itemDataIsChoice = false;

        // Example: after setItemData alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so text
        // and check state are refreshed; after setPresenter alone they are 0x2 and nothing is
        // redrawn. A null bean keeps the defaults, clearing the text and unchecking the box.
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemData != null) {
                    // read itemData.week
                    itemDataWeek = itemData.week;
                    // read itemData.isChoice
                    itemDataIsChoice = itemData.isChoice;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataWeek);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemDataIsChoice);
        }
        // Only a full rebind attaches the listener, through DataBindingUtils.setOnClick with the
        // checkbox and the callback.
        if ((dirtyFlags & 0x8L) != 0) {
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView2, mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DayTimingItemListBean itemData = mItemData;
        // Fields are read once into locals when the tap happens, so the call sees the latest
        // values set; sourceId is not checked, as the only listener uses id 1.
        IntelligentControlActivity Presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // A null presenter makes the tap do nothing; a null position or bean is still passed
        // through as it is.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.onChoiceDay(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemPopupWindowIntelligentDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupWindowIntelligentDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPopupWindowIntelligentDayBinding>inflate(inflater, com.alvabex.R.layout.item_popup_window_intelligent__day, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopupWindowIntelligentDayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupWindowIntelligentDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alvabex.R.layout.item_popup_window_intelligent__day, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopupWindowIntelligentDayBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupWindowIntelligentDayBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_popup_window_intelligent__day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopupWindowIntelligentDayBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
