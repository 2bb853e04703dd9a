/*
 * Connects the perform-condition screen layout to a PerformConditionContract.View so that four
 * tagged views forward their clicks to it. The constructor maps the inflated tree into a 13-slot
 * array, keeps the views it needs, creates four click callbacks numbered 1 to 4 and calls
 * invalidateAll. The first executeBindings sees the full-rebind bit and attaches those callbacks.
 * _internalCallbackOnClick then turns each callback number into onType, onState, onPreserve or
 * onCancel on whichever view is current at click time. Because of that, setView changes who
 * receives clicks without re-attaching any listener.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.part.equipment.contract.PerformConditionContract;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.MyToolbarView;

@SuppressWarnings("unchecked")
public class ActivityPerformConditionBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 5);
        sViewsWithIds.put(com.alvabex.R.id.recycler_view, 6);
        sViewsWithIds.put(com.alvabex.R.id.ll_bottom, 7);
        sViewsWithIds.put(com.alvabex.R.id.tv_type, 8);
        sViewsWithIds.put(com.alvabex.R.id.tv_state, 9);
        sViewsWithIds.put(com.alvabex.R.id.tv_num_title, 10);
        sViewsWithIds.put(com.alvabex.R.id.tv_num_company, 11);
        sViewsWithIds.put(com.alvabex.R.id.et_num, 12);
    }

    // views
    @NonNull
    public final EditText etNum;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout llPop;
    /**
     * Slots 1 to 4 are private because, inside this class, they are used only to receive the four
     * click callbacks.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvNumCompany;
    @NonNull
    public final TextView tvNumTitle;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvType;
    // variables
    @Nullable
    private PerformConditionContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects root to be the inflated activity_perform_condition tree; bind checks its tag before
     * calling here. If a view in a slot is not of the cast type, the constructor throws
     * ClassCastException. Each tag-found view (slots 0 to 4) has its tag cleared once captured,
     * while views found by id keep their tags.
     */
    public ActivityPerformConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etNum = (EditText) bindings[12];
        this.llBottom = (LinearLayout) bindings[7];
        this.llPop = (RelativeLayout) bindings[0];
        this.llPop.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.toolbar = (MyToolbarView) bindings[5];
        this.tvNumCompany = (TextView) bindings[11];
        this.tvNumTitle = (TextView) bindings[10];
        this.tvState = (TextView) bindings[9];
        this.tvType = (TextView) bindings[8];
        // Tags the root with this binding so the library can return the same binding for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 4);
        // Replaces the all-ones start value of mDirtyFlags with just the full-rebind bit, so the
        // first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the view variable changed.
                // Assigning here, rather than OR-ing, drops any pending 0x1, and executeBindings
                // has no work that depends on 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has to run. This returns false only after
            // executeBindings has read and zeroed the flags and nothing has set a bit since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is taken. Any other id changes nothing and returns false.
        if (BR.view == variableId) {
            setView((PerformConditionContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable PerformConditionContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets only the view bit, which executeBindings never tests, so the attached listeners
            // stay as they are. The click handler reads mView when each click happens, so the new
            // view, or null, takes effect from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public PerformConditionContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a bit set by a concurrent setView or
        // invalidateAll from being lost: this pass either sees it, or it stays set for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field commands
        PerformConditionContract.View view = mView;
        // Worked case: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so all four
        // listeners are attached. A later setView leaves 0x1, and 0x1 & 0x2 is 0, so nothing is
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView1, mCallback26);

            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView2, mCallback27);

            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView3, mCallback28);

            // api callbacks
            DataBindingUtils.setOnClick(this.mboundView4, mCallback29);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a count of 0 observed fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null mView makes every case do nothing, so clicks before setView, or after
        // setView(null), are dropped without error. A sourceId outside 1 to 4 matches no case and
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PerformConditionContract.View view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PerformConditionContract.View view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PerformConditionContract.View view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onPreserve();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PerformConditionContract.View view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onCancel();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPerformConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Overloads that take a parent go through
        // DataBindingUtil.inflate with the layout id, which creates the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerformConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPerformConditionBinding>inflate(inflater, R.layout.activity_perform_condition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPerformConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerformConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root, and the
        // result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_perform_condition, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPerformConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerformConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with no tag, or with another layout's tag, fails the equals and throws, so only a
        // tree inflated from this layout is accepted.
        if (!"layout/activity_perform_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPerformConditionBinding(bindingComponent, view);
    }
}
