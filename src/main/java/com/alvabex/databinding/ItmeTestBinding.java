/*
 * Connects the itme_test row layout to a BannerInfo, a presenter and a position. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings later
 * copies imageUrl and title into the image and text views. The bits are 0x1 itemData, 0x2
 * presenter, 0x4 itemPosition and 0x8 full rebind, and only 0x1 or 0x8 causes view updates. A row
 * click reaches _internalCallbackOnClick, which reads the fields as they are at that moment.
 * Instances come from the inflate and bind factories, which check the root view's layout tag.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.BannerInfo;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Binding for itme_test: shows a banner's image and title, and passes row clicks to the item
 * presenter.
 */
public class ItmeTestBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because every bound view is found by its binding tag, so mapBindings
     * needs no included-layout or id-only lookups.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private BannerInfo mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are watched. mDirtyFlags starts at -1L,
     * with every bit set, until invalidateAll below replaces it.
     */
    public ItmeTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views into slots 0 to 2 by tag index: the root LinearLayout,
        // the ImageView and the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is set to null once it is captured, so only the root keeps a
        // tag, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x8 so that the first executeBindings fills the views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so pending 0x1, 0x2 and 0x4 bits are dropped. Nothing is lost,
        // because 0x8 alone makes executeBindings refresh both the views and the listener.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters; true from any setter call until executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A known id given a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((BannerInfo) variable);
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

    public void setItemData(@Nullable BannerInfo ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that itemData changed, before
        // the rebind is queued.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public BannerInfo getItemData() {
        return mItemData;
    }

    /**
     * The presenter is only read when a click happens, so its 0x2 bit leads to no view work in
     * executeBindings.
     */
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * May be null; the value is passed unchanged to onItemClick.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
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
        // Always false, since no observable fields were registered. Edits made inside a BannerInfo
        // after setItemData appear only after setItemData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that races this
            // pass sets its bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerInfo itemData = mItemData;
        String itemDataImageUrl = null;
        String itemDataTitle = null;
        // 0x9 is the itemData bit 0x1 plus the full-rebind bit 0x8. For example, after
        // setPresenter alone the flags are 0x2, 0x2 & 0x9 = 0, and the views are left as they
        // were.
        if ((dirtyFlags & 0x9L) != 0) {
            // With null itemData both strings stay null, so the image gets a null url and the
            // title text is set to null.
            if (itemData != null) {
                itemDataImageUrl = itemData.imageUrl;
                itemDataTitle = itemData.title;
            }
            DataBindingUtils.onDisplayImage(this.mboundView1, itemDataImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, itemDataTitle);
        }
        // Listeners read the variables at click time, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView0, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        BannerInfo itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // presenter != null
        if ((presenter) != (null)) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItmeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItmeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.itme_test under root and returns the binding it
        // creates for that view.
        return DataBindingUtil.<ItmeTestBinding>inflate(inflater, R.layout.itme_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItmeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItmeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.itme_test, null, false), bindingComponent);
    }

    @NonNull
    public static ItmeTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItmeTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/itme_test_0. A view from another layout, or one
        // with no tag, fails here, and the message shows the tag it had, or null.
        if (!"layout/itme_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItmeTestBinding(bindingComponent, view);
    }
}
