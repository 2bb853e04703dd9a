/*
 * Binds the settings layout to a MineInformationBean and a SetUpContract.View. executeBindings
 * shows the bean's portrait through DataBindingUtils.onAvatarDisplayRound and its username in
 * mboundView4 when the bean changes or on a full rebind. It attaches the four click listeners on a
 * full rebind only. Clicks return through _internalCallbackOnClick, which reads mView and mData at
 * click time. The flag bits are 0x1 for data, 0x2 for view and 0x4 for a full rebind.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.part.mine.contract.SetUpContract;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

/**
 * Binds activity_set_up. Avatar and name come from data; the rows send taps to the
 * SetUpContract.View, the name and password rows with the current username and cellphone.
 */
public class ActivitySetUpBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, so the tagged views fill slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take the slots after the tagged ones, from 7 on.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 7);
    }

    // views
    @NonNull
    public final ImageView ivHeadPortrait;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final MyToolbarView toolbar;
    // variables
    @Nullable
    private MineInformationBean mData;
    @Nullable
    private SetUpContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySetUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7; each cast below must match the view at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivHeadPortrait = (ImageView) bindings[2];
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (MyToolbarView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 1);
        // Ids 1 to 4 select onPortrait, onName, onPasswordModify and onSignOut in
        // _internalCallbackOnClick.
        mCallback127 = new OnClickListener(this, 2);
        mCallback128 = new OnClickListener(this, 3);
        mCallback129 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that both branches of executeBindings test, so it forces
                // the text, the avatar and the listeners.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted, data and view; any other id returns false.
        if (BR.data == variableId) {
            setData((MineInformationBean) variable);
        }
        else if (BR.view == variableId) {
            setView((SetUpContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MineInformationBean Data) {
        // The bean is stored before the flag is set, so a click right after this passes the new
        // username or cellphone even before the rebind runs.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next rebind refresh the avatar and name from this bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public MineInformationBean getData() {
        return mData;
    }

    public void setView(@Nullable SetUpContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so setting the view redraws
            // nothing; clicks read mView directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public SetUpContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once after the flags are taken, so one pass uses a single bean even if
        // setData runs meanwhile. That later setData sets a new bit for the next pass.
        MineInformationBean data = mData;
        String dataUsername = null;
        String dataPortrait = null;

        // Values are read only when data changes or on a full rebind; a null data clears them.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setData alone the flags are 0x1, and 0x1 & 0x5 is 1, so this block
            // runs. After setView alone, 0x2 & 0x5 is 0 and the block is skipped.
            if (data != null) {
                dataUsername = data.username;
                dataPortrait = data.portrait;
            }
            // With no bean, the portrait passed is null, and DataBindingUtils decides what the
            // avatar then shows.
            DataBindingUtils.onAvatarDisplayRound(this.ivHeadPortrait, dataPortrait);
            // A null username leaves mboundView4 empty.
            TextViewBindingAdapter.setText(this.mboundView4, dataUsername);
        }
        // Listeners are attached on a full rebind only; they read the variables when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after setData alone, 0x1 & 0x4 is 0, so this block is skipped.
            DataBindingUtils.setOnClick(this.mboundView1, mCallback126);
            DataBindingUtils.setOnClick(this.mboundView3, mCallback127);
            DataBindingUtils.setOnClick(this.mboundView5, mCallback128);
            DataBindingUtils.setOnClick(this.mboundView6, mCallback129);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is the id set in the constructor; ids outside 1 to 4 match nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With the variable unset, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SetUpContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPortrait();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SetUpContract.View view = mView;
                // Both variables are read once, so the null check and the call see the same
                // objects.
                MineInformationBean data = mData;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    String dataUsername = null;
                    // A null bean still calls onName, passing a null username.
                    if (data != null) {
                        dataUsername = data.username;
                    }
                    view.onName(dataUsername);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SetUpContract.View view = mView;
                MineInformationBean data = mData;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    String dataCellphone = null;
                    // Likewise, a null bean passes a null cellphone to onPasswordModify.
                    if (data != null) {
                        dataCellphone = data.cellphone;
                    }
                    view.onPasswordModify(dataCellphone);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SetUpContract.View view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Id 4 comes from mboundView6, the only TextView with a listener.
                    view.onSignOut();
                }
                break;
            }
        }
    }
}
