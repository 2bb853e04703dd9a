/*
 * Connects the self-checking layout to a SelfCheckingContract.View, which receives the clicks. The
 * constructor maps eight views into fields, with the root LinearLayout public as llPop. The first
 * binding pass attaches three click listeners, on ivSwitch and two inner RelativeLayouts. Each
 * click goes through _internalCallbackOnClick to onSwitch, onChoiceDay or onTimeBranch on the
 * receiver current at that moment. The receiver can be set, replaced or cleared through
 * setVariable or setView, and the dirty flags are touched only under the object's lock.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.part.equipment.contract.SelfCheckingContract;

public class ActivitySelfCheckingBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title, toolbar and two time text views are found by id in slots 4 to 7, leaving slots 0
     * to 3 for tagged views. The activity writes these text views; this binding only exposes them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time_day, 6);
        sViewsWithIds.put(R.id.tv_time_branch, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final android.widget.LinearLayout llPop;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final com.alvabex.view.MyToolbarView toolbar;
    @NonNull
    public final android.widget.TextView tvTimeBranch;
    @NonNull
    public final android.widget.TextView tvTimeDay;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private SelfCheckingContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // Dirty flags
    private long mDirtyFlags = -1;
    /**
     * mapBindings fills 8 slots. The final invalidateAll replaces the starting -1 in mDirtyFlags
     * with 0x2, so the first pass attaches the listeners.
     */
    public ActivitySelfCheckingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivSwitch = (android.widget.ImageView) bindings[1];
        // Tagged views, including the root in slot 0, have their binding tag cleared once stored;
        // id-mapped views are not touched.
        this.ivSwitch.setTag(null);
        this.llPop = (android.widget.LinearLayout) bindings[0];
        this.llPop.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (com.alvabex.view.MyToolbarView) bindings[4];
        this.tvTimeBranch = (android.widget.TextView) bindings[7];
        this.tvTimeDay = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[5];
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 2);
        mCallback102 = new OnClickListener(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves just bit 0x2 (attach listeners); a dropped
                // 0x1 costs nothing because no pass checks it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than binding right away.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bound view is taken. Other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((SelfCheckingContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parameter named View shadows the imported android.view.View type inside this method.
     * Only bit 0x1 is set, and executeBindings never tests it, so listeners are not re-attached;
     * none need to be, since each click reads mView at that moment. Null silences clicks.
     */
    public void setView(@Nullable SelfCheckingContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view property changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public SelfCheckingContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a bit set concurrently during the pass
        // waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfCheckingContract.View view = mView;
        // For example, the constructor sets 0x2 and the first pass wires all three views; a later
        // setView leaves only 0x1, and the following pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.alvabex.utils.DataBindingUtils.setOnClick(this.ivSwitch, mCallback100);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView2, mCallback101);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView3, mCallback102);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mView into a local once, so clearing it from another thread between
        // the test and the call cannot raise a NullPointerException. The clicked view argument is
        // unused.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.alvabex.part.equipment.contract.SelfCheckingContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onSwitch();
                }
                break;
            }
            // Reached from the RelativeLayout in slot 2.
            case 2: {
                // localize variables for thread safety
                // view
                com.alvabex.part.equipment.contract.SelfCheckingContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onChoiceDay();
                }
                break;
            }
            // Reached from the RelativeLayout in slot 3.
            case 3: {
                // localize variables for thread safety
                // view
                com.alvabex.part.equipment.contract.SelfCheckingContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onTimeBranch();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySelfCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The inflated tree joins root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static ActivitySelfCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelfCheckingBinding>inflate(inflater, com.alvabex.R.layout.activity_self_checking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelfCheckingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then routes through bind so the tag check applies.
     */
    @NonNull
    public static ActivitySelfCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alvabex.R.layout.activity_self_checking, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelfCheckingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Unless the root's tag matches this layout's tag string, a RuntimeException is thrown,
     * including for a null tag, so a view from another layout never reaches the casts.
     */
    @NonNull
    public static ActivitySelfCheckingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_self_checking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelfCheckingBinding(bindingComponent, view);
    }
    /**
     * Always false, because the constructor registers 0 observed fields with the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }
}
