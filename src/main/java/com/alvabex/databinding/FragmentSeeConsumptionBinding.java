/*
 * Wraps the fragment_see_consumption layout so callers can reach its root, one plain View, one
 * TextView and one RecyclerView through typed fields. The static factory methods either inflate
 * the layout or check the tag of an existing view, and then build the binding. The constructor
 * maps the view tree into slots, keeps the three children and calls invalidateAll to schedule a
 * first pass. No variables are bound, so a binding pass only clears the pending flag.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.R;

public class FragmentSeeConsumptionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a child view id to its slot in the array that mapBindings returns. Slot
        // 0 is left for the root, which is why the constructor asks for 4 slots.
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.tv_record, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 1, the
     * only bit this class ever uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final View viewLine;

    public FragmentSeeConsumptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Casting each slot to its field type assumes the layout holds a RelativeLayout at the
        // root, a View at slot 1, a TextView at slot 2 and a RecyclerView at slot 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.tvRecord = (TextView) bindings[2];
        this.viewLine = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full refresh. hasPendingBindings reports true until executeBindings
            // resets the flags to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and resetting under one lock means a flag set by invalidateAll cannot slip
            // in between and be lost. There is nothing to push into the views, so resetting is all
            // this pass does.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSeeConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSeeConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for the new root, whether
        // or not that root is attached to the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_see_consumption, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSeeConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSeeConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then passes the result through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.fragment_see_consumption, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSeeConsumptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSeeConsumptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted. Any other tag, null
        // included, ends in a RuntimeException that names the tag.
        if ("layout/fragment_see_consumption_0".equals(view.getTag())) {
            return new FragmentSeeConsumptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
