/*
 * Binds one EquipmentPageBean to a RelativeLayout row holding an icon, a name and a
 * systemMessageRed badge, and sends row clicks to a BaseBindingItemPresenter. Setters record dirty
 * bits under the lock and request a rebind. executeBindings consumes those bits, loads the icon
 * from the bean's int url, sets the name and shows or hides the badge according to whether num is
 * empty. Bit 0x8 from invalidateAll covers both the data refresh (mask 0x9) and attaching the
 * click listener, and the click callback reads the current fields when a click occurs. Instances
 * come from the static inflate and bind methods, which check the root's layout tag.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.BR;
import com.alvabex.bean.EquipmentPageBean;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemEquipmentPageBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * Both are null, so ivIcon and systemMessageRed are reached by binding index, which is why
     * they are set by executeBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * ivIcon and this badge are public, so callers can reach them directly as well as through the
     * bindings.
     */
    @NonNull
    public final android.widget.TextView systemMessageRed;
    // variables
    @Nullable
    private EquipmentPageBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemEquipmentPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is systemMessageRed, 2 is ivIcon and 3 is the name text;
        // the field order above does not follow slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.systemMessageRed = (android.widget.TextView) bindings[1];
        this.systemMessageRed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which on its own triggers every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare; the cast throws if the value has the
     * wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((EquipmentPageBean) variable);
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

    public void setItemData(@Nullable EquipmentPageBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x9, so a new bean reloads the icon, the name and the badge
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public EquipmentPageBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 triggers no view update; the presenter is only read by the click callback.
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
            // 0x4 triggers no view update; the position is only read when a click occurs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bean need another setItemData or
        // invalidateAll to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvabex.bean.EquipmentPageBean itemData = mItemData;
        int urlItemData = 0;
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.String numItemData = null;
        int systemMessageRedVIEWVISIBLEVIEWGONE = 0;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String nameItemData = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean, num and name stay null and url stays 0, so the badge is hidden
                // and 0 is what reaches onDisplayImage.
                if (itemData != null) {
                    // read itemData.num
                    numItemData = itemData.num;
                    // read itemData.name
                    nameItemData = itemData.name;
                    // read itemData.url
                    urlItemData = itemData.url;
                }


                // read TextUtils.isEmpty(num) ? View.GONE : View.VISIBLE
                boolean numItemDataEmpty = android.text.TextUtils.isEmpty(numItemData);
            if((dirtyFlags & 0x9L) != 0) {
                if(numItemDataEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null or empty num hides systemMessageRed, while num "3" shows it.
                systemMessageRedVIEWVISIBLEVIEWGONE = (numItemDataEmpty)?(View.GONE):(View.VISIBLE);
        }
        // Skipped when only the presenter or position changed, because 0x2 & 0x9 and 0x4 & 0x9 are
        // both 0.
        if ((dirtyFlags & 0x9L) != 0) {

            // The int url goes to the project's DataBindingUtils.onDisplayImage, which decides how
            // ivIcon is filled.
            com.alvabex.utils.DataBindingUtils.onDisplayImage(this.ivIcon, urlItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameItemData);
            this.systemMessageRed.setVisibility(systemMessageRedVIEWVISIBLEVIEWGONE);
        }
        // Bit 0x8 comes only from invalidateAll, so the listener is set on the first pass and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.alvabex.bean.EquipmentPageBean itemData = mItemData;
        // presenter
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // A click made while no presenter is set is ignored.
        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            // Passes the current position, possibly null, and the current bean, read at click
            // time.
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public static ItemEquipmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEquipmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.alvabex.R.layout.item_equipment_page, root, attachToRoot, bindingComponent);
    }
    public static ItemEquipmentPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEquipmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks the tag.
        return bind(inflater.inflate(com.alvabex.R.layout.item_equipment_page, null, false), bindingComponent);
    }
    public static ItemEquipmentPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEquipmentPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root's tag is this layout's marker, so views from
        // other layouts are refused.
        if (!"layout/item_equipment_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEquipmentPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(num) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(num) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
