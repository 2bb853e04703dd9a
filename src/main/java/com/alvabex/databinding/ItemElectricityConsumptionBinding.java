/*
 * Binds one ElectricityConsumptionBean to a row made of a LinearLayout and four TextViews, and
 * passes row clicks on to a BaseBindingItemPresenter. Each setter stores its value, ORs a dirty
 * bit into mDirtyFlags under the object lock and calls requestRebind. executeBindings later takes
 * and clears those bits, then pushes the title, three electricity strings and a state-dependent
 * background into the views. invalidateAll, which the constructor runs, sets only bit 0x8; that
 * bit both refreshes the data views (mask 0x9) and attaches the click listener. The click callback
 * reads the fields at click time, and the static inflate and bind methods are the ways to obtain
 * an instance.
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
import com.alvabex.bean.ElectricityConsumptionBean;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemElectricityConsumptionBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * Both are null because the layout has no included layouts and no views reached by id alone,
     * so every bound view comes from its binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private ElectricityConsumptionBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public ItemElectricityConsumptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: index 0 is the root LinearLayout and 1 to 4 are the text views, in the
        // same order executeBindings writes them; each setTag(null) clears the marker tag once the
        // view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it the row would stay blank and unclickable until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone passes both the 0x9 data test and
                // the 0x8 listener test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left bits that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare; a value of
     * the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((ElectricityConsumptionBean) variable);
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

    public void setItemData(@Nullable ElectricityConsumptionBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x9, so a new bean, or a null one, redraws the background and
            // all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Nullable
    public ElectricityConsumptionBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither 0x9 nor 0x8, so the rebind changes no view; the new
            // presenter is only seen when the click handler reads mPresenter.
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
            // Like the presenter bit, 0x4 redraws nothing; the position reaches onItemClick only
            // when a click occurs.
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
        // The superclass was given 0 local fields, so nothing is observed and field changes inside
        // the bean never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monthElectricItemDat = null;
        java.lang.String yearElectricItemDat = null;
        boolean ItemDataState = false;
        java.lang.String stateItemDataTitle = null;
        android.graphics.drawable.Drawable stateMboundView0AndroidDrawableShapeWhite3dpMboundView0AndroidDrawableShapeWhiteEdge6a83fe3dp = null;
        java.lang.String preMonthElectricItemD = null;
        com.alvabex.bean.ElectricityConsumptionBean itemData = mItemData;
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean every string stays null and state stays false, so the texts are
                // cleared and the plain shape_white_3dp background is used.
                if (itemData != null) {
                    // read itemData.monthElectric
                    monthElectricItemDat = itemData.monthElectric;
                    // read itemData.yearElectric
                    yearElectricItemDat = itemData.yearElectric;
                    // read itemData.preMonthElectric
                    preMonthElectricItemD = itemData.preMonthElectric;
                    // read itemData.state
                    ItemDataState = itemData.state;
                    // read itemData.title
                    stateItemDataTitle = itemData.title;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(ItemDataState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemData.state ? @drawable/shape_white_edge_6a83fe_3dp : @drawable/shape_white_3dp
                stateMboundView0AndroidDrawableShapeWhite3dpMboundView0AndroidDrawableShapeWhiteEdge6a83fe3dp = ItemDataState ? getDrawableFromResource(mboundView0, R.drawable.shape_white_edge_6a83fe_3dp) : getDrawableFromResource(mboundView0, R.drawable.shape_white_3dp);
        }
        // Runs only when bit 0x1 or 0x8 is set. For example, after setPresenter alone the flags
        // are 0x2, and 0x2 & 0x9 = 0, so the views keep their current text.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, stateMboundView0AndroidDrawableShapeWhite3dpMboundView0AndroidDrawableShapeWhiteEdge6a83fe3dp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateItemDataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, preMonthElectricItemD);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, monthElectricItemDat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, yearElectricItemDat);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // each later invalidateAll, not on ordinary setter calls.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback89);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.alvabex.bean.ElectricityConsumptionBean itemData = mItemData;
        // presenter
        com.alvabex.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // With no presenter set, a click does nothing.
        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            // itemPosition may be null and is passed on unchanged, together with whatever bean is
            // current at click time.
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Uses the application's default DataBindingComponent.
     */
    public static ItemElectricityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemElectricityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated root.
        return DataBindingUtil.inflate(inflater, com.alvabex.R.layout.item_electricity_consumption, root, attachToRoot, bindingComponent);
    }
    public static ItemElectricityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemElectricityConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag before building the binding.
        return bind(inflater.inflate(com.alvabex.R.layout.item_electricity_consumption, null, false), bindingComponent);
    }
    public static ItemElectricityConsumptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemElectricityConsumptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root's tag equals this layout's marker string, so a
        // view inflated from another layout is rejected before any cast.
        if (!"layout/item_electricity_consumption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemElectricityConsumptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.state ? @drawable/shape_white_edge_6a83fe_3dp : @drawable/shape_white_3dp
        flag 5 (0x20L): itemData.state ? @drawable/shape_white_edge_6a83fe_3dp : @drawable/shape_white_3dp
    flag mapping end*/
}
