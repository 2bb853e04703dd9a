/*
 * Connects the shared consumption layout to its view contract: the constructor maps seven slots,
 * exposes the toolbar, list, bottom panel and name field, and wires two click callbacks with
 * source ids 1 and 2 to the cancel and save texts. Flag 0x1 tracks the view variable and 0x2 a
 * full rebind. Only the full rebind touches views, handing out both listeners, while each click
 * reads the current variable and calls onCancel or onPreserve.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.part.equipment.contract.ElectricityConsumptionContract;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

/**
 * Binds activity_electricity_consumption, shared by the consumption and line-naming screens.
 * The cancel and save buttons of the naming panel go to the ElectricityConsumptionContract.View.
 */
public class ActivityElectricityConsumptionBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 3 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 3);
        sViewsWithIds.put(com.alvabex.R.id.recycler_view, 4);
        sViewsWithIds.put(com.alvabex.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.alvabex.R.id.et_name, 6);
    }

    // views
    @NonNull
    public final EditText etName;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    // variables
    @Nullable
    private ElectricityConsumptionContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityElectricityConsumptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are the tagged root and the two button texts, and 3 to 6 are the views
        // found by id, in sViewsWithIds order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[6];
        this.llBottom = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tagged views drop the tag that marked them for mapBindings; the views found by id
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.toolbar = (MyToolbarView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback105 = new OnClickListener(this, 1);
        // These ids select the switch case in _internalCallbackOnClick: 1 for mboundView1 and 2
        // for mboundView2, once executeBindings passes the listeners on.
        mCallback106 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-rebind bit, so the first
                // pass sets both listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.view == variableId) {
            setView((ElectricityConsumptionContract.View) variable);
        }
        else {
            // Any id but BR.view is refused, which tells the caller the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable ElectricityConsumptionContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets only the variable bit, which the next pass clears without changing any view.
            // Example: flags of 0x1 give 0x1 & 0x2 = 0, so no listener is set again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public ElectricityConsumptionContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change made during the pass
            // sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind only; they read the variables when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView1, mCallback105);
            DataBindingUtils.setOnClick(this.mboundView2, mCallback106);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are declared, since the super call passes zero, so this never dirties
        // the binding.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            // Source 1 is the cancel text; ids other than 1 and 2 match no case and do nothing.
            case 1: {
                // localize variables for thread safety
                ElectricityConsumptionContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onCancel();
                }
                break;
            }
            // Source 2 is the save text, which calls onPreserve.
            case 2: {
                // localize variables for thread safety
                ElectricityConsumptionContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPreserve();
                }
                break;
            }
        }
    }
}
