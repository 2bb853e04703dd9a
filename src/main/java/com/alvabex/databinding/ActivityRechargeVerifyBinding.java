/*
 * Connects the recharge-verify layout to a RegisterVerifyActivity acting as presenter, sending
 * clicks on two tagged text views to it. The constructor maps 7 slots, creates callbacks numbered
 * 1 and 2, and requests a full rebind. The first executeBindings attaches those callbacks, and the
 * click handler calls onSignClick or onTvClick on the presenter held at click time. The image-data
 * string is only stored and read back; no step here uses it for binding.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.part.login.activity.RegisterVerifyActivity;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.view.VerCodeInputView;

@SuppressWarnings("unchecked")
public class ActivityRechargeVerifyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 3);
        sViewsWithIds.put(com.alvabex.R.id.phone_title, 4);
        sViewsWithIds.put(com.alvabex.R.id.tv_phone, 5);
        sViewsWithIds.put(com.alvabex.R.id.editText, 6);
    }

    // views
    @NonNull
    public final VerCodeInputView editText;
    @NonNull
    public final TextView ivHare;
    /**
     * Slot 0 is the root layout; in this class it is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout phoneTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPhone;
    // variables
    @Nullable
    private RegisterVerifyActivity mPresenter;
    @Nullable
    private String mImageData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects the root of an inflated activity_recharge_verify tree, whose tag bind checks first.
     * The three tag-found views have their tags cleared after capture. editText, phoneTitle,
     * toolbar and tvPhone are found by id and keep their tags.
     */
    public ActivityRechargeVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editText = (VerCodeInputView) bindings[6];
        this.ivHare = (TextView) bindings[1];
        this.ivHare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTitle = (LinearLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        // Records this binding on the root so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class the full-rebind bit is 0x4, and 0x1 marks a presenter change.
                // Assigning clears any pending 0x1, which executeBindings never tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run and zeroed the flags, and true again after any
            // setPresenter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter and the image data both return true; any other id returns
        // false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((RegisterVerifyActivity) variable);
        }
        else if (BR.imageData == variableId) {
            setImageData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable RegisterVerifyActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings checks only 0x4, so this does not re-attach listeners. Clicks reach
            // the new presenter because the handler reads mPresenter on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public RegisterVerifyActivity getPresenter() {
        return mPresenter;
    }
    /**
     * Stores the string only: it sets no dirty bit, sends no property change and requests no
     * rebind, so nothing on screen is driven by it here.
     */
    public void setImageData(@Nullable String ImageData) {
        this.mImageData = ImageData;
    }
    @Nullable
    public String getImageData() {
        return mImageData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock keeps a bit set concurrently by a
            // setter for this pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field commands
        RegisterVerifyActivity presenter = mPresenter;
        // Example: after construction the flags are 0x4, so both listeners are attached. After
        // setPresenter alone the flags are 0x1, 0x1 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // api callbacks
            DataBindingUtils.setOnClick(this.ivHare, mCallback18);

            // api callbacks
            DataBindingUtils.setOnClick(this.tvCount, mCallback19);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so this has no field changes to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter makes both cases do nothing, and any other sourceId is ignored, so
        // stray clicks never throw here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                RegisterVerifyActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSignClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                RegisterVerifyActivity presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onTvClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRechargeVerifyBinding>inflate(inflater, R.layout.activity_recharge_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then passes the view to bind so the root tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_recharge_verify, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRechargeVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout fails the equals and throws, naming the tag
        // that was found.
        if (!"layout/activity_recharge_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeVerifyBinding(bindingComponent, view);
    }
}
