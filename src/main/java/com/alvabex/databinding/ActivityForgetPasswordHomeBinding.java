/*
 * Maps six views (an EditText, an ImageView, a TextView and others) into fields and sends taps on
 * ivEmpty and button to onEmptyClick and onButtonClick of a ForgetPasswordHomeActivity presenter.
 * Two click listeners share one handler, _internalCallbackOnClick, which tells them apart by
 * source ids 1 and 2. The constructor's invalidateAll sets bit 0x2, so the first executeBindings
 * attaches both listeners. setPresenter only stores the presenter and sets bit 0x1, and each tap
 * reads whatever presenter is stored at that moment.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.part.login.activity.ForgetPasswordHomeActivity;
import com.alvabex.utils.DataBindingUtils;

/**
 * Binds activity_forget_password_home; the clear icon and the code button call the presenter.
 */
public class ActivityForgetPasswordHomeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 3 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 3);
        sViewsWithIds.put(com.alvabex.R.id.tv_title, 4);
        sViewsWithIds.put(com.alvabex.R.id.edit, 5);
    }

    // views
    @NonNull
    public final TextView button;
    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private ForgetPasswordHomeActivity mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgetPasswordHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, ivEmpty and button are found by tag at 0 to 2, and edit, toolbar
        // and tvTitle by id at 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.button = (TextView) bindings[2];
        // Clears the binding tag that mapBindings read; edit, toolbar and tvTitle are found by id,
        // carry no tag and are not cleared.
        this.button.setTag(null);
        this.edit = (EditText) bindings[5];
        this.ivEmpty = (ImageView) bindings[1];
        this.ivEmpty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback109 = new OnClickListener(this, 1);
        mCallback110 = new OnClickListener(this, 2);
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
            // A lone 0x1 left by setPresenter still counts as pending until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.presenter; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ForgetPasswordHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ForgetPasswordHomeActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only 0x1, so the rebind this schedules leaves the listeners as they are; they
            // read mPresenter on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that BR.presenter changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public ForgetPasswordHomeActivity getPresenter() {
        return mPresenter;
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
            // The pairing runs against field order: button gets mCallback110, which is source 2
            // and calls onButtonClick, while ivEmpty gets mCallback109, which is source 1 and
            // calls onEmptyClick.
            DataBindingUtils.setOnClick(this.button, mCallback110);
            DataBindingUtils.setOnClick(this.ivEmpty, mCallback109);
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
            case 1: {
                // localize variables for thread safety
                ForgetPasswordHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEmptyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ForgetPasswordHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onButtonClick();
                }
                break;
            }
        }
    }
}
