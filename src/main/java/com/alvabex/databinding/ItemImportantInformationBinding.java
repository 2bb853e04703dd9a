/*
 * Binds one row of an important-information list, putting a RowsBean's node, info and formatted
 * time into three TextViews and choosing an ImageView icon from its newMainLine flag. Setting the
 * item data or invalidating sets bits in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears that mask, reads the bean once and writes all
 * four views. The static inflate and bind methods build an instance over the
 * item_important_information layout, and bind rejects any view whose tag is not that layout's tag.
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

public class ItemImportantInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.RelativeLayout rootRow;
    @NonNull
    private final android.widget.TextView tvNode;
    /**
     * Stays null until setItemData is called; a null bean is a valid state, and executeBindings
     * handles it.
     */
    @Nullable
    private com.alvabex.bean.ImportantInformationListBean.RowsBean mItemData;
    // 0x1: itemData changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers the five tagged views of the layout into an array. Indices 0 to 4 must
     * match how those views are tagged, or the casts below throw ClassCastException.
     */
    public ItemImportantInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.rootRow = (android.widget.RelativeLayout) bindings[0];
        this.rootRow.setTag(null);
        this.tvNode = (android.widget.TextView) bindings[2];
        this.tvNode.setTag(null);
        this.tvInfo = (android.widget.TextView) bindings[4];
        this.tvInfo.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so the full-rebind bit replaces any pending bits.
            // It still falls inside the 0x3 test in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable was not taken. A
        // value of the wrong type for itemData throws ClassCastException at the cast.
        if (BR.itemData == variableId) {
            setItemData((com.alvabex.bean.ImportantInformationListBean.RowsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. tvNode and tvInfo then get null text, dateFormatHMS receives null, and the
     * icon falls back to ic_access_rd_small because the flag stays false.
     */
    public void setItemData(@Nullable com.alvabex.bean.ImportantInformationListBean.RowsBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // OR keeps any bits already pending, so a full rebind requested earlier is not
            // downgraded.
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
            // Taking and zeroing the mask in one locked step means a setter running during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTime = null;
        java.lang.String itemDataNode = null;
        java.lang.String itemDataInfo0 = null;
        // Read once into a local so the whole pass uses one bean even if setItemData runs
        // meanwhile.
        com.alvabex.bean.ImportantInformationListBean.RowsBean itemData = mItemData;
        java.lang.String dateUtilsDateFormatHMSItemDataTime2 = null;
        android.graphics.drawable.Drawable itemDataNewMainLineIvIconAndroidDrawableIcMainRoadSmallIvIconAndroidDrawableIcAccessRdSmall = null;
        boolean itemDataNewMainLine = false;

        // 0x3 covers the itemData bit and the full-rebind bit. After construction the mask is 0x2,
        // and 0x2 & 0x3 = 2, so every view is bound.
        if ((dirtyFlags & 0x3L) != 0) {


            if (itemData != null) {
                // read itemData.time
                itemDataTime = itemData.time;
                // read itemData.newMainLine
                itemDataNewMainLine = itemData.newMainLine;
                // read itemData.node
                itemDataNode = itemData.node;
                // read itemData.info
                itemDataInfo0 = itemData.info;
            }


            // Called even when the bean is null, with a null time.
            dateUtilsDateFormatHMSItemDataTime2 = com.alvabex.utils.DateUtils.dateFormatHMS(itemDataTime);

            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataNewMainLine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // True selects ic_main_road_small. False, including the case of a null bean,
                // selects ic_access_rd_small.
                if (itemDataNewMainLine) {
                    itemDataNewMainLineIvIconAndroidDrawableIcMainRoadSmallIvIconAndroidDrawableIcAccessRdSmall = getDrawableFromResource(ivIcon, R.drawable.ic_main_road_small);
                } else {
                    itemDataNewMainLineIvIconAndroidDrawableIcMainRoadSmallIvIconAndroidDrawableIcAccessRdSmall = getDrawableFromResource(ivIcon, R.drawable.ic_access_rd_small);
                }
        }
        // The views are written only after every value has been computed, so each one reflects the
        // same bean.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemDataNewMainLineIvIconAndroidDrawableIcMainRoadSmallIvIconAndroidDrawableIcAccessRdSmall);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNode, itemDataNode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, itemDataInfo0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dateUtilsDateFormatHMSItemDataTime2);
        }
    }

    @NonNull
    public static ItemImportantInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImportantInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which finds the matching binding class for the layout
        // and may attach the result to root.
        return DataBindingUtil.<ItemImportantInformationBinding>inflate(inflater, R.layout.item_important_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImportantInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImportantInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_important_information, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImportantInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImportantInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Putting the literal first means a view with a null tag fails the test and gets the
        // RuntimeException rather than a NullPointerException.
        if (!"layout/item_important_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImportantInformationBinding(bindingComponent, view);
    }
}
