/*
 * Binds one list row of the item_early_warning_list layout to an EarlyWarningListBean. The bean's
 * deviceName goes into the first TextView, and its alarmCount, as text, goes into tvNum. A click
 * on the row is routed through one OnClickListener callback to the presenter's onItemClick, with
 * the current position and bean. Each setter sets its own dirty bit (itemData 1, presenter 2,
 * itemPosition 4) and requests a rebind, while invalidateAll sets bit 8. executeBindings uses
 * these bits to decide which views to refresh, and the click handler reads the presenter and
 * position fields only when a click happens.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.EarlyWarningListBean;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemEarlyWarningListBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private EarlyWarningListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback68;
    @NonNull
    public final TextView tvNum;
    private long mDirtyFlags = -1L;

    public ItemEarlyWarningListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root RelativeLayout, 1 the device-name TextView and 2 tvNum. There
        // is no id map, so each is found by its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum = (TextView) bindings[2];
        this.tvNum.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first binding pass can attach it to
        // the root.
        this.mCallback68 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit. It drives the one-time click wiring and a recompute
            // of both texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemData == variableId) {
            setItemData((EarlyWarningListBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else if (BR.itemPosition != variableId) {
            // An unknown id leaves all three fields unchanged. The casts on either side throw a
            // ClassCastException when a value does not match its id's type.
            return false;
        } else {
            setItemPosition((Integer) variable);
        }
        return true;
    }

    public void setItemData(@Nullable EarlyWarningListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // Bit 1 falls inside mask 9, so a new bean re-renders both texts on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public EarlyWarningListBean getItemData() {
        return this.mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 requests a pass, but no mask tested in executeBindings includes it. The new
            // presenter therefore only takes effect on the next click, which reads the field.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            // Bit 4 is also outside every tested mask, so the position is only used when the click
            // handler reads it.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    protected void executeBindings() {
        long dirtyFlags;
        EarlyWarningListBean ItemData;
        String itemDataDeviceName = null;
        BaseBindingItemPresenter Presenter;
        Integer ItemPosition;
        String tvNumJavaLangStringString = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemData = this.mItemData;
        Presenter = this.mPresenter;
        ItemPosition = this.mItemPosition;
        // Mask 9 is itemData (1) plus full refresh (8). After setItemData alone the flags are 1,
        // and 9 & 1 = 1, so the texts are recomputed. After setPresenter alone they are 2, and 9 &
        // 2 = 0, so this step is skipped.
        if ((9 & dirtyFlags) != 0) {
            int alarmCount = 0;
            // A null bean leaves the name null and the count 0, so tvNum shows "0".
            if (ItemData != null) {
                itemDataDeviceName = ItemData.deviceName;
                alarmCount = ItemData.alarmCount;
            }
            // For example, an alarmCount of 12 becomes "12".
            tvNumJavaLangStringString = String.valueOf(alarmCount);
        }
        // The listener is attached only on a full refresh. It stays the same object afterwards and
        // reads the current fields on each click.
        if ((8 & dirtyFlags) != 0) {
            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback68);
        }
        if ((9 & dirtyFlags) != 0) {
            // Both texts are set together under the same mask, so the name and the count always
            // come from the same bean.
            TextViewBindingAdapter.setText(this.mboundView1, itemDataDeviceName);
            TextViewBindingAdapter.setText(this.tvNum, tvNumJavaLangStringString);
        }
    }

    @NonNull
    public static ItemEarlyWarningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEarlyWarningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_early_warning_list and returns this binding for its root.
        return DataBindingUtil.inflate(inflater, R.layout.item_early_warning_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEarlyWarningListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEarlyWarningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_early_warning_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEarlyWarningListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEarlyWarningListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException that names it.
        if ("layout/item_early_warning_list_0".equals(view.getTag())) {
            return new ItemEarlyWarningListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only plain fields are bound and no observable fields are tracked, so this never asks for
        // a rebind.
        return false;
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The bean, presenter and position are read when the click happens, not when the list
        // binds, so the latest values set on this row are the ones passed on.
        EarlyWarningListBean ItemData = this.mItemData;
        BaseBindingItemPresenter Presenter = this.mPresenter;
        Integer ItemPosition = this.mItemPosition;
        // Without a presenter the click is ignored. A null position or bean is passed to
        // onItemClick unchanged.
        boolean presenterJavaLangObjectNull = Presenter != null;
        if (presenterJavaLangObjectNull) {
            Presenter.onItemClick(ItemPosition, ItemData);
        }
    }
}
