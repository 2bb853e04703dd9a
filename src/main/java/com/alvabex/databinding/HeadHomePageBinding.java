/*
 * Binds the head_home_page layout to a HomePageContract.View presenter and turns a click on the
 * inner RelativeLayout into a call to the presenter's onSearch. The constructor creates one
 * OnClickListener callback with source id 1 that routes back to _internalCallbackOnClick.
 * executeBindings attaches that callback through DataBindingUtils.setOnClick, but only on a full
 * refresh. Because the click handler reads mPresenter when the click happens, setPresenter never
 * needs to swap the listener: each click uses whichever presenter is stored at that moment.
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
import android.widget.RelativeLayout;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.part.home.contract.HomePageContract;
import com.alvabex.utils.DataBindingUtils;

public class HeadHomePageBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback32;
    private long mDirtyFlags = -1L;
    @Nullable
    private HomePageContract.View mPresenter;

    public HeadHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root RelativeLayout and 1 is the inner RelativeLayout that receives
        // clicks. Both are found by their tags, since there is no id map.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so it already exists when the first
        // binding pass attaches it.
        this.mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit that executeBindings tests before attaching the click
            // listener. setPresenter only ever sets bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter != variableId) {
            return false;
        }
        // A value that is not a HomePageContract.View fails this cast with a ClassCastException.
        setPresenter((HomePageContract.View) variable);
        return true;
    }

    public void setPresenter(@Nullable HomePageContract.View Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The OR keeps any full-refresh bit that is still pending, so a presenter set before
            // the first pass does not cancel the listener setup.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public HomePageContract.View getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomePageContract.View Presenter = this.mPresenter;
        // After setPresenter alone the flags are 1, and 1 & 2 = 0, so the listener is not
        // reattached. After invalidateAll the flags are 2, so it is.
        if ((dirtyFlags & 2) != 0) {
            DataBindingUtils.setOnClick(this.mboundView1, this.mCallback32);
        }
    }

    @NonNull
    public static HeadHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates head_home_page and returns this binding for its root.
        return DataBindingUtil.inflate(inflater, R.layout.head_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.head_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static HeadHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, is rejected with a RuntimeException.
        if ("layout/head_home_page_0".equals(view.getTag())) {
            return new HeadHomePageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    /**
     * sourceId is not checked, because this binding creates a single callback, id 1.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomePageContract.View Presenter = this.mPresenter;
        // A click that arrives before any presenter is set, or after it has been set to null, does
        // nothing.
        boolean presenterJavaLangObjectNull = Presenter != null;
        if (presenterJavaLangObjectNull) {
            Presenter.onSearch();
        }
    }
}
