/*
 * Binds one popup list row that shows the text of an EffectTypesBean, and passes row clicks to a
 * presenter with the row position. Each setter stores its variable, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock: a full invalidation
 * attaches the click callback, and a data change or full invalidation rewrites the text. The
 * presenter and position change no view; they are read only when the click callback fires. The
 * static inflate and bind factories build the binding from the item_pop_intelligent_control
 * layout.
 */
package com.alvabex.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.BR;
import com.alvabex.utils.DataBindingUtils;

/**
 * Implements the click listener interface so that mClickCallback can forward clicks to
 * _internalCallbackOnClick.
 */
public class ItemPopIntelligentControlBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final android.widget.TextView tvText;
    // variables
    @Nullable
    private com.alvabex.bean.IntelligentControlPopupBean.EffectTypesBean mItemData;
    @Nullable
    private com.alvabex.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    /**
     * Boxed, so a click before any position is set hands the presenter null.
     */
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemPopIntelligentControlBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the 2 tagged views by index: 0 is the clickable container and 1 the
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.tvText = (android.widget.TextView) bindings[1];
        this.tvText.setTag(null);
        // Binding tags are cleared from the children, and setRootTag keeps this binding on the
        // root view.
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // The first pass runs with 0x8, so both the click callback and the text are bound even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8, which both branches of
                // executeBindings accept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including 0x2 or 0x4, although neither bit leads
            // executeBindings to touch a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.alvabex.bean.IntelligentControlPopupBean.EffectTypesBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.alvabex.widget.databindingadapter.BaseBindingItemPresenter) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.alvabex.bean.IntelligentControlPopupBean.EffectTypesBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls in the 0x9 mask, so the next pass rereads the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public com.alvabex.bean.IntelligentControlPopupBean.EffectTypesBean getItemData() {
        return this.mItemData;
    }
    public void setPresenter(@Nullable com.alvabex.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch tests 0x2, so a rebind after only setPresenter updates no view; the click
            // handler reads the new presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.alvabex.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Same as 0x2: the pass runs but no view changes, and the position is read only at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return this.mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (the constructor passes 0), this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset under the lock keep bits set by setters during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvabex.bean.IntelligentControlPopupBean.EffectTypesBean itemData = mItemData;
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataText = null;

        // Mask 0x9 is data change or full invalidate. Example: flags 0x5 (data plus position) read
        // the text, while 0x4 alone skips it.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null bean leaves the text null, and that null is passed to the text view.
                if (itemData != null) {
                    // read itemData.text
                    itemDataText = itemData.text;
                }
        }
        // Runs only on a full invalidation, so the callback is attached once after construction
        // and not again on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.layoutContainer, mClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Applied after the click setup; the two branches touch different views, so their
            // order doesn't change the result.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemDataText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.alvabex.bean.IntelligentControlPopupBean.EffectTypesBean itemData = mItemData;
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = false;
        java.lang.Integer itemPosition = mItemPosition;


        // Clicks are ignored until a presenter exists; position and data are passed even when
        // null.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {



            // The sourceId is not checked because this layout creates only one callback (id 1).
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemPopIntelligentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopIntelligentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil.inflate with the given parent and attach choice; the overloads
        // without a component pass the default one.
        return android.databinding.DataBindingUtil.<ItemPopIntelligentControlBinding>inflate(inflater, com.alvabex.R.layout.item_pop_intelligent_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopIntelligentControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopIntelligentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes the view through bind so its tag is verified.
        return bind(inflater.inflate(com.alvabex.R.layout.item_pop_intelligent_control, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopIntelligentControlBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopIntelligentControlBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws a RuntimeException that includes the tag it
        // actually found.
        if (!"layout/item_pop_intelligent_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopIntelligentControlBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
