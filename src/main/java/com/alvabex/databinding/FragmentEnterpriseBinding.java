/*
 * Binds the fragment_enterprise layout, a LinearLayout root holding one RefreshRecyclerViewLayout
 * exposed as comRecyclerView. The static inflate methods inflate the layout and route the view
 * through bind, whose tag check must pass before the constructor maps the two views and marks the
 * binding dirty. With no variables or listeners, the dirty flags only signal a pending rebind, and
 * executeBindings consumes them without changing any view.
 */
package com.alvabex.databinding;

import android.view.View;

import com.alvabex.R;

public class FragmentEnterpriseBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds comRecyclerView, found by id; slot 0 is the root, giving the array size of 2
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comRecyclerView, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final com.alvabex.view.recyclerView.RefreshRecyclerViewLayout comRecyclerView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since super receives a count of 0, so nothing here
        // reacts to field changes.
        return false;
    }

    public FragmentEnterpriseBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.comRecyclerView = (com.alvabex.view.recyclerView.RefreshRecyclerViewLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the one bound view and has its tag cleared; comRecyclerView, reached by id,
        // keeps its tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; the assignment overwrites rather than ORs,
                // dropping the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and again after any
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set while keeping no value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the same lock that invalidateAll takes, so the two cannot
        // interleave.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static FragmentEnterpriseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentEnterpriseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only when both root is non-null and attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentEnterpriseBinding>inflate(inflater, com.alvabex.R.layout.fragment_enterprise, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentEnterpriseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentEnterpriseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the inflated root is never attached to any container here.
        return bind(inflater.inflate(com.alvabex.R.layout.fragment_enterprise, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentEnterpriseBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentEnterpriseBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than the exact string, including a null tag, throws, so only roots of
        // fragment_enterprise can be bound.
        if (!"layout/fragment_enterprise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnterpriseBinding(bindingComponent, view);
    }
    // dirty flag, all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
