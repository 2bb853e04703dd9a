/*
 * Maps the six views of a layout with two EditTexts into fields, keeps a
 * ForgetInputPasswordActivity as its presenter, and sends taps on llSign to that presenter's
 * onCompleteClick. The constructor maps the views, builds one click listener with source id 1 and
 * calls invalidateAll. That sets bit 0x2, so the first executeBindings attaches the listener.
 * setPresenter only stores the presenter and sets bit 0x1. The click handler reads whatever
 * presenter is stored when the tap happens, so the presenter can be set before or after the first
 * rebind.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.part.login.activity.ForgetInputPasswordActivity;
import com.alvabex.utils.DataBindingUtils;

/**
 * Binds activity_forget_input_password; the complete button calls the presenter.
 */
public class ActivityForgetInputPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 2 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 2);
        sViewsWithIds.put(com.alvabex.R.id.tv_title, 3);
        sViewsWithIds.put(com.alvabex.R.id.et_password, 4);
        sViewsWithIds.put(com.alvabex.R.id.et_confirm_password, 5);
    }

    // views
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final RelativeLayout llSign;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private ForgetInputPasswordActivity mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgetInputPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers slots 0 to 5: the root, llSign and the four views found by id; each cast
        // below must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etConfirmPassword = (EditText) bindings[5];
        this.etPassword = (EditText) bindings[4];
        this.llSign = (RelativeLayout) bindings[1];
        // Clears the binding tag that mapBindings read to locate this view; views found by id
        // carry no such tag and are left alone.
        this.llSign.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone is enough
                // because executeBindings tests only that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 from setPresenter, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.presenter returns false, which tells the caller the variable was
        // not applied here; a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ForgetInputPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ForgetInputPasswordActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only 0x1, so the rebind this schedules attaches no listener; the listener
            // already attached reads mPresenter on each click.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that BR.presenter changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public ForgetInputPasswordActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use, so a bit set during
            // this pass is kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind only; they read the variables when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.llSign, mCallback108);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the 0 passed to super leaves
        // none to track.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ForgetInputPasswordActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCompleteClick();
                }
                break;
            }
        }
    }
}
