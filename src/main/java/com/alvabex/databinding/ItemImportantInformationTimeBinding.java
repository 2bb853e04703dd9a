/*
 * Binds a time header row that shows a RowsBean's timeYM string in one TextView inside a
 * LinearLayout. setItemData and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears the mask, then writes the text when the data
 * bit or the full-rebind bit is set. itemPosition is stored and returned but takes no part in
 * binding. The static inflate and bind methods wrap the item_important_information_time layout and
 * check its root tag.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.BR;
import com.alvabex.R;

public class ItemImportantInformationTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout timeLayout;
    @NonNull
    private final android.widget.TextView tvTimeYm;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private com.alvabex.bean.ImportantInformationListBean.RowsBean mItemData;
    // 0x1: itemData changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemImportantInformationTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two tagged views are expected. Index 0 is the root LinearLayout and index 1 is the
        // TextView; another order would fail the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.timeLayout = (android.widget.LinearLayout) bindings[0];
        this.timeLayout.setTag(null);
        this.tvTimeYm = (android.widget.TextView) bindings[1];
        this.tvTimeYm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-rebind bit is 0x4, which executeBindings tests through its 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Position is matched before itemData. A non-Integer value for it throws
        // ClassCastException at the cast.
        if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else if (BR.itemData == variableId) {
            setItemData((com.alvabex.bean.ImportantInformationListBean.RowsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads it, so a new position changes no view.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public void setItemData(@Nullable com.alvabex.bean.ImportantInformationListBean.RowsBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // OR keeps any full-rebind bit still pending from the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public com.alvabex.bean.ImportantInformationListBean.RowsBean getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing under the lock lets a concurrent setItemData set a new bit for
            // the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTimeYM = null;
        com.alvabex.bean.ImportantInformationListBean.RowsBean itemData = mItemData;
        // 0x5 is the itemData bit 0x1 plus the full-rebind bit 0x4. For example, setItemData on an
        // already-bound row leaves the mask at 0x1, and 0x1 & 0x5 is nonzero, so the text is
        // refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean itemDataTimeYM stays null and tvTimeYm is given null text.
                if (itemData != null) {
                    // read itemData.timeYM
                    itemDataTimeYM = itemData.timeYM;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeYm, itemDataTimeYM);
        }
    }

    @NonNull
    public static ItemImportantInformationTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImportantInformationTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImportantInformationTimeBinding>inflate(inflater, R.layout.item_important_information_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImportantInformationTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImportantInformationTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.item_important_information_time, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImportantInformationTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImportantInformationTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first so a null tag leads to the RuntimeException, not a
        // NullPointerException.
        if (!"layout/item_important_information_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImportantInformationTimeBinding(bindingComponent, view);
    }
}
