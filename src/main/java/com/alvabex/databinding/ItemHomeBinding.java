/*
 * Binds one MeetingBean.RecordsBean to a RelativeLayout row by writing its start time, end time,
 * subject and convener into four TextViews. There is no presenter, position or click handling
 * here. setItemData sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings runs its single
 * block when either bit is present (mask 0x3), and a null bean clears all four texts. The static
 * inflate and bind methods create instances after checking the root's layout tag.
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
import com.alvabex.bean.MeetingBean;

public class ItemHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by data, and the slots mapBindings gives them: iv_icon goes
     * to 5 and ll_time to 6, after the five data-bound slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.ll_time, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private MeetingBean.RecordsBean mItemData;

    public ItemHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots in all: 0 is the root, 1 to 3 are the time and subject texts, 4 is tvName,
        // and 5 and 6 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // ivIcon and llTime keep their tags because they are found by id, and no binding writes to
        // them.
        this.ivIcon = (android.widget.ImageView) bindings[5];
        this.llTime = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first pass so the texts are filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags after setItemData or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only itemData is accepted here. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((MeetingBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable MeetingBean.RecordsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is enough on its own to refresh all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public MeetingBean.RecordsBean getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits to the bean's fields show only after
        // setItemData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a bit set by a concurrent setItemData for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectItemData = null;
        java.lang.String endTimeItemData = null;
        com.alvabex.bean.MeetingBean.RecordsBean itemData = mItemData;
        java.lang.String conveneItemData = null;
        java.lang.String startTimeItemData = null;

        // Either bit triggers the block. For example, after setItemData the flags are 0x1, and 0x1
        // & 0x3 = 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, which clears the texts instead of
                // keeping values from a previous row.
                if (itemData != null) {
                    // read itemData.endTime
                    endTimeItemData = itemData.endTime;
                    // read itemData.convener
                    conveneItemData = itemData.convener;
                    // read itemData.startTime
                    startTimeItemData = itemData.startTime;
                    // read itemData.subject
                    subjectItemData = itemData.subject;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, startTimeItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, endTimeItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subjectItemData);
            // The convener string goes into tvName, while the subject goes into the third text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, conveneItemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the root of item_home.
        return DataBindingUtil.inflate(inflater, com.alvabex.R.layout.item_home, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(com.alvabex.R.layout.item_home, null, false), bindingComponent);
    }
    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag, so views from other
        // layouts fail here.
        if (!"layout/item_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
