/*
 * Binds one row of a multi-picture chooser layout to three variables: an observable picture bean,
 * a presenter and the row's position. Setters and bean property changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits and clears them,
 * recomputes only the values whose bits are set, and applies them to rlImage, the photo, the
 * delete icon and mboundView4. Clicks on the photo, the delete icon and mboundView4 go through
 * numbered callbacks, which read the current variables at click time and forward them to the
 * presenter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.MultiPicChooseBean;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MultiPicChooseView;

/**
 * Implements OnClickListener.Listener so that the three click callbacks built in the constructor
 * all report back to _internalCallbackOnClick with their own source id.
 */
public class ItemMultiPicChooseBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by resource id to their slot in
        // the bindings array; slots 0 to 4 are instead the tagged views that carry expressions or
        // listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rr_gad, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.tv_add, 8);
    }
    // views
    @NonNull
    public final LinearLayout btnAdd;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 4 has no id. It is the target of callback 3 and is shown only for a bean of type 0
     * whose visiable is true.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    public final RelativeLayout rlImage;
    @NonNull
    public final RelativeLayout rrGad;
    @NonNull
    public final TextView tvAdd;
    // variables
    @Nullable
    private MultiPicChooseBean mItemData;
    @Nullable
    private MultiPicChooseView mPresenter;
    /**
     * Boxed, so a null position can be stored; it is handed to the presenter unchanged, null
     * included.
     */
    @Nullable
    private Integer mItemPosition;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Callbacks 1 to 3 are attached to imgPhoto, imgDelete and mboundView4 in that order, and
     * their ids pick the presenter call made in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Expects a root already inflated from item_multi_pic_choose. The 1 passed to super reserves
     * one observable slot, which itemData uses as local field 0.
     */
    public ItemMultiPicChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 9 slots: tagged views by their tag index, and id-only
        // views through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAdd = (LinearLayout) bindings[6];
        this.imgDelete = (ImageView) bindings[3];
        // Clears the binding tag on each tagged view once it has been mapped.
        this.imgDelete.setTag(null);
        this.imgPhoto = (ImageView) bindings[2];
        this.imgPhoto.setTag(null);
        this.ivAdd = (ImageView) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlImage = (RelativeLayout) bindings[1];
        this.rlImage.setTag(null);
        this.rrGad = (RelativeLayout) bindings[5];
        this.tvAdd = (TextView) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings sets every visibility, the image and
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings tests, so it forces a full recompute.
                // It replaces the old bits rather than OR-ing them because a full pass already
                // covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a presenter-only or position-only change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // itemData
        if (BR.itemData == variableId) {
            setItemData((MultiPicChooseBean) variable);
        }
        // presenter
        else if (BR.presenter == variableId) {
            setPresenter((MultiPicChooseView) variable);
        }
        // itemPosition
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            // Unknown ids are refused so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable MultiPicChooseBean ItemData) {
        // Moves the property-change listener from the previous bean to the new one, so later
        // changes on the new bean reach onFieldChange; a null bean only drops the old listener.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public MultiPicChooseBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable MultiPicChooseView Presenter) {
        // Bit 0x2 is in none of executeBindings' masks, so a new presenter changes no view; clicks
        // pick it up when they fire.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public MultiPicChooseView getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Bit 0x4 likewise triggers no view update; the position only matters when a click passes
        // it to the presenter.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the itemData registration made in setItemData. A true result tells the
        // base class that the change affects the views.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((MultiPicChooseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(MultiPicChooseBean ItemData, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // type
        else if (fieldId == BR.type) {
            // Each single-property change sets one bit (type 0x8, imgUrlString 0x10,
            // isNotShowDelete 0x20, visiable 0x40), so only the views depending on that property
            // are updated.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // imgUrlString
        else if (fieldId == BR.imgUrlString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isNotShowDelete
        else if (fieldId == BR.isNotShowDelete) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // visiable
        else if (fieldId == BR.visiable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property of the bean is not used by this layout and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the same lock the setters use, so a bit set while
        // this pass runs survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = 0;
        java.lang.String imgUrlString = null;
        int rlImageVisibility = 0;
        int mboundView4Visibility = 0;
        int imgDeleteVisibility = 0;
        boolean typeIsOne = false;
        boolean typeIsZero = false;
        boolean showMboundView4 = false;
        com.alvabex.bean.MultiPicChooseBean itemData = mItemData;
        com.alvabex.view.MultiPicChooseView presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        boolean itemDataNotShowDelete = false;
        boolean itemDataVisiable = false;

        // 0xf9 is every bean-related bit plus 0x80. Bits 0x100 to 0x8000, set below, live only in
        // this local copy and record which branch each condition took.
        if ((dirtyFlags & 0xf9L) != 0) {
            // 0xa1 is itemData, isNotShowDelete or a full pass, which covers the delete icon's
            // visibility. A null bean reads as false, so the icon stays VISIBLE.
            if((dirtyFlags & 0xa1L) != 0) {

                if (itemData != null) {
                    // read itemData.isNotShowDelete
                    itemDataNotShowDelete = itemData.isNotShowDelete;
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(itemDataNotShowDelete) {
                            dirtyFlags |= 0x8000L;
                    }
                        else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read itemData.isNotShowDelete ? View.GONE : View.VISIBLE
                imgDeleteVisibility = ((itemDataNotShowDelete) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x91 is itemData, imgUrlString or a full pass. A null bean leaves the URL null when
            // it is passed to onDisplayImage.
            if((dirtyFlags & 0x91L) != 0) {

                    if (itemData != null) {
                        // read itemData.imgUrlString
                        imgUrlString = itemData.imgUrlString;
                    }
            }
            // 0xc9 adds type and visiable to itemData and the full pass. The nested 0x89 check
            // drops visiable, because rlImage depends only on type. A null bean reads as type 0.
            if((dirtyFlags & 0xc9L) != 0) {

                    if (itemData != null) {
                        // read itemData.type
                        type = itemData.type;
                    }

                if((dirtyFlags & 0x89L) != 0) {
                    // read itemData.type == 1
                    typeIsOne = (type) == (1);
                    // read itemData.type == 1 ? View.VISIBLE : View.GONE
                    rlImageVisibility = ((typeIsOne) ? (View.VISIBLE) : (View.GONE));
                    if(typeIsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                        else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read itemData.type == 0
                typeIsZero = (type) == (0);
                // Example: type 1 makes rlImage VISIBLE and typeIsZero false, which hides
                // mboundView4; type 2 hides both.
                if((dirtyFlags & 0xc9L) != 0) {
                    if(typeIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                        else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

        }
            // visiable is read only when type is 0 (bit 0x200); for any other type, mboundView4 is
            // hidden whatever visiable holds.
            if((dirtyFlags & 0x200L) != 0) {

                    if (itemData != null) {
                        // read itemData.visiable
                        itemDataVisiable = itemData.visiable;
                    }
            }
            // Example: type 0 with visiable true shows mboundView4, while type 0 with visiable
            // false, or a null bean, hides it.
            if((dirtyFlags & 0xc9L) != 0) {

                    // read (itemData.type == 0) ? itemData.visiable : false
                    showMboundView4 = ((typeIsZero) ? (itemDataVisiable) : (false));
                if((dirtyFlags & 0xc9L) != 0) {
                    if(showMboundView4) {
                            dirtyFlags |= 0x800L;
                    }
                        else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read ((itemData.type == 0) ? itemData.visiable : false) ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((showMboundView4) ? (View.VISIBLE) : (View.GONE));
            }

        // Listeners are attached only on a full pass. Each callback reads the variables when
        // clicked, so a variable change needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            DataBindingUtils.setOnClick(this.imgDelete, mCallback72);
            DataBindingUtils.setOnClick(this.imgPhoto, mCallback71);
            DataBindingUtils.setOnClick(this.mboundView4, mCallback73);
        }
        // Each view update is guarded by the same mask used to compute its value, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.imgDelete.setVisibility(imgDeleteVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            DataBindingUtils.onDisplayImage(this.imgPhoto, imgUrlString);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.rlImage.setVisibility(rlImageVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0JavaLangObjectNull = false;



        // Source ids match the constructor's callbacks: 1 is the photo, 2 the delete icon, 3
        // mboundView4.
        switch(sourceId) {
            case 1: {
                // itemData
                com.alvabex.bean.MultiPicChooseBean itemData = mItemData;
                // presenter
                com.alvabex.view.MultiPicChooseView presenter = mPresenter;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;



                // presenter != null
                callbackArg_0JavaLangObjectNull = (presenter) != (null);
                // With a null presenter the click is ignored; itemData and itemPosition are passed
                // as they are, nulls included.
                if (callbackArg_0JavaLangObjectNull) {


                    // Only the photo click also passes the clicked view to the presenter.
                    presenter.onShowImage(callbackArg_0, itemPosition, itemData);
                }
                break;
            }
            case 2: {
                // itemData
                com.alvabex.bean.MultiPicChooseBean itemData = mItemData;
                // presenter
                com.alvabex.view.MultiPicChooseView presenter = mPresenter;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;



                // presenter != null
                callbackArg_0JavaLangObjectNull = (presenter) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    presenter.deleteImage(itemPosition, itemData);
                }
                break;
            }
            case 3: {
                // itemData
                com.alvabex.bean.MultiPicChooseBean itemData = mItemData;
                // presenter
                com.alvabex.view.MultiPicChooseView presenter = mPresenter;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // presenter.onItemClick(itemPosition,itemData)
                // presenter != null
                callbackArg_0JavaLangObjectNull = (presenter) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemMultiPicChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. DataBindingUtil.inflate creates this binding for the
        // inflated layout and attaches it to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMultiPicChooseBinding>inflate(inflater, com.alvabex.R.layout.item_multi_pic_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMultiPicChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached before it is checked and bound.
        return bind(inflater.inflate(com.alvabex.R.layout.item_multi_pic_choose, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMultiPicChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from any other layout throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_multi_pic_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMultiPicChooseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): itemData.type
        flag 4 (0x10L): itemData.imgUrlString
        flag 5 (0x20L): itemData.isNotShowDelete
        flag 6 (0x40L): itemData.visiable
        flag 7 (0x80L): null
        flag 8 (0x100L): itemData.type != 0
        flag 9 (0x200L): itemData.type == 0
        flag 10 (0x400L): mboundView4 hidden
        flag 11 (0x800L): mboundView4 shown
        flag 12 (0x1000L): itemData.type != 1
        flag 13 (0x2000L): itemData.type == 1
        flag 14 (0x4000L): !itemData.isNotShowDelete
        flag 15 (0x8000L): itemData.isNotShowDelete
    flag mapping end*/
}
