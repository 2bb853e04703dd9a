/*
 * Binds the pop_choice_day layout: it exposes the RecyclerView as a public field and holds a
 * ChoiceDayPopupWindow variable. setView stores the window, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll uses bit 0x2. executeBindings only clears the flags, so no view
 * content is set here. The inflate and bind factories check the root's layout tag before building
 * the binding.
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
import android.widget.LinearLayout;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.part.equipment.popwindow.ChoiceDayPopupWindow;

/**
 * Binding for pop_choice_day: the list of days. The view variable is only stored; a day is
 * chosen through the list's item presenter.
 */
public class PopChoiceDayBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.recycler_view to slot 1, so mapBindings finds the RecyclerView by its id instead
     * of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public so callers can set the list's adapter and layout manager directly on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private ChoiceDayPopupWindow mView;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * No observable fields (0 to super); mDirtyFlags stays -1L until invalidateAll assigns 0x2.
     */
    public PopChoiceDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the tagged root LinearLayout, 1 is the RecyclerView from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is not cleared, because it was found by id and carries no binding tag.
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit 0x2 and drops any pending 0x1 from setView, which makes no
            // difference since the rebind changes no view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after setView or invalidateAll until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view id is accepted. A non-ChoiceDayPopupWindow value for that id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((ChoiceDayPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The window is stored even when null; listeners registered on this binding are told through
     * notifyPropertyChanged, then a rebind is queued.
     */
    public void setView(@Nullable ChoiceDayPopupWindow View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public ChoiceDayPopupWindow getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields of the window are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock clears the pending state set by setView
            // or invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopChoiceDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopChoiceDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.pop_choice_day under root and returns its binding.
        return DataBindingUtil.<PopChoiceDayBinding>inflate(inflater, R.layout.pop_choice_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopChoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopChoiceDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.pop_choice_day, null, false), bindingComponent);
    }

    @NonNull
    public static PopChoiceDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopChoiceDayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/pop_choice_day_0 is accepted; any other view throws, naming
        // its tag, or null.
        if (!"layout/pop_choice_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopChoiceDayBinding(bindingComponent, view);
    }
}
