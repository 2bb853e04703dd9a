/*
 * Connects the itme_timing_control row to a TimingControlBean, a TimingControlActivity presenter
 * and a position. Setters store the value, set a bit in mDirtyFlags (0x1 itemData, 0x2 presenter,
 * 0x4 itemPosition) and request a rebind. executeBindings then writes five text fields when bit
 * 0x1 or the full-rebind bit 0x8 is set. Two listeners with ids 1 and 2 both go to
 * _internalCallbackOnClick, which switches on the id and reads the current fields at click time.
 * The inflate and bind factories check the root's layout tag before building the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.bean.TimingControlBean;
import com.alvabex.part.equipment.activity.TimingControlActivity;
import com.alvabex.utils.DataBindingUtils;

/**
 * Binding for itme_timing_control: shows a timer (type, time, state, lines, days). A row click
 * calls the presenter's onItemClick, the delete button its onDelete with the timer id.
 */
public class ItmeTimingControlBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null tables mean all seven bound views are found through their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private TimingControlBean mItemData;
    @Nullable
    private TimingControlActivity mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 0 given to super means no observable fields are watched. mDirtyFlags holds -1L until
     * invalidateAll below replaces it.
     */
    public ItmeTimingControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 to 6 by tag index: slot 0 is the root LinearLayout, slots 1 to 5 are the
        // text fields, and slot 6 is the view that gets the delete listener.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured; setRootTag then ties this binding
        // to the root alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Starts with 0x8 so the first executeBindings sets all five texts and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, not ORs, the flags; 0x8 by itself already covers everything the 0x1, 0x2 and
        // 0x4 bits would have done.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any setter call and the next executeBindings, which resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((TimingControlBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((TimingControlActivity) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable TimingControlBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about itemData before the rebind is requested.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public TimingControlBean getItemData() {
        return mItemData;
    }

    /**
     * Only read on click, so its 0x2 bit causes no view updates during a rebind.
     */
    public void setPresenter(@Nullable TimingControlActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public TimingControlActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Passed, possibly null, as the first argument of onItemClick.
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
        // False because no observable fields were registered. Changing a field of the current
        // TimingControlBean shows only after setItemData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter running during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimingControlBean itemData = mItemData;
        String itemDataTimeTypeText = null;
        String itemDataTime = null;
        String itemDataStatusText = null;
        String itemDataChannelText = null;
        String itemDataWeekdayText = null;
        // 0x9 is 0x1 or 0x8. For example, flags 0x4 from setItemPosition give 0x4 & 0x9 = 0, so no
        // text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves all five strings null, and each text view is set to null.
            if (itemData != null) {
                itemDataTimeTypeText = itemData.timeTypeText;
                itemDataTime = itemData.time;
                itemDataStatusText = itemData.statusText;
                itemDataChannelText = itemData.channelText;
                itemDataWeekdayText = itemData.weekdayText;
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemDataTimeTypeText);
            TextViewBindingAdapter.setText(this.mboundView2, itemDataTime);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataStatusText);
            TextViewBindingAdapter.setText(this.mboundView4, itemDataChannelText);
            TextViewBindingAdapter.setText(this.mboundView5, itemDataWeekdayText);
        }
        // Listeners read the variables at click time, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView0, mCallback1);
            DataBindingUtils.setOnClick(this.mboundView6, mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                TimingControlBean itemData = mItemData;
                TimingControlActivity presenter = mPresenter;
                // Read at the moment of the click, so the latest setItemPosition value is used
                // even if no rebind has run since.
                Integer itemPosition = mItemPosition;
                // presenter != null
                if ((presenter) != (null)) {
                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
            case 2: {
                TimingControlBean itemData = mItemData;
                // The delete case does not read itemPosition; it uses only the bean's id.
                TimingControlActivity presenter = mPresenter;
                // presenter != null
                if ((presenter) != (null)) {
                    // itemData.id
                    int itemDataId = 0;
                    // Without an item, onDelete is called with id 0. For example, a row whose
                    // itemData was set to null reports onDelete(0).
                    if ((itemData) != (null)) {
                        itemDataId = itemData.id;
                    }
                    presenter.onDelete(itemDataId);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItmeTimingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItmeTimingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.itme_timing_control under root and returns the binding
        // it creates.
        return DataBindingUtil.<ItmeTimingControlBinding>inflate(inflater, R.layout.itme_timing_control, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItmeTimingControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItmeTimingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.itme_timing_control, null, false), bindingComponent);
    }

    @NonNull
    public static ItmeTimingControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItmeTimingControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of itme_timing_control carries the tag layout/itme_timing_control_0. Any
        // other view fails here, and a view with no tag shows null in the message.
        if (!"layout/itme_timing_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItmeTimingControlBinding(bindingComponent, view);
    }
}
