/*
 * Connects the perform-tasks screen layout to a PerformTasksContract.View, forwarding clicks on
 * four tagged views to it. Construction maps the inflated tree into 10 slots, creates callbacks
 * numbered 1 to 4 and requests a full rebind. The first executeBindings attaches those callbacks,
 * and _internalCallbackOnClick maps each number to onExecutiveAction, onState, onPreserve or
 * onCancel on the view held at click time. setView only swaps that receiver and marks a bit that
 * no binding step reads, so the listeners are attached just once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.part.equipment.contract.PerformTasksContract;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

@SuppressWarnings("unchecked")
public class ActivityPerformTasksBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 5);
        sViewsWithIds.put(com.alvabex.R.id.recycler_view, 6);
        sViewsWithIds.put(com.alvabex.R.id.ll_bottom, 7);
        sViewsWithIds.put(com.alvabex.R.id.tv_executive_action, 8);
        sViewsWithIds.put(com.alvabex.R.id.tv_state, 9);
    }

    // views
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout llPop;
    /**
     * Slots 1 to 4 are the click targets and are private because this class uses them only to
     * attach the callbacks.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvExecutiveAction;
    @NonNull
    public final TextView tvState;
    // variables
    @Nullable
    private PerformTasksContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Needs the root of an inflated activity_perform_tasks tree; the bind path checks the root tag
     * first. Views in slots 0 to 4 are located by tag and have that tag cleared after capture. The
     * toolbar, list, bottom bar and two text views are located by id and only exposed.
     */
    public ActivityPerformTasksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llBottom = (LinearLayout) bindings[7];
        this.llPop = (RelativeLayout) bindings[0];
        this.llPop.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.toolbar = (MyToolbarView) bindings[5];
        this.tvExecutiveAction = (TextView) bindings[8];
        this.tvState = (TextView) bindings[9];
        // Stores this binding on the root view so the library can look it up again from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 4);
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 1);
        // Leaves the flags at 0x2 alone, so the first binding pass attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for everything to be rebound and 0x1 marks a new view. Overwriting
                // instead of OR-ing can discard a pending 0x1, but executeBindings checks only
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or a setter until executeBindings zeroes the flags; any
            // setter call in between sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view is accepted. Other ids leave state untouched and return false.
        if (BR.view == variableId) {
            setView((PerformTasksContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable PerformTasksContract.View View) {
        this.mView = View;
        synchronized(this) {
            // The bit set here is not tested in executeBindings, so the listeners are not
            // re-attached. Clicks still reach the new view, because each click reads mView afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public PerformTasksContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter racing with this pass either
        // has its bit read now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field commands
        PerformTasksContract.View view = mView;
        // Example: a new binding has flags 0x2, so this branch runs once and attaches four
        // listeners. After setView alone the flags are 0x1, 0x1 & 0x2 is 0, and the branch is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView1, mCallback46);

            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView2, mCallback47);

            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView3, mCallback48);

            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView4, mCallback49);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass got a count of 0), so a field change
        // never forces a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With mView null, each case skips its call, so early clicks or clicks after setView(null)
        // do nothing. A sourceId that matches no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PerformTasksContract.View view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onExecutiveAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PerformTasksContract.View view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PerformTasksContract.View view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onPreserve();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PerformTasksContract.View view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onCancel();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPerformTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the overload with a parent hands the layout id to
        // DataBindingUtil.inflate to build the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerformTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPerformTasksBinding>inflate(inflater, R.layout.activity_perform_tasks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPerformTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerformTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes the new view through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_perform_tasks, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPerformTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerformTasksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or one for a different layout fails this equals and throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_perform_tasks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPerformTasksBinding(bindingComponent, view);
    }
}
