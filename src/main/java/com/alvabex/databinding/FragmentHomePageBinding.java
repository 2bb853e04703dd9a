/*
 * Binds the fragment_home_page layout to a HomePageContract.View presenter and exposes its search
 * field, table area, amount texts, list and count views as fields. The static inflate methods lead
 * through bind's tag check to the constructor, which maps nine slots, builds two click callbacks
 * with ids 1 and 2 and marks a full rebind. The first executeBindings attaches those callbacks to
 * ivSearch and ivNum; each click then reads mPresenter at that moment and calls onSearch or
 * onCallPolice on it. The presenter and item data arrive through setVariable or their setters, and
 * only the presenter setter raises a dirty bit and requests a rebind.
 */
package com.alvabex.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.alvabex.BR;
import com.alvabex.R;

public class FragmentHomePageBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are views reached by id only. Slots 0 to 2 (root, ivSearch, ivNum) are
        // bound views, so the array size below is 9.
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rl_table_data, 4);
        sViewsWithIds.put(R.id.year_amount, 5);
        sViewsWithIds.put(R.id.month_amount, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etSearch;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivNum;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSearch;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.alvabex.view.MyTextView monthAmount;
    @android.support.annotation.NonNull
    public final com.alvabex.view.recyclerView.RefreshRecyclerViewLayout recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTableData;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNum;
    @android.support.annotation.NonNull
    public final com.alvabex.view.MyTextView yearAmount;
    // variables
    @android.support.annotation.Nullable
    private com.alvabex.bean.HomeElectricBean mItemData;
    @android.support.annotation.Nullable
    private com.alvabex.part.home.contract.HomePageContract.View mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 passed to super there are no observed fields, so no change is
        // ever reported.
        return false;
    }

    public FragmentHomePageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots as laid out in the static block's comment.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[3];
        this.ivNum = (android.widget.ImageView) bindings[2];
        // Tags are cleared on the bound views; id-only views such as etSearch keep theirs.
        this.ivNum.setTag(null);
        this.ivSearch = (android.widget.ImageView) bindings[1];
        this.ivSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthAmount = (com.alvabex.view.MyTextView) bindings[6];
        this.recyclerView = (com.alvabex.view.recyclerView.RefreshRecyclerViewLayout) bindings[7];
        this.rlTableData = (android.widget.RelativeLayout) bindings[4];
        this.tvNum = (android.widget.TextView) bindings[8];
        this.yearAmount = (com.alvabex.view.MyTextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; setPresenter uses 0x2, and no other bit is set in
                // this class.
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

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemData and presenter are taken, and any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((com.alvabex.bean.HomeElectricBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.alvabex.part.home.contract.HomePageContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@android.support.annotation.Nullable com.alvabex.bean.HomeElectricBean ItemData) {
        // Stores the value for getItemData only; no dirty bit is set and no rebind is requested.
        this.mItemData = ItemData;
    }
    @android.support.annotation.Nullable
    public com.alvabex.bean.HomeElectricBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@android.support.annotation.Nullable com.alvabex.part.home.contract.HomePageContract.View Presenter) {
        // Sets bit 0x2, notifies observers of BR.presenter and schedules a rebind. Listeners are
        // not reattached by this, since executeBindings tests only 0x4 and 0x2 & 0x4 is 0.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.alvabex.part.home.contract.HomePageContract.View getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zero under the lock, so a bit set by setPresenter on another thread just
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvabex.part.home.contract.HomePageContract.View presenter = mPresenter;
        // Runs only on the full-rebind bit: flags of 0x4 from the constructor give 0x4 & 0x4 =
        // 0x4, so the first pass attaches both listeners, while a later pass with only 0x2 gives 0
        // and skips this.
        if ((dirtyFlags & 0x4L) != 0) {
            com.alvabex.utils.DataBindingUtils.setOnClick(this.ivNum, mCallback36);
            com.alvabex.utils.DataBindingUtils.setOnClick(this.ivSearch, mCallback35);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        switch(sourceId) {
            // Id 1 comes from mCallback35 on ivSearch.
            case 1: {
                // localize variables for thread safety
                com.alvabex.part.home.contract.HomePageContract.View presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSearch();
                }
                break;
            }
            // Id 2 comes from mCallback36 on ivNum.
            case 2: {
                // localize variables for thread safety
                com.alvabex.part.home.contract.HomePageContract.View presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCallPolice();
                }
                break;
            }
        }
    }
    @android.support.annotation.NonNull
    public static FragmentHomePageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentHomePageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the inflated root to root only when root is non-null and attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentHomePageBinding>inflate(inflater, com.alvabex.R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentHomePageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentHomePageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached, and sends the view through bind's tag
        // check.
        return bind(inflater.inflate(com.alvabex.R.layout.fragment_home_page, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentHomePageBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentHomePageBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the comparison, because the literal is the receiver, and
        // throws a RuntimeException carrying the tag found.
        if (!"layout/fragment_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePageBinding(bindingComponent, view);
    }
    // dirty flag, all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
