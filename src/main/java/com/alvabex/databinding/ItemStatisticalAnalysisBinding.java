/*
 * Binds one row of an alarm statistics list: the first text shows the bean's info string and tvNum
 * shows its alarmCount as decimal text. A tap on the whole row calls onItemClick on a
 * BaseBindingItemPresenter with the row position and bean. Each setter stores its variable, ORs in
 * its dirty bit (itemData 0x1, presenter 0x2, itemPosition 0x4) and requests a rebind.
 * executeBindings swaps the flags out under the lock and redraws the texts when 0x1 or the
 * full-rebind bit 0x8 is set. Presenter and position are read only inside the click callback.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.StatisticalAnalysisBean;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Binding for item_statistical_analysis: shows an alarm type and its count, and passes row clicks
 * to the item presenter.
 */
public class ItemStatisticalAnalysisBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvNum;
    // variables
    @Nullable
    private StatisticalAnalysisBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemStatisticalAnalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged views map by index: root at 0, info text at 1 and tvNum at 2; the casts
        // follow that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum = (TextView) bindings[2];
        this.tvNum.setTag(null);
        // Lets DataBindingUtil look this binding up from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting just 0x8 passes both tests in executeBindings, so the texts are redrawn and
            // the row listener is attached.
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
        // Returns false for an id this layout does not declare; a wrong-typed value fails the cast
        // with ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((StatisticalAnalysisBean) variable);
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

    public void setItemData(@Nullable StatisticalAnalysisBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public StatisticalAnalysisBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No test in executeBindings covers 0x2, so a new presenter redraws nothing and takes
            // effect at the next tap.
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
            // 0x4 is likewise read back only by the click callback.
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
            // Taking and zeroing the flags in one locked step means a setter that runs mid-pass
            // sets new bits and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticalAnalysisBean itemData = mItemData;
        String itemDataInfo = null;
        int itemDataAlarmCount = 0;
        // With a null bean the defaults stand: the info text is cleared and tvNum shows "0", since
        // String.valueOf turns the int 0 into "0"; a count of 12 shows "12".
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemData != null) {
                itemDataInfo = itemData.info;
                itemDataAlarmCount = itemData.alarmCount;
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemDataInfo);
            TextViewBindingAdapter.setText(this.tvNum, String.valueOf(itemDataAlarmCount));
        }
        // Listeners read the variables at click time, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView0, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads all three fields when the tap happens; the single listener's sourceId of 1 is not
        // checked.
        StatisticalAnalysisBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // presenter != null
        if ((presenter) != (null)) {
            // Without a presenter the tap is dropped; a null position or bean is passed through
            // unchanged.
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemStatisticalAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatisticalAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemStatisticalAnalysisBinding>inflate(inflater, R.layout.item_statistical_analysis, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStatisticalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatisticalAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_statistical_analysis, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStatisticalAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatisticalAnalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view from another layout: the root's tag must equal this string, else a
        // RuntimeException reports the tag found.
        if (!"layout/item_statistical_analysis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStatisticalAnalysisBinding(bindingComponent, view);
    }
}
