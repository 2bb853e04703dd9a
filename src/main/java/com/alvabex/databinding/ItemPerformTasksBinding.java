/*
 * Binds one list row that shows an icon, a title and a background for a SwitchControlBean, and
 * passes row clicks to a presenter along with the row position. Each setter stores its variable,
 * sets its dirty bit and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views the bits cover. The item data picks the icon from
 * newMainLine and the background from isState, and supplies the title; presenter and position are
 * read only when a click arrives. The static inflate and bind factories build the binding from the
 * item_perform_tasks layout.
 */
package com.alvabex.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.utils.DataBindingUtils;

/**
 * Implements the click listener interface so that the single mClickCallback created in the
 * constructor can route clicks back into _internalCallbackOnClick.
 */
public class ItemPerformTasksBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.RelativeLayout layoutContainer;
    @NonNull
    private final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.alvabex.bean.SwitchControlBean mItemData;
    @Nullable
    private com.alvabex.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    /**
     * Boxed, so the presenter receives null as the position when none was ever set.
     */
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemPerformTasksBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and returns the 3 tagged views by index: 0 is the
        // container, 1 the icon and 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        // The binding tags are cleared once the views are found, and setRootTag then stores this
        // binding on the root view.
        this.ivIcon.setTag(null);
        this.layoutContainer = (android.widget.RelativeLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // Marks every binding as pending, so the first executeBindings sets the icon, background,
        // title and click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 remains; every branch of
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, including a bit that no branch acts on, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. A value of the wrong type for a
        // known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.alvabex.bean.SwitchControlBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.alvabex.widget.databindingadapter.BaseBindingItemPresenter) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.alvabex.bean.SwitchControlBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is what makes the next pass reread the icon, background and title from the
            // new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public com.alvabex.bean.SwitchControlBean getItemData() {
        return this.mItemData;
    }
    public void setPresenter(@Nullable com.alvabex.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so a new presenter changes no view;
            // clicks read mPresenter at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.alvabex.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Like the presenter bit, 0x4 only schedules a pass; the position matters only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return this.mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so there is nothing to
        // react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during binding
            // sets a fresh bit and requests another pass rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDataNewMainLine = false;
        boolean itemDataIsState = false;
        int iconResId = 0;
        int backgroundResId = 0;
        com.alvabex.bean.SwitchControlBean itemData = mItemData;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataTitle = null;

        // Mask 0x9 means either the item data changed or everything was invalidated. Example:
        // after only setItemData the flags are 0x1, so this branch runs but the click branch (0x8)
        // does not.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null item data, the three values keep their defaults of false, false and
                // null, which gives the access road icon, the plain background and a null title.
                if (itemData != null) {
                    // read itemData.newMainLine
                    itemDataNewMainLine = itemData.newMainLine;
                    // read itemData.isState
                    itemDataIsState = itemData.isState;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }
            if((dirtyFlags & 0x9L) != 0) {
                // Records which drawable was chosen, in bits 0x20/0x10 and 0x80/0x40 of the local
                // copy. Example: newMainLine true and isState false on a 0x1 pass gives 0x1 | 0x20
                // | 0x40 = 0x61.
                if(itemDataNewMainLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // main road or access road icon
                iconResId = itemDataNewMainLine ? R.drawable.ic_main_road : R.drawable.ic_access_rd;
                // highlighted edge when the item is selected
                backgroundResId = itemDataIsState ? R.drawable.shape_white_edge_6a83fe_3dp : R.drawable.shape_white_3dp;


                // getDrawableFromResource loads each drawable through the context of the view
                // passed in, so the icon and the container each supply their own.
                iconDrawable = getDrawableFromResource(ivIcon, iconResId);
                backgroundDrawable = getDrawableFromResource(layoutContainer, backgroundResId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Sets the icon, background and title together, using the values computed above for
            // the same 0x9 condition.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutContainer, backgroundDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation, which the constructor triggers once. The same
            // callback then serves later items because it reads the fields at click time.
            DataBindingUtils.setOnClick(this.layoutContainer, mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.alvabex.bean.SwitchControlBean itemData = mItemData;
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = false;
        java.lang.Integer itemPosition = mItemPosition;


        // Clicks that arrive before a presenter is set are dropped. itemPosition and itemData can
        // still be null when they are passed on.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {



            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemPerformTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate inflates item_perform_tasks
        // and returns this binding for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPerformTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPerformTasksBinding>inflate(inflater, com.alvabex.R.layout.item_perform_tasks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPerformTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPerformTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(com.alvabex.R.layout.item_perform_tasks, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPerformTasksBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPerformTasksBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag set for this layout; a view from another layout, or one
        // without that tag, throws here.
        if (!"layout/item_perform_tasks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPerformTasksBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): itemData.newMainLine ? @drawable/ic_main_road : @drawable/ic_access_rd
        flag 5 (0x20L): itemData.newMainLine ? @drawable/ic_main_road : @drawable/ic_access_rd
        flag 6 (0x40L): itemData.isState ? @drawable/shape_white_edge_6a83fe_3dp : @drawable/shape_white_3dp
        flag 7 (0x80L): itemData.isState ? @drawable/shape_white_edge_6a83fe_3dp : @drawable/shape_white_3dp
    flag mapping end*/
}
