/*
 * Binds the modify-name layout to a ModifyNameContract.View so that a tap on its one TextView
 * reaches that view's onPreservation. The constructor maps four views, creates one listener with
 * source id 1 and calls invalidateAll. The rebind that follows attaches the listener to
 * mboundView1. The EditText and the toolbar are found by id and exposed for the screen to use.
 * mDirtyFlags uses bit 0x1 for a new view and 0x2 for a full rebind, and the binding's lock guards
 * it.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.part.mine.contract.ModifyNameContract;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

/**
 * Binds activity_modify_name; the save button calls the ModifyNameContract.View.
 */
public class ActivityModifyNameBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 2 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 2);
        sViewsWithIds.put(com.alvabex.R.id.et_name, 3);
    }

    // views
    @NonNull
    public final EditText etName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final MyToolbarView toolbar;
    // variables
    @Nullable
    private ModifyNameContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModifyNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: tagged views at 0 and 1, then the toolbar at 2 and etName at 3, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar gets no setTag(null) because it is found by id rather than by a binding tag.
        this.toolbar = (MyToolbarView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 1);
        // Called once the listener exists; its source id 1 is the one _internalCallbackOnClick
        // matches to call onPreservation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 reattaches the listener, so this bit is what makes the first rebind
                // do its work.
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
        // Any id other than view returns false and changes nothing.
        if (BR.view == variableId) {
            setView((ModifyNameContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable ModifyNameContract.View View) {
        // The view is set before the flag, so every click from now on calls the new view.
        this.mView = View;
        synchronized(this) {
            // This bit triggers a rebind, but executeBindings never tests it; the listener reads
            // mView on each click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public ModifyNameContract.View getView() {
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
            // On each full rebind, the same id-1 callback is handed to mboundView1 again.
            DataBindingUtils.setOnClick(this.mboundView1, mCallback125);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ModifyNameContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Runs only for id 1; an id with no case returns without any effect.
                    view.onPreservation();
                }
                break;
            }
        }
    }
}
