/*
 * Shows one device row, with the device name and mac from itemData in two text views. A tap on the
 * row hands itemPosition and itemData to the presenter's onItemClick. Each setter sets its own
 * dirty bit (0x1 item, 0x2 presenter, 0x4 position), and invalidateAll sets 0x8 for a full pass.
 * executeBindings rewrites the texts on 0x1 or 0x8 and attaches the click listener only on 0x8.
 * The presenter and position bits never change a view themselves, because the click handler reads
 * both fields when the tap happens.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.HomeBean;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Binding for item_home_page: shows a device's name and mac, and passes row clicks to the item
 * presenter.
 */
public class ItemHomePageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private HomeBean.RowsBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the row root in 0 and the two text views in 1 and 2; there is no id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-pass bit. For example, after only setItemData, dirty is 0x1: 0x1 &
            // 0x9 is nonzero, so the texts update, but 0x1 & 0x8 is zero, so the listener is not
            // attached again.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // matching cast.
        if (BR.itemData == variableId) {
            setItemData((HomeBean.RowsBean) variable);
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

    public void setItemData(@Nullable HomeBean.RowsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Only this bit makes executeBindings re-read deviceName and mac outside a full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public HomeBean.RowsBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a presenter-only change runs a
            // pass that touches no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Null is allowed and is passed to onItemClick as null.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4, like 0x2, is tested by neither branch; the new position reaches clicks
            // through the field alone.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once after the flags are taken, so both texts come from the same
        // object.
        HomeBean.RowsBean itemData = mItemData;
        String itemDataDeviceName = null;
        String itemDataMac = null;
        // Item bit or full rebind: both texts are re-read; a null item clears them.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemData != null) {
                itemDataDeviceName = itemData.deviceName;
                itemDataMac = itemData.mac;
            }
            // With a null item both texts are set to null, which empties the views instead of
            // leaving an old row's values.
            TextViewBindingAdapter.setText(this.mboundView1, itemDataDeviceName);
            TextViewBindingAdapter.setText(this.mboundView2, itemDataMac);
        }
        // Listeners read the variables at click time, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView0, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All three fields are read at tap time, so the latest values set before the tap are used;
        // itemData and itemPosition may still be null when passed on.
        HomeBean.RowsBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // presenter != null
        if ((presenter) != (null)) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent through DataBindingUtil, attaching only if
        // attachToRoot is true.
        return DataBindingUtil.<ItemHomePageBinding>inflate(inflater, R.layout.item_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check runs here too.
        return bind(inflater.inflate(R.layout.item_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's first-variant tag; otherwise bind throws a
        // RuntimeException naming the tag it found, null included.
        if (!"layout/item_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePageBinding(bindingComponent, view);
    }
}
