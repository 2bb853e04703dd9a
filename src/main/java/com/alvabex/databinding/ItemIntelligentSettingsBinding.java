/*
 * Binds one list row to an IntelligentSettingsBean: the row text shows the bean's name, a tap on
 * the row passes the position and bean to the presenter's onItemClick, and a tap on the switch
 * image passes the bean's id to onDelete. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The presenter and position are read only
 * when a click arrives, so changing them affects the next click but no view. Instances come from
 * inflate or bind, which first check the root view's tag.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.IntelligentSettingsBean;
import com.alvabex.part.equipment.activity.IntelligentSettingsActivity;
import com.alvabex.utils.DataBindingUtils;

/**
 * Implements OnClickListener.Listener so that both click listeners call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ItemIntelligentSettingsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private IntelligentSettingsBean mItemData;
    @Nullable
    private IntelligentSettingsActivity mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Fires source id 2 and is attached to the switch image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Fires source id 1 and is attached to the row root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemIntelligentSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the three tagged views into an array indexed 0 to 2 by their layout
        // tags. Each view is cast to its layout type and then has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivSwitch = (ImageView) bindings[2];
        this.ivSwitch.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding after the child tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 1);
        // Starts with only flag 3 set, so the first executeBindings both attaches the click
        // listeners and writes the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 rather than OR-ing drops any pending variable bits. Nothing is lost,
            // because 8 alone passes both the 0x8 test and the 0x9 test in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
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
        // An id not listed returns false so the caller knows it was not taken.
        if (BR.itemData == variableId) {
            // The casts are unchecked, so a value of the wrong type for a known id throws
            // ClassCastException.
            setItemData((IntelligentSettingsBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((IntelligentSettingsActivity) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable IntelligentSettingsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rewrite the row text; notifyPropertyChanged
            // informs observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public IntelligentSettingsBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable IntelligentSettingsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings never tests it, so this rebind changes no view.
            // The new presenter takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public IntelligentSettingsActivity getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // As with the presenter, the position is read only inside the click callback, so bit
            // 0x4 changes no view.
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
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        com.alvabex.bean.IntelligentSettingsBean itemData = mItemData;
        com.alvabex.part.equipment.activity.IntelligentSettingsActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        // Mask 0x9 means the bean changed or everything was invalidated. With a null bean the name
        // stays null, and the text view is given null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        // Only a full invalidate (bit 0x8) reattaches the listeners. For example, flags 0x1 from
        // setItemData give 0x1 & 0x8 = 0, so the listeners attached on the first pass stay as they
        // are.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.ivSwitch, mCallback67);
            DataBindingUtils.setOnClick(this.mboundView0, mCallback66);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so a click works with one snapshot of the
        // variables.
        switch(sourceId) {
            // Row click. Only the presenter is checked for null; itemPosition is unboxed with
            // safeUnbox, so a click before the position is set passes 0.
            case 1: {
                // localize variables for thread safety
                // itemData
                com.alvabex.bean.IntelligentSettingsBean itemData = mItemData;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // presenter
                com.alvabex.part.equipment.activity.IntelligentSettingsActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(safeUnbox(itemPosition), itemData);
                }
                break;
            }
            // Switch-image click: onDelete runs only when both the presenter and the bean are
            // non-null, and it receives just the bean's id.
            case 2: {
                // localize variables for thread safety
                // itemData
                com.alvabex.bean.IntelligentSettingsBean itemData = mItemData;
                // presenter
                com.alvabex.part.equipment.activity.IntelligentSettingsActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null && itemData != null
                boolean presenterJavaLangObjectNullItemDataJavaLangObjectNull = false;
                // itemData.id
                int itemDataId = 0;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null && itemData != null
                presenterJavaLangObjectNullItemDataJavaLangObjectNull = (presenterJavaLangObjectNull) && ((itemData) != (null));
                if (presenterJavaLangObjectNullItemDataJavaLangObjectNull) {


                    // read itemData.id
                    itemDataId = itemData.id;

                    presenter.onDelete(itemDataId);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemIntelligentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIntelligentSettingsBinding>inflate(inflater, R.layout.item_intelligent_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIntelligentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, which applies the
        // same tag check.
        return bind(inflater.inflate(R.layout.item_intelligent_settings, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIntelligentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view is rejected with a RuntimeException
        // that names the tag it found.
        if (!"layout/item_intelligent_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntelligentSettingsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
