/*
 * Fills one row with readings from a SwitchControlBean: title, oc text, leak current in mA,
 * current in A, temperature in ℃, voltage in V and power in W. It also gives a marker view a green
 * or gray background, chosen by the online flag. Only setItemData marks the binding dirty and
 * requests a rebind. executeBindings then takes the bits under the lock, builds every string and
 * the drawable, and writes all eight views in one block. The presenter and position are stored for
 * callers to read, but no view or listener here uses them.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Registers no click listeners; the row only displays data.
 */
public class ItemIntelligentTerminalBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * A plain View whose only binding is its background, which serves as the online marker.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private SwitchControlBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;

    public ItemIntelligentTerminalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns nine views indexed 0 to 8 by layout tag. Each view is cast to its
        // layout type and its tag is cleared before setRootTag links the root to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets flag 3 only. That flag still passes every 0x9 test, so the first pass writes all
        // views even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 replaces any pending bits; since 8 alone triggers every update, nothing
            // is skipped.
            mDirtyFlags = 8L;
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

    /**
     * The only setter that sets a dirty bit and requests a rebind, so apart from invalidateAll it
     * is the only way new bean data reaches the views.
     */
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

    /**
     * Only stores the value: no dirty bit, notification or rebind follows.
     */
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Behaves like setPresenter, and executeBindings never reads the position.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so bits set during this pass trigger a new
        // pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTemperatureText = null;
        java.lang.String itemDataLeakCurrent = null;
        boolean itemDataOnline = false;
        java.lang.String itemDataVoltageText = null;
        java.lang.String itemDataCurrentText = null;
        com.alvabex.bean.SwitchControlBean itemData = mItemData;
        java.lang.String itemDataPowerText = null;
        java.lang.String itemDataOcText = null;
        java.lang.String itemDataTitle = null;

        // With a null bean every value stays null, but the unit step still runs. The texts then
        // read as "null" plus the unit, for example "nullmA" or "null℃", while the title and oc
        // text are set to null.
        if ((dirtyFlags & 0x9L) != 0) {



            // Numeric fields become text through "" + value. For example, a voltage that prints as
            // 220 becomes "220" here and "220V" after the unit step below.
            if (itemData != null) {
                // read "" + itemData.temperature
                itemDataTemperatureText = ("") + (itemData.temperature);
                // read itemData.leakCurrent
                itemDataLeakCurrent = itemData.leakCurrent;
                // read itemData.online
                itemDataOnline = itemData.online;
                // read "" + itemData.voltage
                itemDataVoltageText = ("") + (itemData.voltage);
                // read "" + itemData.current
                itemDataCurrentText = ("") + (itemData.current);
                // read "" + itemData.power
                itemDataPowerText = ("") + (itemData.power);
                // read itemData.ocText
                itemDataOcText = itemData.ocText;
                // read itemData.title
                itemDataTitle = itemData.title;
            }

            // temperatureText + '℃'
            itemDataTemperatureText = ("") + (itemDataTemperatureText) + ('℃');
            // leakCurrentText + 'mA'
            itemDataLeakCurrent = ("") + (itemDataLeakCurrent) + ("mA");
            // Bits 0x20 and 0x10 are set only in the local copy, to carry the online choice to the
            // drawable step; they never reach mDirtyFlags. A null bean leaves online false and so
            // selects gray.
            if(itemDataOnline) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // voltageText + 'V'
            itemDataVoltageText = ("") + (itemDataVoltageText) + ('V');
            // currentText + 'A'
            itemDataCurrentText = ("") + (itemDataCurrentText) + ('A');
            // powerText + 'W'
            itemDataPowerText = ("") + (itemDataPowerText) + ("W");
        }
        // Holds the marker background. It stays null when the 0x9 test fails, but in that case the
        // write block below is skipped too.
        Drawable mboundView2JavaLangObjectItemDataOnlineR1drawableRound_head_green_36_14dp_shapeR1drawableRound_head_gray_92_14dp_shape = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // Online true gives 0x20 and the green shape; otherwise 0x10 gives the gray shape.
            // getDrawableFromResource loads the shape using the marker view.
            if ((dirtyFlags & 0x20L) != 0) {

                mboundView2JavaLangObjectItemDataOnlineR1drawableRound_head_green_36_14dp_shapeR1drawableRound_head_gray_92_14dp_shape = getDrawableFromResource(this.mboundView2, R.drawable.round_head_green_36_14dp_shape);
            } else {

                mboundView2JavaLangObjectItemDataOnlineR1drawableRound_head_green_36_14dp_shapeR1drawableRound_head_gray_92_14dp_shape = getDrawableFromResource(this.mboundView2, R.drawable.round_head_gray_92_14dp_shape);
            }
        }

        // Every pass that passes the 0x9 test rewrites all eight views, including those whose
        // values did not change.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDataTitle);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2JavaLangObjectItemDataOnlineR1drawableRound_head_green_36_14dp_shapeR1drawableRound_head_gray_92_14dp_shape);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataOcText);
            TextViewBindingAdapter.setText(this.mboundView4, itemDataLeakCurrent);
            TextViewBindingAdapter.setText(this.mboundView5, itemDataCurrentText);
            TextViewBindingAdapter.setText(this.mboundView6, itemDataTemperatureText);
            TextViewBindingAdapter.setText(this.mboundView7, itemDataVoltageText);
            TextViewBindingAdapter.setText(this.mboundView8, itemDataPowerText);
        }
    }

    @NonNull
    public static ItemIntelligentTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIntelligentTerminalBinding>inflate(inflater, R.layout.item_intelligent_terminal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIntelligentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_intelligent_terminal, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIntelligentTerminalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentTerminalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view is rejected with a RuntimeException
        // that names the tag it found.
        if (!"layout/item_intelligent_terminal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntelligentTerminalBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): !itemData.online
        flag 5 (0x20L): itemData.online
    flag mapping end*/
}
