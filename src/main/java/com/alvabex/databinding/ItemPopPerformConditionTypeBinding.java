/*
 * Binds one list row for an IntelligentControlPopupBean.ConditionTypesBean: the bean's text field
 * is shown in the TextView, and a tap on the LinearLayout root hands the position and the whole
 * bean to a BaseBindingItemPresenter. Each setter stores a value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags, reads text from the bean only
 * when it is needed, and updates just the affected views. The click path reads the current fields
 * at tap time and needs no flags. The inflate and bind factories all end in the constructor.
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
import com.alvabex.bean.IntelligentControlPopupBean;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemPopPerformConditionTypeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private IntelligentControlPopupBean.ConditionTypesBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Bits: 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 full refresh. The value -1 is
     * replaced by 0x8 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPopPerformConditionTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers the 2 tagged views by binding index: root at 0 and TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag each view was found by, now that a field holds its reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to attach the listener and fill the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites pending bits with 0x8 alone. That still refreshes the text, because
                // the text mask 0x9 includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means values changed that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. A mistyped value throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((IntelligentControlPopupBean.ConditionTypesBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable IntelligentControlPopupBean.ConditionTypesBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Only the flag update is locked; the field assignment above it is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public IntelligentControlPopupBean.ConditionTypesBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Neither mask in executeBindings contains 0x2, so a presenter change updates no view.
            // Taps read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing in one locked step keeps bits set by concurrent setters for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntelligentControlPopupBean.ConditionTypesBean itemData = mItemData;
        BaseBindingItemPresenter Presenter = mPresenter;
        Integer itemPosition = mItemPosition;

        // Stays null when the bean is null, so the TextView is then given a null text.
        java.lang.String itemDataText = null;

        // The bean's text is read only when it may be shown. For example, with flags 0x4 (only the
        // position changed), 0x4 & 0x9 is zero and the bean is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemData != null) {
                    // read itemData.text
                    itemDataText = itemData.text;
                }
        }
        // Only a full refresh attaches the listener; later data changes need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback43);
        }
        // Applies on itemData change (0x1) or full refresh (0x8). For example, with flags 0x1, 0x1
        // & 0x9 = 0x1, so the text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IntelligentControlPopupBean.ConditionTypesBean itemData = mItemData;
        BaseBindingItemPresenter Presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // Taps with no presenter are dropped. Position and bean are passed as they are, and either
        // may be null.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemPopPerformConditionTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopPerformConditionTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPopPerformConditionTypeBinding>inflate(inflater, com.alvabex.R.layout.item_pop_perform_condition_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopPerformConditionTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopPerformConditionTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root.
        return bind(inflater.inflate(com.alvabex.R.layout.item_pop_perform_condition_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopPerformConditionTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopPerformConditionTypeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag, or a RuntimeException reports the tag it
        // has.
        if (!"layout/item_pop_perform_condition_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopPerformConditionTypeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so there is never
        // anything to rebind.
        return false;
    }
}
