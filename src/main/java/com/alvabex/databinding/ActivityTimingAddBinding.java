/*
 * Connects the timing-add screen's views to a TimingAddContract.View, so that a tap on any of six
 * views calls one method on it. The constructor maps 14 views by slot and builds six click
 * callbacks numbered 1 to 6. It then calls invalidateAll, so the first executeBindings attaches
 * those callbacks. setView only stores the receiver and sets bit 0x1, which executeBindings never
 * tests, because each callback reads mView when the click happens. The dirty bits are shared by
 * the setters and executeBindings and are only read or changed while holding this object's lock.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.part.equipment.contract.TimingAddContract;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

/**
 * Binds activity_timing_add. The setting rows and buttons send taps to the
 * TimingAddContract.View; the root is the anchor for its popups.
 */
public class ActivityTimingAddBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 7 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 7);
        sViewsWithIds.put(com.alvabex.R.id.tv_type, 8);
        sViewsWithIds.put(com.alvabex.R.id.tv_time, 9);
        sViewsWithIds.put(com.alvabex.R.id.view_line, 10);
        sViewsWithIds.put(com.alvabex.R.id.tv_repeat, 11);
        sViewsWithIds.put(com.alvabex.R.id.tv_state, 12);
        sViewsWithIds.put(com.alvabex.R.id.recycler_view, 13);
    }

    // views
    @NonNull
    public final LinearLayout llPop;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlRepeat;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View viewLine;
    // variables
    @Nullable
    private TimingAddContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTimingAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 14-slot array: tagged views in slots 0 to 6 and the id-found views
        // in slots 7 to 13, as sViewsWithIds assigns them.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.llPop = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping; the views found by id below keep their
        // own tags.
        this.llPop.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView = (RecyclerView) bindings[13];
        // rlRepeat sits in tagged slot 3, which is why it gets callback 3 (onRepeat) in
        // executeBindings.
        this.rlRepeat = (RelativeLayout) bindings[3];
        this.rlRepeat.setTag(null);
        this.toolbar = (MyToolbarView) bindings[7];
        this.tvRepeat = (TextView) bindings[11];
        this.tvState = (TextView) bindings[12];
        this.tvTime = (TextView) bindings[9];
        this.tvType = (TextView) bindings[8];
        this.viewLine = (View) bindings[10];
        // Stores this binding on the root, so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        mCallback133 = new OnClickListener(this, 2);
        mCallback134 = new OnClickListener(this, 3);
        mCallback135 = new OnClickListener(this, 4);
        mCallback136 = new OnClickListener(this, 5);
        mCallback137 = new OnClickListener(this, 6);
        // Without this call, no dirty bit would ask for the listeners, and none of the six views
        // would respond to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x2, the bit executeBindings
                // tests before attaching listeners; the variable bit 0x1 is not needed for a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false and changes nothing. A non-null
        // value that is not a TimingAddContract.View throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((TimingAddContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; afterwards every tap is ignored until a receiver is set again.
     */
    public void setView(@Nullable TimingAddContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 only schedules a pass; executeBindings tests only 0x2, so a new receiver
            // does not re-attach listeners, nor does it need to.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public TimingAddContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during binding sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind only; they read the variables when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView1, mCallback132);
            DataBindingUtils.setOnClick(this.mboundView2, mCallback133);
            // mboundView4 gets callback 4 (onState) and rlRepeat gets callback 3, so the slot
            // number and callback number differ only for these two views.
            DataBindingUtils.setOnClick(this.mboundView4, mCallback135);
            DataBindingUtils.setOnClick(this.mboundView5, mCallback136);
            DataBindingUtils.setOnClick(this.mboundView6, mCallback137);
            DataBindingUtils.setOnClick(this.rlRepeat, mCallback134);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            // An unknown sourceId matches no case and does nothing.
            case 1: {
                // localize variables for thread safety
                TimingAddContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TimingAddContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TimingAddContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onRepeat();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                TimingAddContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onState();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                TimingAddContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onCancel();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                TimingAddContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPreserve();
                }
                break;
            }
        }
    }
}
