/*
 * Connects a country-code layout to a SwitchCountryView so that a tap anywhere on the root calls
 * switchCountry. The constructor maps the root and tvCountryCode, builds one click listener with
 * source id 1, and sets dirty bit 0x2. The first executeBindings pass then attaches that listener
 * to the root LinearLayout, not to the text view. A click comes back through
 * _internalCallbackOnClick, which reads mView at that moment. mDirtyFlags is the shared state, and
 * each method that touches it locks this. Static factories either inflate through DataBindingUtil
 * or pass an inflated view to bind, which checks the root tag.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.SwitchCountryView;

/**
 * Binds the country-code chip of SwitchCountryView; a click anywhere on it calls switchCountry.
 */
@SuppressWarnings("unchecked")
public class ViewSwitchCountryBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by tag, so this starts at 1.
        sViewsWithIds.put(com.alvabex.R.id.tv_country_code, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCountryCode;
    // variables
    @Nullable
    private SwitchCountryView mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSwitchCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root by tag and tvCountryCode by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that located the root; tvCountryCode was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        // This binding sets no text on it; the field is exposed for callers.
        this.tvCountryCode = (TextView) bindings[1];
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback105 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 from setView is dropped; only 0x2 makes the
                // pass attach the listener.
                mDirtyFlags = 0x2L;
        }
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
        // Only the view is accepted.
        if (BR.view == variableId) {
            // A null variable passes the cast; an object of another type throws
            // ClassCastException.
            setView((SwitchCountryView) variable);
        }
        else {
            // Any other id is refused, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable SwitchCountryView View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not test this bit; it only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the view property changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public SwitchCountryView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under one lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2 and the listener is set; after only
        // setView it is 0x1 and nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView0, mCallback105);
        }
    }

    /**
     * sourceId is not checked because mCallback105 is the only listener; the clicked view argument
     * is unused too.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        SwitchCountryView view = mView;

        viewJavaLangObjectNull = (view) != (null);
        // With no view set, the click is dropped without error.
        if (viewJavaLangObjectNull) {

            view.switchCountry();
        }
    }
    @NonNull
    public static ViewSwitchCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSwitchCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewSwitchCountryBinding>inflate(inflater, R.layout.view_switch_country, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSwitchCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSwitchCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply; bind then checks the tag.
        return bind(inflater.inflate(R.layout.view_switch_country, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSwitchCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSwitchCountryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws RuntimeException naming the tag found.
        if (!"layout/view_switch_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSwitchCountryBinding(bindingComponent, view);
    }
}
