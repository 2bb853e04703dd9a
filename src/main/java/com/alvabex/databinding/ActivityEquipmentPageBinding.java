/*
 * Connects the equipment page to its data bean and view contract: the constructor maps eight
 * slots, creates one click callback and schedules a full rebind. Flags are 0x1 for the presenter,
 * 0x2 for the data and 0x4 for a full rebind. executeBindings copies four strings from the data
 * into the first four texts whenever the data changed or on a full rebind. It sets the analysis
 * button's listener only on the full rebind, and a click reads the presenter at that moment.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.bean.DeviceEquipmentBean;
import com.alvabex.part.equipment.contract.EquipmentPageContract;
import com.alvabex.utils.DataBindingUtils;

/**
 * Binds activity_equipment_page: the device name and electricity figures come from data, and the
 * data-analysis button goes to the presenter.
 */
public class ActivityEquipmentPageBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 6 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 6);
        sViewsWithIds.put(com.alvabex.R.id.recycler_view, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private EquipmentPageContract.View mPresenter;
    @Nullable
    private DeviceEquipmentBean mData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEquipmentPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are the tagged root and five texts, and 6 and 7 are the toolbar and list
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tagged views lose the tag that marked them for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // listeners
        mCallback107 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, so the first pass both fills the texts and
                // sets the listener: 0x4 & 0x6 and 0x4 & 0x4 are both non-zero.
                mDirtyFlags = 0x4L;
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
        // Presenter and data are matched by their BR ids; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((EquipmentPageContract.View) variable);
        }
        else if (BR.data == variableId) {
            setData((DeviceEquipmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable EquipmentPageContract.View Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit is outside both masks in executeBindings, so changing it alone
            // rebinds no view; the callback reads mPresenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public EquipmentPageContract.View getPresenter() {
        return mPresenter;
    }

    public void setData(@Nullable DeviceEquipmentBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData leaves the flags at 0x2. 0x2 & 0x6 is non-zero, so the texts are
            // rewritten, while 0x2 & 0x4 is 0, so the listener is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public DeviceEquipmentBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once so the whole pass works from one reference even if setData runs
        // meanwhile.
        DeviceEquipmentBean data = mData;
        String dataDeviceName = null;
        String dataPreMonthElectric = null;
        String dataMonthElectric = null;
        String dataYearElectric = null;

        // Values are read only when data changes or on a full rebind; a null data clears them.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataDeviceName = data.deviceName;
                dataPreMonthElectric = data.preMonthElectric;
                dataMonthElectric = data.monthElectric;
                dataYearElectric = data.yearElectric;
            }
            // TextViewBindingAdapter.setText skips the update when the text already matches, so an
            // unchanged value does not reset the view.
            TextViewBindingAdapter.setText(this.mboundView1, dataDeviceName);
            TextViewBindingAdapter.setText(this.mboundView2, dataPreMonthElectric);
            TextViewBindingAdapter.setText(this.mboundView3, dataMonthElectric);
            TextViewBindingAdapter.setText(this.mboundView4, dataYearElectric);
        }
        // Listeners are attached on a full rebind only; they read the variables when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView5, mCallback107);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares zero observed fields, so no field change can reach this method
        // with work to do.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            // Any source id other than 1 matches no case, and the click is dropped.
            case 1: {
                // localize variables for thread safety
                EquipmentPageContract.View presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The presenter receives a fixed string literal as the analysis argument.
                    presenter.onDataAnalysis("微端大数据分析");
                }
                break;
            }
        }
    }
}
