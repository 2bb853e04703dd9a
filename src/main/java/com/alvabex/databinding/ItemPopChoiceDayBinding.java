/*
 * Binds one popup row that shows the day string of a DayBean in a single text view. setItemData
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and rewrites the text when the data changed or everything was
 * invalidated. The row has no click handling, and the static inflate and bind factories build it
 * from the item_pop_choice_day layout.
 */
package com.alvabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.alvabex.BR;

public class ItemPopChoiceDayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final android.widget.TextView tvDay;
    // variables
    @Nullable
    private com.alvabex.bean.DayBean mItemData;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemPopChoiceDayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the 2 tagged views by index: 0 is the container and 1 the day text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.tvDay = (android.widget.TextView) bindings[1];
        this.tvDay.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, which falls inside the 0x3 mask, so the day text is
        // set at least once even if no bean is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is folded into the full-invalidate
                // bit, which still satisfies the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item data id is accepted; any other id returns false, and a non-DayBean value
        // throws ClassCastException at the cast.
        if (BR.itemData == variableId) {
            setItemData((com.alvabex.bean.DayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.alvabex.bean.DayBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public com.alvabex.bean.DayBean getItemData() {
        return this.mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setItemData call made during binding requests
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvabex.bean.DayBean itemData = mItemData;
        java.lang.String itemDataDay = null;

        // Mask 0x3 is data changed (0x1) or full invalidate (0x2); either one rereads the day.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves itemDataDay null, and that null is what the text view
                // receives below.
                if (itemData != null) {
                    // read itemData.day
                    itemDataDay = itemData.day;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemDataDay);
        }
    }
    @NonNull
    public static ItemPopChoiceDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopChoiceDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPopChoiceDayBinding>inflate(inflater, com.alvabex.R.layout.item_pop_choice_day, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopChoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopChoiceDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.alvabex.R.layout.item_pop_choice_day, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopChoiceDayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopChoiceDayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag, throwing before any binding is
        // built.
        if (!"layout/item_pop_choice_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopChoiceDayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
