/*
 * Binds one row of an instruction list, putting a BoxBean's title into a TextView and routing
 * clicks on the row layout to a presenter along with the row's position and data. Each of the
 * three variables sets its own bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings rewrites the title only for a data change or a full rebind, and attaches the
 * click listener only on a full rebind. A click enters through the OnClickListener built with
 * source id 1, which calls back into _internalCallbackOnClick. That method reads the current
 * presenter, position and data at click time.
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
import com.alvabex.utils.DataBindingUtils;

public class ItemInstructionsListBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView tvTitle;
    @Nullable
    private com.alvabex.bean.InstructionsBean.BoxBean mItemData;
    @Nullable
    private com.alvabex.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // 0x1: itemData, 0x2: presenter, 0x4: itemPosition changed, 0x8: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and reused for every bind, so the row keeps a single
     * listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemInstructionsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Expects two tagged views, the root LinearLayout at index 0 and the title TextView at
        // index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first full bind attaches a non-null listener.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 0x8 alone. It is the only bit that attaches the click
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these three returns false. A wrong value type throws
        // ClassCastException at the matching cast.
        if (BR.itemData == variableId) {
            setItemData((com.alvabex.bean.InstructionsBean.BoxBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.alvabex.widget.databindingadapter.BaseBindingItemPresenter) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable com.alvabex.bean.InstructionsBean.BoxBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public com.alvabex.bean.InstructionsBean.BoxBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable com.alvabex.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 falls inside neither the 0x9 nor the 0x8 test, so this rebind writes no
            // view. The click callback picks up the new presenter by reading the field when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public com.alvabex.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        // No view depends on the position, so this rebind changes nothing visible. It still fires
        // notifyPropertyChanged(BR.itemPosition).
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set during the bind survive for the next pass.
            mDirtyFlags = 0;
        }
        com.alvabex.bean.InstructionsBean.BoxBean itemData = mItemData;
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataTitle = null;
        // 0x9 is the itemData bit 0x1 plus the full-rebind bit 0x8. A presenter-only change gives
        // a mask of 0x2, which skips this block.
        if ((dirtyFlags & 0x9L) != 0) {

            if (itemData != null) {
                // read itemData.title
                itemDataTitle = itemData.title;
            }
        }

        // Runs only after construction or invalidateAll. Because the same listener object forwards
        // to this binding, later presenter or position changes need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.itemLayout, this.clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, so the latest presenter, position and data are
        // used, even ones set after the last bind.
        com.alvabex.bean.InstructionsBean.BoxBean itemData = mItemData;
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, a click does nothing. itemPosition and itemData are passed
        // through even when they are null.
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemInstructionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInstructionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInstructionsListBinding>inflate(inflater, R.layout.item_instructions_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInstructionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInstructionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.item_instructions_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInstructionsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInstructionsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal-first comparison makes a null tag fail the check and throw the
        // RuntimeException.
        if (!"layout/item_instructions_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInstructionsListBinding(bindingComponent, view);
    }
}
