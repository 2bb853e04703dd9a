/*
 * Connects the register-password layout to a RegisterPasswordActivity presenter. The constructor
 * maps nine views into fields, and the first binding pass attaches two click listeners, on ivHare
 * and llSign. _internalCallbackOnClick routes each click to onSignClick or onCompleteClick on
 * whatever presenter is current. The text fields and the two image views are only exposed as
 * fields for the presenter to read. The presenter can change at any time through setVariable or
 * setPresenter, and the dirty flags are touched only under the object's lock.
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
import com.alvabex.part.login.activity.RegisterPasswordActivity;

public class ActivityRegisterPasswordBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 3 to 8 of the mapBindings array, leaving 0 to 2 for tagged
     * views; ivEmpty and ivCipher are among them, so neither gets a listener here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.et_confirm_password, 7);
        sViewsWithIds.put(R.id.iv_cipher, 8);
    }
    // views
    @NonNull
    public final android.widget.EditText etConfirmPassword;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.ImageView ivCipher;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.TextView ivHare;
    @NonNull
    public final android.widget.RelativeLayout llSign;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private RegisterPasswordActivity mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Dirty flags
    private long mDirtyFlags = -1;
    /**
     * mapBindings fills 9 slots. The trailing invalidateAll replaces the starting -1 in
     * mDirtyFlags with 0x2, which makes the first pass attach the listeners.
     */
    public ActivityRegisterPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etConfirmPassword = (android.widget.EditText) bindings[7];
        this.etName = (android.widget.EditText) bindings[4];
        this.etPassword = (android.widget.EditText) bindings[6];
        this.ivCipher = (android.widget.ImageView) bindings[8];
        this.ivEmpty = (android.widget.ImageView) bindings[5];
        this.ivHare = (android.widget.TextView) bindings[1];
        // Only the three tagged views have their binding tag cleared; the id-mapped views keep
        // theirs untouched.
        this.ivHare.setTag(null);
        this.llSign = (android.widget.RelativeLayout) bindings[2];
        this.llSign.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        // Records this binding on the root view so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only bit 0x2 (attach listeners); dropping 0x1
                // loses nothing, because no pass tests it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of binding immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter is taken. Other ids return false. A value that is not a
        // RegisterPasswordActivity throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((RegisterPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings does not test, so the listeners stay as they are; they
     * need no rewiring because each click looks up mPresenter afresh. Null makes clicks do
     * nothing.
     */
    public void setPresenter(@Nullable RegisterPasswordActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the presenter property changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public RegisterPasswordActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a flag raised by another thread mid-pass
        // survives until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPasswordActivity presenter = mPresenter;
        // For example, the constructor sets 0x2 and the first pass attaches both listeners; a
        // later setPresenter leaves 0x1 only, so the next pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.alvabex.utils.DataBindingUtils.setOnClick(this.ivHare, mCallback30);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.llSign, mCallback31);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local once, so clearing it from another thread
        // between the check and the call cannot raise a NullPointerException. The clicked view
        // argument is ignored.
        switch(sourceId) {
            // Reached from ivHare through mCallback30.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.alvabex.part.login.activity.RegisterPasswordActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSignClick();
                }
                break;
            }
            // Reached from llSign through mCallback31.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.alvabex.part.login.activity.RegisterPasswordActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCompleteClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view tree is attached to root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterPasswordBinding>inflate(inflater, com.alvabex.R.layout.activity_register_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then passes through bind, so the tag check still runs.
     */
    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alvabex.R.layout.activity_register_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this layout's tag string; a null tag or any other value throws
     * RuntimeException before the constructor casts the views.
     */
    @NonNull
    public static ActivityRegisterPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterPasswordBinding(bindingComponent, view);
    }
    /**
     * Returns false because the constructor registers 0 observed fields, so nothing reaches here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }
}
