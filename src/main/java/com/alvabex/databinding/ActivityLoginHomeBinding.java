/*
 * Binds the login screen layout to a LoginHomeActivity presenter so that taps on seven views reach
 * the presenter's handlers. The constructor maps ten views, creates seven click listeners with
 * source ids 1 to 7 and calls invalidateAll. The rebind that follows sees bit 0x2 and attaches
 * each listener to its view. A click comes back through _internalCallbackOnClick, which switches
 * on the source id and calls the matching presenter method. The listeners read mPresenter at click
 * time, so setPresenter may run before or after the first rebind. Each method reads and writes
 * mDirtyFlags under the binding's own lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.part.login.activity.LoginHomeActivity;
import com.alvabex.utils.DataBindingUtils;

/**
 * Binds activity_login_home. Every link and button sends its tap to the LoginHomeActivity
 * presenter.
 */
public class ActivityLoginHomeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 8 on.
        sViewsWithIds.put(com.alvabex.R.id.et_phone, 8);
        sViewsWithIds.put(com.alvabex.R.id.et_password, 9);
    }

    // views
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivCipher;
    @NonNull
    public final RelativeLayout llSign;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvPolicy;
    // variables
    @Nullable
    private LoginHomeActivity mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: tagged views 0 to 7 plus the id-mapped EditTexts at 8 and 9. Each cast below
        // must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etPassword = (EditText) bindings[9];
        this.etPhone = (EditText) bindings[8];
        this.ivCipher = (ImageView) bindings[2];
        // Clears the tag that mapBindings used to find this view; every tagged view gets the same
        // treatment.
        this.ivCipher.setTag(null);
        this.llSign = (RelativeLayout) bindings[3];
        this.llSign.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAgreement = (TextView) bindings[6];
        this.tvAgreement.setTag(null);
        this.tvPolicy = (TextView) bindings[7];
        this.tvPolicy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 1);
        // Counting up from mCallback118 at id 1, each listener holds the next source id, and
        // _internalCallbackOnClick switches on that id.
        mCallback119 = new OnClickListener(this, 2);
        mCallback120 = new OnClickListener(this, 3);
        mCallback121 = new OnClickListener(this, 4);
        mCallback122 = new OnClickListener(this, 5);
        mCallback123 = new OnClickListener(this, 6);
        mCallback124 = new OnClickListener(this, 7);
        // Runs after the listeners are built, because the rebind it requests hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a new presenter; only 0x2 changes
                // anything in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new presenter or a full invalidation, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.presenter == variableId) {
            // The cast throws ClassCastException if the value is neither a LoginHomeActivity nor
            // null.
            setPresenter((LoginHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable LoginHomeActivity Presenter) {
        // The presenter is stored before the flag is raised, so a click arriving now already sees
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners, so the next rebind leaves the views as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observer of this binding that the presenter property changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public LoginHomeActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a setter that runs during
            // binding sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind only; they read the variables when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener whose source id leads to its handler in
            // _internalCallbackOnClick.
            DataBindingUtils.setOnClick(this.ivCipher, mCallback119);
            DataBindingUtils.setOnClick(this.llSign, mCallback120);
            DataBindingUtils.setOnClick(this.mboundView1, mCallback118);
            DataBindingUtils.setOnClick(this.mboundView4, mCallback121);
            DataBindingUtils.setOnClick(this.mboundView5, mCallback122);
            DataBindingUtils.setOnClick(this.tvAgreement, mCallback123);
            DataBindingUtils.setOnClick(this.tvPolicy, mCallback124);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is the id given to the listener in the constructor; an id outside 1 to 7 matches no
     * case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 1 comes from a tap on mboundView1.
                    presenter.onEmptyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 2 comes from a tap on ivCipher.
                    presenter.onVisiblePasswordClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 3 comes from a tap on llSign.
                    presenter.onLoginClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 4 comes from a tap on mboundView4.
                    presenter.onRegisterClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LoginHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 5 comes from a tap on mboundView5.
                    presenter.onForgetPasswordClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                LoginHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 6 comes from a tap on tvAgreement.
                    presenter.ontAgreementClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                LoginHomeActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 7 comes from a tap on tvPolicy.
                    presenter.ontPolicyClick();
                }
                break;
            }
        }
    }
}
