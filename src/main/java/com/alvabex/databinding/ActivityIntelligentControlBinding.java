/*
 * Maps sixteen views into fields and sends taps on seven of them to an
 * IntelligentControlContract.View. The four RelativeLayouts and three TextViews at slots 1 to 7
 * call, in slot order, onTimeInterval, onRepeat, onMeetingConditions, onPerformCondition,
 * onPerformTasks, onCancel and onPreserve. Seven listeners built with source ids 1 to 7 all feed
 * _internalCallbackOnClick, which switches on that id. The constructor's invalidateAll sets bit
 * 0x2, so the first executeBindings attaches every listener. setView only stores the target and
 * sets bit 0x1, and each tap reads the target stored at that moment.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.part.equipment.contract.IntelligentControlContract;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

/**
 * Binds activity_intelligent_control. Each setting row and the two buttons send taps to the
 * IntelligentControlContract.View; the root is the anchor for its popups.
 */
public class ActivityIntelligentControlBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 8 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 8);
        sViewsWithIds.put(com.alvabex.R.id.et_name, 9);
        sViewsWithIds.put(com.alvabex.R.id.tv_time_interval, 10);
        sViewsWithIds.put(com.alvabex.R.id.tv_repeat, 11);
        sViewsWithIds.put(com.alvabex.R.id.tv_condition_title, 12);
        sViewsWithIds.put(com.alvabex.R.id.tv_condition, 13);
        sViewsWithIds.put(com.alvabex.R.id.tv_tasks_title, 14);
        sViewsWithIds.put(com.alvabex.R.id.tv_tasks, 15);
    }

    // views
    @NonNull
    public final EditText etName;
    @NonNull
    public final LinearLayout llPop;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvCondition;
    @NonNull
    public final TextView tvConditionTitle;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvTasks;
    @NonNull
    public final TextView tvTasksTitle;
    @NonNull
    public final TextView tvTimeInterval;
    // variables
    @Nullable
    private IntelligentControlContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntelligentControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: 0 to 7 found by tag and 8 to 15 found by id; each cast below must match
        // the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[9];
        // The root is exposed as the public field llPop instead of being kept in a private field.
        this.llPop = (LinearLayout) bindings[0];
        this.llPop.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the binding tag that mapBindings read; views found by id carry none and are not
        // cleared.
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar = (MyToolbarView) bindings[8];
        this.tvCondition = (TextView) bindings[13];
        this.tvConditionTitle = (TextView) bindings[12];
        this.tvRepeat = (TextView) bindings[11];
        this.tvTasks = (TextView) bindings[15];
        this.tvTasksTitle = (TextView) bindings[14];
        this.tvTimeInterval = (TextView) bindings[10];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        mCallback112 = new OnClickListener(this, 2);
        mCallback113 = new OnClickListener(this, 3);
        mCallback114 = new OnClickListener(this, 4);
        mCallback115 = new OnClickListener(this, 5);
        mCallback116 = new OnClickListener(this, 6);
        mCallback117 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1, which executeBindings never tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x1 left by setView still counts as pending until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.view; a value that is not an
        // IntelligentControlContract.View fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((IntelligentControlContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable IntelligentControlContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets only 0x1, so the rebind this schedules attaches no listener; the listeners
            // already attached read mView on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that BR.view changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public IntelligentControlContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock the setters use, so a bit set during this
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind only; they read the variables when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a tap on mboundView3 runs mCallback113, which is source 3, and that case
            // calls onMeetingConditions.
            DataBindingUtils.setOnClick(this.mboundView1, mCallback111);
            DataBindingUtils.setOnClick(this.mboundView2, mCallback112);
            DataBindingUtils.setOnClick(this.mboundView3, mCallback113);
            DataBindingUtils.setOnClick(this.mboundView4, mCallback114);
            DataBindingUtils.setOnClick(this.mboundView5, mCallback115);
            DataBindingUtils.setOnClick(this.mboundView6, mCallback116);
            DataBindingUtils.setOnClick(this.mboundView7, mCallback117);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed to super registers no observable fields.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            // Each case copies mView to a local, checks it for null and calls one method; a source
            // id with no case is ignored.
            case 1: {
                // localize variables for thread safety
                IntelligentControlContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onTimeInterval();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IntelligentControlContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onRepeat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                IntelligentControlContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onMeetingConditions();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                IntelligentControlContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPerformCondition();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                IntelligentControlContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPerformTasks();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                IntelligentControlContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Cases 6 and 7 come from the TextViews at slots 6 and 7, the last two
                    // listeners attached.
                    view.onCancel();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                IntelligentControlContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPreserve();
                }
                break;
            }
        }
    }
}
