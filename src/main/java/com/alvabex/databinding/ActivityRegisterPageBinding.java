/*
 * Connects the register-page layout to a RegisterPageActivity presenter. The constructor maps the
 * inflated view tree into fields, and the first binding pass attaches three click listeners tagged
 * 1 to 3. Each click goes through _internalCallbackOnClick to a method of whatever presenter is
 * set at that moment. The presenter can be set, replaced or cleared at any time through
 * setVariable or setPresenter, and a click made while it is null does nothing. The dirty-flag word
 * is shared between threads and is only touched under the object's lock.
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
import com.alvabex.part.login.activity.RegisterPageActivity;

public class ActivityRegisterPageBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by a binding tag, each with its slot in the
     * array from mapBindings; slots 0 to 3 go to the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
    }
    // views
    @NonNull
    public final android.widget.EditText etPhone;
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
    private RegisterPageActivity mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // Dirty flags
    private long mDirtyFlags = -1;
    /**
     * The root must already carry this layout's tag, which bind checks. mapBindings fills 6 slots,
     * and invalidateAll runs last, so the starting -1 in mDirtyFlags is replaced by 0x2 before the
     * first pass.
     */
    public ActivityRegisterPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etPhone = (android.widget.EditText) bindings[5];
        this.ivEmpty = (android.widget.ImageView) bindings[2];
        // Each binding tag is cleared once its view is held in a field; the id-mapped etPhone and
        // toolbar are left untouched.
        this.ivEmpty.setTag(null);
        this.ivHare = (android.widget.TextView) bindings[1];
        this.ivHare.setTag(null);
        this.llSign = (android.widget.RelativeLayout) bindings[3];
        this.llSign.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        // Records this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 3);
        mCallback75 = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 (attach listeners) remains; a
                // pending 0x1 is dropped, which loses nothing because executeBindings never tests
                // it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of running one now.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter is the variable handled here. Any other id returns false so the caller can tell
        // the variable was not used. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.presenter == variableId) {
            setPresenter((RegisterPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings ignores, so listeners are not re-attached; none
     * need to be, because each click reads mPresenter when it happens. Passing null turns later
     * clicks into no-ops.
     */
    public void setPresenter(@Nullable RegisterPageActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public RegisterPageActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag another thread sets during
        // the pass stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPageActivity presenter = mPresenter;
        // Only the pass after invalidateAll sees 0x2. For example, the constructor sets 0x2 and
        // the first pass attaches all three listeners; a later setPresenter leaves only 0x1, and
        // the next pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.alvabex.utils.DataBindingUtils.setOnClick(this.ivEmpty, mCallback75);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.ivHare, mCallback74);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.llSign, mCallback76);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter once into a local, so a setPresenter(null) from another
        // thread between the null check and the call cannot throw a NullPointerException; the
        // clicked view is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.alvabex.part.login.activity.RegisterPageActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSignClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.alvabex.part.login.activity.RegisterPageActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onEmptyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.alvabex.part.login.activity.RegisterPageActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onGetVerificationCodeClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityRegisterPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true and a non-null root, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityRegisterPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterPageBinding>inflate(inflater, com.alvabex.R.layout.activity_register_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check still applies.
     */
    @NonNull
    public static ActivityRegisterPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alvabex.R.layout.activity_register_page, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null tag or a tag from another layout throws RuntimeException, which rejects a wrong view
     * before any cast.
     */
    @NonNull
    public static ActivityRegisterPageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterPageBinding(bindingComponent, view);
    }
    /**
     * Always false, since the constructor tells the superclass there are 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }
}
