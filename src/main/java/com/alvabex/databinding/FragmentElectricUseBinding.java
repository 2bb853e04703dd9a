/*
 * Binds the fragment_electric_use layout, a LinearLayout root holding one WebView that callers
 * reach through the public webView field. Every path ends in the constructor: the static inflate
 * methods inflate the layout and pass the view to bind, which checks the root tag and then
 * constructs the object. No variables or listeners are declared, so the dirty-flag state only
 * records whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.alvabex.databinding;

import android.view.View;

import com.alvabex.R;

public class FragmentElectricUseBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the WebView's id to slot 1 of the array that mapBindings fills; slot 0 is the root,
     * which is why the constructor passes an array size of 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.webkit.WebView webView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor hands the superclass a field count of 0, so there are no observed fields
        // to report on.
        return false;
    }

    public FragmentElectricUseBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is a bound view, so only its tag is cleared; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a bit set by another thread after this block is
        // kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static FragmentElectricUseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentElectricUseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and attaches it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentElectricUseBinding>inflate(inflater, com.alvabex.R.layout.fragment_electric_use, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentElectricUseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentElectricUseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view is never attached, then hands it to bind for
        // the tag check.
        return bind(inflater.inflate(com.alvabex.R.layout.fragment_electric_use, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentElectricUseBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentElectricUseBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The string literal is the receiver, so a null tag fails the check and throws this
        // RuntimeException, as does a view inflated from any other layout.
        if (!"layout/fragment_electric_use_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentElectricUseBinding(bindingComponent, view);
    }
    // dirty flag, all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
