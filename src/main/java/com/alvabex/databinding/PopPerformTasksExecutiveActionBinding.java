/*
 * Ties the perform-tasks executive-action popup layout to a
 * PerformTasksExecutiveActionPopupWindow. It exposes the RecyclerView and turns taps on the single
 * text view into calls to the window's onCancel. A static inflate or bind method produces the
 * instance. The constructor maps three views, makes one click wrapper and calls invalidateAll, so
 * the first binding pass attaches that wrapper. mDirtyFlags is the state shared across threads,
 * always touched under the instance lock: setView adds bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings copies and clears it, attaching the listener only when bit 0x2 was set.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.part.equipment.popwindow.PerformTasksExecutiveActionPopupWindow;
import com.alvabex.utils.DataBindingUtils;

/**
 * Binding for pop_perform_tasks_executive_action: the popup's list and a cancel button that calls
 * PerformTasksExecutiveActionPopupWindow.onCancel().
 */
public class PopPerformTasksExecutiveActionBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * recycler_view is the only view looked up by id, landing in slot 2. The root and the text
     * view come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * This view is resolved by id, so its tag is not cleared below, unlike the tags of the root
     * and the text view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private PerformTasksExecutiveActionPopupWindow mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PopPerformTasksExecutiveActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 3 must exceed the largest index used, which is 2 for recycler_view. A
        // new view at a higher index would need a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        // Ties this binding to the root view so the data binding library can find it from the view
        // afterwards.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listener built above uses source id 1. Setting the mask to 0x2 here makes the first
        // pass attach it to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 bit disappears. Nothing is lost,
            // because a 0x2 pass covers what a 0x1 pass would do.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true whenever a pass is outstanding: after construction, setView or
                // invalidateAll, and until executeBindings resets the mask.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids give false with no state change. A BR.view value of another class
        // fails the cast with a ClassCastException.
        if (BR.view == variableId) {
            setView((PerformTasksExecutiveActionPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable PerformTasksExecutiveActionPopupWindow View) {
        this.mView = View;
        synchronized(this) {
            // Example: starting from a mask of 0, setView leaves it at 0x1. The resulting pass
            // evaluates 0x1 & 0x2 as 0, so nothing is reattached, yet taps reach the new window
            // through mView.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that BR.view changed before the rebind is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public PerformTasksExecutiveActionPopupWindow getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields given to the super constructor, there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked block means a bit set by another thread
        // mid-pass waits for the next pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners read the variables at click time, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView1, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With a single listener, sourceId is not inspected. mView is copied once so the null
        // check and the call use one reference, and a tap does nothing if no window is set.
        PerformTasksExecutiveActionPopupWindow view = mView;
        if ((view) != (null)) {
            view.onCancel();
        }
    }

    @NonNull
    public static PopPerformTasksExecutiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPerformTasksExecutiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root gives the layout params; attachToRoot true also adds the inflated view
        // under root.
        return DataBindingUtil.<PopPerformTasksExecutiveActionBinding>inflate(inflater, R.layout.pop_perform_tasks_executive_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopPerformTasksExecutiveActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPerformTasksExecutiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view has no parent layout params when bind checks and
        // wraps it.
        return bind(inflater.inflate(R.layout.pop_perform_tasks_executive_action, null, false), bindingComponent);
    }

    @NonNull
    public static PopPerformTasksExecutiveActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPerformTasksExecutiveActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires this layout's exact tag string on the view. A null tag or a view from a
        // different layout throws a RuntimeException that shows the tag it found.
        if (!"layout/pop_perform_tasks_executive_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopPerformTasksExecutiveActionBinding(bindingComponent, view);
    }
}
