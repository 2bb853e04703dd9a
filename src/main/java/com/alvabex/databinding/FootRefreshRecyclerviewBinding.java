/*
 * Binds a list-footer layout whose LinearLayout root holds one inner content view and three
 * included pages for loading, error and empty, and shows at most one of them based on the status
 * field of a FootRefreshBean. setItemData registers the bean for observation, so a replaced bean
 * or a change to its status reaches onFieldChange, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, maps the status to visibilities, and
 * then runs the included bindings. Invalidation, pending-binding checks and the lifecycle owner
 * are passed on to the three included bindings as well.
 */
package com.alvabex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvabex.bean.FootRefreshBean;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Instances come from the static inflate and bind methods below, which check the root's tag before
 * calling the constructor.
 */
public class FootRefreshRecyclerviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PagerEmptyBinding pageEmpty;
    @Nullable
    public final PagerErrorBinding pageError;
    @Nullable
    public final PagerLoadingBinding pageLoading;
    @NonNull
    public final LinearLayout rlContent;
    @NonNull
    private final View mboundView1;
    @Nullable
    private FootRefreshBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    private long mDirtyFlags = -1L;

    static {
        // Five binding slots: slot 0 is the root, slot 1 the inner content view, and slots 2 to 4
        // the includes listed on the next line.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays are paired by position, so pager_loading fills slot 2, pager_error slot
        // 3 and pager_empty slot 4; reordering one array alone would make the constructor cast the
        // wrong binding.
        sIncludes.setIncludes(0, new String[]{"pager_loading", "pager_error", "pager_empty"}, new int[]{2, 3, 4}, new int[]{com.alvabex.R.layout.pager_loading,
                com.alvabex.R.layout.pager_error, com.alvabex.R.layout.pager_empty});
        sViewsWithIds = null;
    }

    public FootRefreshRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of observable local fields, matching ids 0 to 3 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.pageEmpty = (PagerEmptyBinding) bindings[4];
        // Each included binding is registered as a child of this one right after it is cast out of
        // its slot.
        setContainedBinding(this.pageEmpty);
        this.pageError = (PagerErrorBinding) bindings[3];
        setContainedBinding(this.pageError);
        this.pageLoading = (PagerLoadingBinding) bindings[2];
        setContainedBinding(this.pageLoading);
        this.rlContent = (LinearLayout) bindings[0];
        this.rlContent.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass runs with a null item, which leaves the status at
        // 0 and shows the loading page.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-invalidate bit and lies inside the 0xc1 mask, so the next pass
            // recomputes all four visibilities.
            mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated too, so their own content is rebound along with this
        // one.
        pageLoading.invalidateAll();
        pageError.invalidateAll();
        pageEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, pending work in any included binding still counts as pending
        // here.
        if (pageLoading.hasPendingBindings()) {
            return true;
        }
        if (pageError.hasPendingBindings()) {
            return true;
        }
        if (pageEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows the variable was not taken.
        switch (variableId) {
            case com.alvabex.BR.itemData:
                setItemData((FootRefreshBean) variable);
                return true;
            case com.alvabex.BR.presenter:
                setPresenter((BaseBindingItemPresenter) variable);
                return true;
            case com.alvabex.BR.itemPosition:
                setItemPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setItemData(@Nullable FootRefreshBean ItemData) {
        // Registering on local field 0 makes the bean's property changes arrive in onFieldChange
        // and then in onChangeItemData.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized (this) {
            // Bit 0x1 is inside the 0xc1 mask, so a new bean recomputes the visibilities on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alvabex.BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public FootRefreshBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        // Only stores the reference; no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mPresenter = Presenter;
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Stored only, like the presenter; it does not trigger a rebind.
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so they observe under the same lifecycle as
        // this binding.
        pageLoading.setLifecycleOwner(lifecycleOwner);
        pageError.setLifecycleOwner(lifecycleOwner);
        pageEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered by setItemData; ids 1 to 3 go to the error, empty
        // and loading bindings.
        switch (localFieldId) {
            case 0:
                return onChangeItemData((FootRefreshBean) object, fieldId);
            case 1:
                return onChangePageError((PagerErrorBinding) object, fieldId);
            case 2:
                return onChangePageEmpty((PagerEmptyBinding) object, fieldId);
            case 3:
                return onChangePageLoading((PagerLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemData(FootRefreshBean item, int fieldId) {
        // A whole-object change sets bit 0x1; a change to status sets 0x40, and both bits are
        // in the 0xc1 mask that recomputes visibility.
        if (fieldId == com.alvabex.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == com.alvabex.BR.status) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 only for a whole-object change; the bit lies outside the 0xc1 mask, so it
     * recomputes no visibility by itself.
     */
    private boolean onChangePageError(PagerErrorBinding PageError, int fieldId) {
        if (fieldId == com.alvabex.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x4, also outside the visibility mask.
     */
    private boolean onChangePageEmpty(PagerEmptyBinding PageEmpty, int fieldId) {
        if (fieldId == com.alvabex.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x8, also outside the visibility mask.
     */
    private boolean onChangePageLoading(PagerLoadingBinding PageLoading, int fieldId) {
        if (fieldId == com.alvabex.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and resetting the flags under the lock means a change arriving while bindings run
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.status
        int itemStatus = 0;
        // item != null
        boolean itemNotNull = false;
        // item
        FootRefreshBean item = mItemData;
        boolean itemStatusNORMAL1 = false;
        boolean itemStatusEMPTY1 = false;
        boolean itemStatusERROR1 = false;
        boolean itemStatusLOADING1 = false;

        int itemStatusERRORViewVISIBLEViewGONE = 0;
        int itemStatusNORMALViewVISIBLEViewGONE = 0;
        int itemStatusEMPTYViewVISIBLEViewGONE = 0;
        int itemStatusLOADINGViewVISIBLEViewGONE = 0;

        // item, item.status or a full invalidate changed
        if ((dirtyFlags & 0xc1L) != 0) {

            // item != null
            itemNotNull = (item) != (null);

            // A null item leaves itemStatus at 0, which matches the loading case below.
            if (itemNotNull) {
                // item.status
                itemStatus = item.status;
            }
            // The four comparisons test status 2 for error, 1 for empty, 4 for normal and 0 for
            // loading; any other value, such as 3, leaves all four false and every page GONE.
            itemStatusERROR1 = (itemStatus) == (2);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (itemStatusERROR1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            itemStatusEMPTY1 = (itemStatus) == (1);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (itemStatusEMPTY1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            itemStatusNORMAL1 = (itemStatus) == (4);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (itemStatusNORMAL1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            itemStatusLOADING1 = (itemStatus) == (0);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (itemStatusLOADING1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: status 1 makes only the empty flag true, so the empty page becomes VISIBLE
            // and the other three GONE.
            itemStatusERRORViewVISIBLEViewGONE = itemStatusERROR1 ? View.VISIBLE : View.GONE;
            itemStatusEMPTYViewVISIBLEViewGONE = itemStatusEMPTY1 ? View.VISIBLE : View.GONE;
            itemStatusNORMALViewVISIBLEViewGONE = itemStatusNORMAL1 ? View.VISIBLE : View.GONE;
            itemStatusLOADINGViewVISIBLEViewGONE = itemStatusLOADING1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // The inner content view is the normal case and is shown only for status 4.
            this.mboundView1.setVisibility(itemStatusNORMALViewVISIBLEViewGONE);
            this.pageEmpty.getRoot().setVisibility(itemStatusEMPTYViewVISIBLEViewGONE);
            this.pageError.getRoot().setVisibility(itemStatusERRORViewVISIBLEViewGONE);
            this.pageLoading.getRoot().setVisibility(itemStatusLOADINGViewVISIBLEViewGONE);
        }
        // Included bindings run only after this binding has set their root visibilities.
        executeBindingsOn(pageLoading);
        executeBindingsOn(pageError);
        executeBindingsOn(pageEmpty);
    }

    @NonNull
    public static FootRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the four-argument overload lets DataBindingUtil inflate
        // the layout and return its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.alvabex.R.layout.foot_refresh_recyclerview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, which checks the root's
        // tag.
        return bind(inflater.inflate(com.alvabex.R.layout.foot_refresh_recyclerview, null, false), bindingComponent);
    }

    @NonNull
    public static FootRefreshRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootRefreshRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; any other view, including one with no tag,
        // throws RuntimeException before a binding is built.
        if (!"layout/foot_refresh_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootRefreshRecyclerviewBinding(bindingComponent, view);
    }
}
