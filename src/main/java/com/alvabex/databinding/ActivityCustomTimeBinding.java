/*
 * Connects the custom-time screen to its view contract: the constructor maps six slots, creates
 * one click callback per row with source ids 1 and 2, and schedules a full rebind. Flag 0x1 marks
 * the view variable and 0x2 a full rebind. executeBindings only hands out the row listeners on the
 * full-rebind bit, and each click reads the current variable and calls onStartTime or onEndTime.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.part.equipment.contract.CustomTimeContract;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

/**
 * Binds activity_custom_time. The start and end rows send taps to the
 * CustomTimeContract.View.
 */
public class ActivityCustomTimeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 3 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 3);
        sViewsWithIds.put(com.alvabex.R.id.tv_start_time, 4);
        sViewsWithIds.put(com.alvabex.R.id.tv_end_time, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    // variables
    @Nullable
    private CustomTimeContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCustomTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are the tagged root and two rows, and 3 to 5 are the views found by id; the
        // count of 6 covers them all.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view loses the tag that marked it for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (MyToolbarView) bindings[3];
        this.tvEndTime = (TextView) bindings[5];
        this.tvStartTime = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback103 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on; mCallback103 goes to
        // the start row and mCallback104 to the end row in executeBindings.
        mCallback104 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit alone, so the first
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
        // Unknown ids return false so the caller can tell the variable was not taken.
        if (BR.view == variableId) {
            setView((CustomTimeContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable CustomTimeContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets only the variable bit, and the next pass clears it without touching any view,
            // since callbacks read mView at click time. Example: after the first pass, setView
            // leaves the flags at 0x1, and 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the view property changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public CustomTimeContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind only; they read the variables when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView1, mCallback103);
            DataBindingUtils.setOnClick(this.mboundView2, mCallback104);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares zero local fields, so there is nothing to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            // Source 1 is the start-time row; any id other than 1 or 2 falls through the switch
            // untouched.
            case 1: {
                // localize variables for thread safety
                CustomTimeContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onStartTime();
                }
                break;
            }
            // Source 2 is the end-time row.
            case 2: {
                // localize variables for thread safety
                CustomTimeContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onEndTime();
                }
                break;
            }
        }
    }
}
