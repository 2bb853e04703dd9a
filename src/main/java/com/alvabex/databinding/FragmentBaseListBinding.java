/*
 * Binds a layout that has no variables or expressions and only exposes a header RelativeLayout and
 * a RefreshRecyclerViewLayout, found by id under a LinearLayout root. The static inflate and bind
 * methods create the binding after checking the root's tag. The constructor maps the views into
 * three slots and marks the binding dirty; since nothing is bound, executeBindings only clears
 * that flag.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvabex.view.recyclerView.RefreshRecyclerViewLayout;

public class FragmentBaseListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final RelativeLayout recyclerViewHead;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Resource ids map to binding slots, the header to 1 and the list to 2; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alvabex.R.id.recyclerView_head, 1);
        sViewsWithIds.put(com.alvabex.R.id.recyclerView, 2);
    }

    public FragmentBaseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields, which is why onFieldChange has nothing to dispatch and
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its binding tag cleared; the id-mapped views are taken as they are.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[2];
        this.recyclerViewHead = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; it just makes hasPendingBindings report work until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        return true; //no default variables
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting the flags under the lock is the whole pass; no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.alvabex.R.layout.fragment_base_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then passed to bind for the tag check.
        return bind(inflater.inflate(com.alvabex.R.layout.fragment_base_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including an untagged one, throws RuntimeException.
        if (!"layout/fragment_base_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseListBinding(bindingComponent, view);
    }
}
