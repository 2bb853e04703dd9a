/*
 * Binds the fragment_mine_page layout to a MinePageContract.View and a MineInformationBean: the
 * bean supplies the avatar, nickname and phone text, and the view receives clicks from five rows.
 * Control runs from the static inflate methods through bind's tag check to the constructor, which
 * maps sixteen slots, builds five click callbacks with ids 1 to 5 and requests a full rebind.
 * setView and setData each raise their own dirty bit and request a rebind. executeBindings redraws
 * the bean fields when the data or full-rebind bit is set, and attaches listeners and writes the
 * version label only on the full-rebind bit. Each click reads mView when fired and calls the
 * method matching its callback id.
 */
package com.alvabex.databinding;

import android.view.View;

import com.alvabex.BR;
import com.alvabex.R;

public class FragmentMinePageBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 15 are views reached by id only; slots 0 to 9 are the bound views, so
        // mapBindings is given a size of 16.
        sViewsWithIds.put(R.id.iv_instructions, 10);
        sViewsWithIds.put(R.id.tv_name_order, 11);
        sViewsWithIds.put(R.id.iv_gesture_password, 12);
        sViewsWithIds.put(R.id.iv_mine_timing, 13);
        sViewsWithIds.put(R.id.iv_version_number, 14);
        sViewsWithIds.put(R.id.iv_set_up, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAvatars;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivGesturePassword;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivInstructions;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivMineTiming;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSetUp;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivVersionNumber;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView6;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView7;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView8;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView9;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNameOrder;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNickname;
    // variables
    @android.support.annotation.Nullable
    private com.alvabex.part.home.contract.MinePageContract.View mView;
    @android.support.annotation.Nullable
    private com.alvabex.bean.MineInformationBean mData;
    @android.support.annotation.Nullable
    private java.lang.Integer mPosition;
    /**
     * Field names do not match callback ids: mCallback13 is id 1, mCallback14 id 2, mCallback15 id
     * 3, mCallback16 id 4, mCallback17 id 5.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback15;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback16;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback13;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback14;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback17;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no change is ever reported here.
        return false;
    }

    public FragmentMinePageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivAvatars = (android.widget.ImageView) bindings[1];
        // Tags are cleared on the bound views only; id-only slots such as ivGesturePassword keep
        // theirs.
        this.ivAvatars.setTag(null);
        this.ivGesturePassword = (android.widget.ImageView) bindings[12];
        this.ivInstructions = (android.widget.ImageView) bindings[10];
        this.ivMineTiming = (android.widget.ImageView) bindings[13];
        this.ivSetUp = (android.widget.ImageView) bindings[15];
        this.ivVersionNumber = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNameOrder = (android.widget.TextView) bindings[11];
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 view, 0x2 data, 0x8 full rebind. The assignment replaces the
                // all-ones start value with only the full-rebind bit.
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

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only view, data and position are taken, and any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.alvabex.part.home.contract.MinePageContract.View) variable);
        }
        else if (BR.data == variableId) {
            setData((com.alvabex.bean.MineInformationBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@android.support.annotation.Nullable com.alvabex.part.home.contract.MinePageContract.View View) {
        // Sets bit 0x1 and notifies observers of BR.view. No block in executeBindings tests this
        // bit: 0x1 & 0xa and 0x1 & 0x8 are both 0. Clicks still reach the new view because the
        // callbacks read mView when fired.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.alvabex.part.home.contract.MinePageContract.View getView() {
        return mView;
    }

    public void setData(@android.support.annotation.Nullable com.alvabex.bean.MineInformationBean Data) {
        // Sets bit 0x2, which falls inside the 0xa mask, so the next pass rereads portrait,
        // username and cellphone.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.alvabex.bean.MineInformationBean getData() {
        return mData;
    }

    public void setPosition(@android.support.annotation.Nullable java.lang.Integer Position) {
        // Stores the value only, with no dirty bit or rebind.
        this.mPosition = Position;
    }
    @android.support.annotation.Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under one lock, so setView or setData on another thread cannot slip a
            // bit between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvabex.part.home.contract.MinePageContract.View view = mView;
        java.lang.String dataPortrait = null;
        com.alvabex.bean.MineInformationBean data = mData;
        java.lang.String tvStringUsername = null;
        java.lang.String tvStringCellphone = null;

        // 0xa is 0x2 | 0x8, so the bean is read after setData or a full rebind. Flags 0x2 give 0x2
        // & 0xa = 0x2 and this runs; flags 0x1 give 0 and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean the three strings stay null and are still passed to the setters
                // below.
                if (data != null) {
                    // read data.portrait
                    dataPortrait = data.portrait;
                    // read data.username
                    tvStringUsername = data.username;
                    // read data.cellphone
                    tvStringCellphone = data.cellphone;
                }
        }
        // Same mask as the read above, so the avatar and the two texts are written in exactly the
        // passes where the bean was read.
        if ((dirtyFlags & 0xaL) != 0) {

            com.alvabex.utils.DataBindingUtils.onAvatarDisplayRound(this.ivAvatars, dataPortrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvStringCellphone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, tvStringUsername);
        }
        // Only the full-rebind bit attaches the listeners and writes the version label; the
        // constructor's invalidateAll puts 0x8 in the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            // Row to callback: mboundView4 id 1 onInstructions, mboundView5 id 2
            // onGesturePassword, mboundView6 id 3 onMineTiming, mboundView7 id 4 onVersionNumber,
            // mboundView9 id 5 onSetUp.
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView4, mCallback13);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView5, mCallback14);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView6, mCallback15);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView7, mCallback16);
            // Prefixes the version name from AppUtils with V; a version name of 1.0.3 shows as
            // V1.0.3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ("V" + com.alvabex.utils.AppUtils.getAppInfo().getVersionName()));
            com.alvabex.utils.DataBindingUtils.setOnClick(this.mboundView9, mCallback17);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        // Cases follow callback ids, not field names, and each ends in break, so their order has
        // no effect.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.alvabex.part.home.contract.MinePageContract.View view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onMineTiming();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alvabex.part.home.contract.MinePageContract.View view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onVersionNumber();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.alvabex.part.home.contract.MinePageContract.View view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onInstructions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alvabex.part.home.contract.MinePageContract.View view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onGesturePassword();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.alvabex.part.home.contract.MinePageContract.View view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onSetUp();
                }
                break;
            }
        }
    }
    @android.support.annotation.NonNull
    public static FragmentMinePageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMinePageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root is attached to root only when root is non-null and attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentMinePageBinding>inflate(inflater, com.alvabex.R.layout.fragment_mine_page, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentMinePageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMinePageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view stays detached, then passes it to bind for the
        // tag check.
        return bind(inflater.inflate(com.alvabex.R.layout.fragment_mine_page, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentMinePageBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMinePageBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null or mismatched tags fail the check, since the literal is the receiver, and throw a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_mine_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMinePageBinding(bindingComponent, view);
    }
    // dirty flag, all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
