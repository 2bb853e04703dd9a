/*
 * Binds a full-screen image page to one presenter so that tapping the photo closes the viewer. The
 * layout has no observable data and no bound values. The only binding work is attaching one click
 * callback to the PhotoView on a full pass, and that callback reads the presenter at click time
 * and calls exitImageActivity. Setting the presenter therefore only sets a dirty bit and requests
 * a rebind, without touching any view.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.BigImagePagerActivity;

public class ItemPagerImageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The save view is found by id at slot 2; the root and the PhotoView fill slots 0 and 1
        // through their binding tags.
        sViewsWithIds.put(R.id.save, 2);
    }
    // views
    @NonNull
    public final PhotoView image;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView save;
    // variables
    @Nullable
    private BigImagePagerActivity mPresenter;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ItemPagerImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing here is watched for property changes, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 3 slots.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (PhotoView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only this full pass attaches the
                // click listener.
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
        // presenter
        if (BR.presenter == variableId) {
            setPresenter((BigImagePagerActivity) variable);
        }
        else {
            // Any id other than presenter is refused, and false tells the caller it was not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable BigImagePagerActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings: a new presenter changes no view, and the
            // click handler picks it up when the image is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public BigImagePagerActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvabex.widget.BigImagePagerActivity presenter = mPresenter;

        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full pass. The listener object is final, so a later presenter is
            // reached through mPresenter, not by re-attaching.
            DataBindingUtils.setOnClick(this.image, mCallback86);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is not checked because only one callback exists.
        boolean callbackArg_0JavaLangObjectNull = false;



        // presenter
        com.alvabex.widget.BigImagePagerActivity presenter = mPresenter;
        // presenter != null
        callbackArg_0JavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the tap do nothing.
        if (callbackArg_0JavaLangObjectNull) {


            presenter.exitImageActivity();
        }
    }
    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPagerImageBinding>inflate(inflater, com.alvabex.R.layout.item_pager_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound through bind.
        return bind(inflater.inflate(com.alvabex.R.layout.item_pager_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPagerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_pager_image carries this tag; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_pager_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPagerImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
