/*
 * Connects a toolbar layout to a MyToolbarView so the right-hand text and image pass their clicks
 * to it. The constructor maps five views into fields, builds two click listeners with source ids 1
 * and 2, and sets dirty bit 0x2. The first executeBindings pass then attaches those listeners
 * through DataBindingUtils.setOnClick. A click comes back through _internalCallbackOnClick, which
 * reads mView at that moment and calls onRightTextClick or onRightImageClick. mDirtyFlags is the
 * shared state, and each method that touches it locks this. Static factories either inflate
 * through DataBindingUtil, or inflate without a parent and hand the view to bind, which checks the
 * root tag.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

/**
 * Binds the toolbar of MyToolbarView and sends clicks on tvRight and ivRight to the current view.
 */
@SuppressWarnings("unchecked")
public class ViewMyToolsbarBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null, so mapBindings maps no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns; views found this way keep their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 are the views found by tag, so these start at 3.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 3);
        sViewsWithIds.put(com.alvabex.R.id.tv_title, 4);
    }

    // views
    @NonNull
    public final ImageView ivRight;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private MyToolbarView mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    /**
     * Listener with source id 2; executeBindings puts it on ivRight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMyToolsbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 2 by tag, 3 and 4 by id; a cast below throws ClassCastException if a
        // slot holds another view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivRight = (ImageView) bindings[2];
        // Clears the binding tag that located ivRight; toolbar and tvTitle were found by id, so
        // their tags are left alone.
        this.ivRight.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tvRight = (TextView) bindings[1];
        this.tvRight.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback103 = new OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick; both
        // listeners must exist before invalidateAll asks for the first pass.
        mCallback104 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 from setView is dropped; executeBindings
                // acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this is true from construction until the first
            // pass clears the flags.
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
            setView((MyToolbarView) variable);
        }
        else {
            // Any other id is refused, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Handlers read mView at click time, so no view needs rebinding when it changes.
     */
    public void setView(@Nullable MyToolbarView View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not test bit 0x1; it only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the view property changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public MyToolbarView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under one lock, so bits set while the pass runs survive for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor dirtyFlags is 0x2 and both listeners are attached; after
        // only setView it is 0x1 and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            // api callbacks
            DataBindingUtils.setOnClick(this.ivRight, mCallback104);

            // api callbacks
            DataBindingUtils.setOnClick(this.tvRight, mCallback103);
        }
    }

    /**
     * Ids other than 1 and 2 match no case and do nothing; the clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is tvRight to onRightTextClick and 2 is ivRight to onRightImageClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MyToolbarView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                // With no view set, the text click is dropped without error.
                if (viewJavaLangObjectNull) {

                    view.onRightTextClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MyToolbarView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                // Same null rule as case 1: a null view drops the image click.
                if (viewJavaLangObjectNull) {

                    view.onRightImageClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ViewMyToolsbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyToolsbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewMyToolsbarBinding>inflate(inflater, R.layout.view_my_toolsbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMyToolsbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyToolsbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply; bind then checks the tag.
        return bind(inflater.inflate(R.layout.view_my_toolsbar, null, false), bindingComponent);
    }
    @NonNull
    public static ViewMyToolsbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMyToolsbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws RuntimeException naming the tag found.
        if (!"layout/view_my_toolsbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMyToolsbarBinding(bindingComponent, view);
    }
}
