/*
 * Binds one row of a switch control list to a SwitchControlBean. newMainLine chooses the icon,
 * isState the row background and title the title text, while oc sets a state label that isDisplay
 * shows or removes. Each setter stores its variable, sets its dirty bit (itemData 0x1, presenter
 * 0x2, itemPosition 0x4) and requests a rebind. executeBindings redraws every view when the item
 * bit or the full-rebind bit 0x8 is set. Only a full rebind wires the row click, which passes
 * position and bean to the presenter's onItemClick at tap time.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Binding for item_switch_control: a line with its icon and title. The row is outlined while
 * isState (selected) is set, and the switch state (oc) is shown while isDisplay is set. Row
 * clicks go to the item presenter.
 */
public class ItemSwitchControlBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final RelativeLayout layoutContainer;
    @NonNull
    public final TextView tvState;
    @NonNull
    private final TextView tvTitle;
    // variables
    @Nullable
    private SwitchControlBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSwitchControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged views map by index: container 0, icon 1, title 2, state 3; the casts must
        // match those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.layoutContainer = (RelativeLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.tvState = (TextView) bindings[3];
        this.tvState.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        // Stores the binding on the root so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 satisfies both the 0x9 and 0x8 tests in executeBindings, so it redraws all four
            // views and attaches the listener.
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false; a value of the wrong class throws ClassCastException at the
        // cast.
        if (BR.itemData == variableId) {
            setItemData((SwitchControlBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable SwitchControlBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public SwitchControlBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit matches no test in executeBindings, so it changes no view; the
            // callback picks up the new presenter on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // The position bit works the same way: only the click callback reads it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock; bits set by a setter during this pass remain for
            // a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchControlBean itemData = mItemData;
        boolean itemDataNewMainLine = false;
        boolean itemDataIsState = false;
        boolean itemDataIsDisplay = false;
        boolean itemDataOc = false;
        String itemDataTitle = null;
        // Every view is rewritten together, even if only one bean field changed, because the bean
        // has a single dirty bit.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null bean all booleans stay false and the title stays null: ic_access_rd
            // icon, shape_white_3dp background, empty title and the off label, hidden.
            if (itemData != null) {
                itemDataNewMainLine = itemData.newMainLine;
                itemDataIsState = itemData.isState;
                itemDataIsDisplay = itemData.isDisplay;
                itemDataOc = itemData.oc;
                itemDataTitle = itemData.title;
            }
            // getDrawableFromResource resolves the id through the given view; a main line picks
            // ic_main_road, any other line ic_access_rd.
            Drawable iconDrawable = getDrawableFromResource(ivIcon, itemDataNewMainLine ? R.drawable.ic_main_road : R.drawable.ic_access_rd);
            // A selected row gets the edged background shape_white_edge_6a83fe_3dp, others the
            // plain shape_white_3dp.
            Drawable backgroundDrawable = getDrawableFromResource(layoutContainer, itemDataIsState ? R.drawable.shape_white_edge_6a83fe_3dp : R.drawable.shape_white_3dp);
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            ViewBindingAdapter.setBackground(this.layoutContainer, backgroundDrawable);
            TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
            // oc is the line's switch state: on is "合闸", off is "分闸".
            TextViewBindingAdapter.setText(this.tvState, itemDataOc ? "合闸" : "分闸");
            // GONE removes the label from layout instead of leaving blank space; with isDisplay
            // false and oc true the label text is still set but not shown.
            this.tvState.setVisibility(itemDataIsDisplay ? View.VISIBLE : View.GONE);
        }
        // Listeners read the variables at click time, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            // The row container, not the icon or text, receives the click.
            DataBindingUtils.setOnClick(this.layoutContainer, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Fields are copied to locals once at tap time; the sourceId of 1 from the only listener
        // is not checked.
        SwitchControlBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // presenter != null
        if ((presenter) != (null)) {
            // A null presenter drops the tap; a null position or bean is passed on as it is.
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemSwitchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSwitchControlBinding>inflate(inflater, R.layout.item_switch_control, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSwitchControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the view passes through bind, so its root tag
        // is checked too.
        return bind(inflater.inflate(R.layout.item_switch_control, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSwitchControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout string, else a RuntimeException shows the tag
        // found.
        if (!"layout/item_switch_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSwitchControlBinding(bindingComponent, view);
    }
}
