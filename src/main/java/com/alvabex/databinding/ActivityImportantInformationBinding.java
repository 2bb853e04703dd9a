/*
 * Maps the root LinearLayout, a MyToolbarView and a RefreshRecyclerViewLayout into fields for
 * callers to configure directly. There are no variables or listeners. invalidateAll sets the
 * single dirty bit 0x1, and executeBindings only clears it, so a rebind changes no view.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvabex.view.MyToolbarView;
import com.alvabex.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binds activity_important_information: toolbar and refresh list, no variables.
 */
public class ActivityImportantInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 1 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 1);
        sViewsWithIds.put(com.alvabex.R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImportantInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the toolbar and the list; each cast below must match the view
        // type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read on the root; the views found by id carry
        // none.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[2];
        this.toolbar = (MyToolbarView) bindings[1];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and value without storing anything.
        return true; //no default variables
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags; hasPendingBindings then returns false and no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed to super registers no observable fields.
        return false;
    }
}
