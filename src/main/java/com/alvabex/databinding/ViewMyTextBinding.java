/*
 * Binds the view_my_text layout and exposes seven TextView cells, tvOne to tvSeven, for callers to
 * fill. Each cell is found by id through the static table, which maps the ids to slots 1 to 7, and
 * the root LinearLayout takes slot 0. There are no variables or expressions, so the constructor's
 * single scheduled pass only resets the dirty flag.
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
import android.widget.TextView;

import com.alvabex.R;

/**
 * Binding for view_my_text: the seven cells MyTextView writes one character each into; no
 * variables.
 */
public class ViewMyTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds.put(com.alvabex.R.id.tv_one, 1);
        // Slots 2 to 7 continue the order from tv_one. Each slot number must be unique and below
        // 8, the array size passed to mapBindings.
        sViewsWithIds.put(com.alvabex.R.id.tv_two, 2);
        sViewsWithIds.put(com.alvabex.R.id.tv_three, 3);
        sViewsWithIds.put(com.alvabex.R.id.tv_four, 4);
        sViewsWithIds.put(com.alvabex.R.id.tv_five, 5);
        sViewsWithIds.put(com.alvabex.R.id.tv_six, 6);
        sViewsWithIds.put(com.alvabex.R.id.tv_seven, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMyTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven cells at the slot numbers from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Fields are assigned in name order, but each takes the slot registered for its id; for
        // example, tv_five was registered as 5, so tvFive reads bindings[5].
        this.tvFive = (TextView) bindings[5];
        this.tvFour = (TextView) bindings[4];
        this.tvOne = (TextView) bindings[1];
        this.tvSeven = (TextView) bindings[7];
        this.tvSix = (TextView) bindings[6];
        this.tvThree = (TextView) bindings[3];
        this.tvTwo = (TextView) bindings[2];
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Schedules the first pass, which does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone marks that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although the layout declares no variable and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There are no expressions, so a pass only resets the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewMyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from the root tag.
        return DataBindingUtil.<ViewMyTextBinding>inflate(inflater, R.layout.view_my_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.view_my_text, null, false), bindingComponent);
    }
    @NonNull
    public static ViewMyTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the tag names this layout. A root the constructor has already bound, with
        // its tag cleared, fails here.
        if (!"layout/view_my_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMyTextBinding(bindingComponent, view);
    }
}
