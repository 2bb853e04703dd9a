/*
 * Holds the views of a layout with a FrameLayout root, a LinearLayout and an EditText, and binds
 * no data to them. Construction maps all three views into slots, clears only the root's binding
 * tag and calls invalidateAll, which sets bit 0x1. The first executeBindings pass only zeroes the
 * flags, so hasPendingBindings turns false and stays false until the next invalidateAll.
 * setVariable accepts any id and stores nothing, and onFieldChange reports no changes. The static
 * inflate and bind overloads all end in a check of the root tag.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alvabex.R;

/**
 * Binding for view_verify_input_code: the hidden code field and the row of digit boxes
 * VerCodeInputView draws over; no variables.
 */
public class ViewVerifyInputCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds.put(com.alvabex.R.id.ll_code, 1);
        sViewsWithIds.put(com.alvabex.R.id.et_code, 2);
    }

    // views
    @NonNull
    public final EditText etCode;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewVerifyInputCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Three slots: slot 0 holds the tagged root, and slots 1 and 2 hold llCode and etCode,
        // looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[2];
        // Both child views were matched by id, so only the root has a binding tag to clear.
        this.llCode = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pass as pending, even though that pass binds nothing.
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing is ever reported as changed.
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
    public static ViewVerifyInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVerifyInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil.
        return DataBindingUtil.<ViewVerifyInputCodeBinding>inflate(inflater, R.layout.view_verify_input_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewVerifyInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVerifyInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_verify_input_code, null, false), bindingComponent);
    }
    @NonNull
    public static ViewVerifyInputCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVerifyInputCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, such as one already bound, is rejected with a
        // RuntimeException.
        if (!"layout/view_verify_input_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewVerifyInputCodeBinding(bindingComponent, view);
    }
}
