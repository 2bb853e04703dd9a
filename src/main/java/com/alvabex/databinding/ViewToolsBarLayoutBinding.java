/*
 * Connects the toolbar layout to a ToolsBarLayout view: a rebind copies its titleText and
 * titleColor onto tvToolbar, and clicks on the left image, the right image and the right text are
 * routed back to that view. Pending work is kept in mDirtyFlags, where bit 0x1 means setView ran
 * and bit 0x2 means invalidateAll ran. Each setter sets its bit under the lock and then requests a
 * rebind. executeBindings takes and clears the flags under the same lock, then works only from its
 * local copy. The listener objects are made once in the constructor and look up mView only when a
 * click arrives.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.ToolsBarLayout;

/**
 * Binds the title bar of ToolsBarLayout: the title text and colour come from the view's
 * titleText and titleColor fields, and the three click targets go to the view's handlers.
 */
@SuppressWarnings("unchecked")
public class ViewToolsBarLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 4 are the views found by tag, so this starts at 5.
        sViewsWithIds.put(com.alvabex.R.id.toolbar, 5);
    }

    // views
    @NonNull
    public final ImageView ivLeftImage;
    @NonNull
    public final ImageView ivRightRight;
    /**
     * The root RelativeLayout in slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvToolbar;
    // variables
    @Nullable
    private ToolsBarLayout mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewToolsBarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields; none are tracked, which is why onFieldChange
        // has nothing to do.
        super(bindingComponent, root, 0);
        // mapBindings fills 6 slots: each tagged view lands at its tag index, and toolbar lands at
        // the index given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivLeftImage = (ImageView) bindings[1];
        // Binding tags are cleared once the views are mapped; toolbar was matched by id and is
        // left untouched.
        this.ivLeftImage.setTag(null);
        this.ivRightRight = (ImageView) bindings[3];
        this.ivRightRight.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.tvRightText = (TextView) bindings[4];
        this.tvRightText.setTag(null);
        this.tvToolbar = (TextView) bindings[2];
        this.tvToolbar.setTag(null);
        // Links the root view back to this binding so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on.
        mCallback107 = new OnClickListener(this, 2);
        mCallback108 = new OnClickListener(this, 3);
        // Sets bit 0x2 so the first pass attaches the listeners and binds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped; that is
                // harmless because a pass with bit 0x2 rereads the title as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the next executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view is accepted.
        if (BR.view == variableId) {
            // The cast throws ClassCastException if another type is passed under BR.view.
            setView((ToolsBarLayout) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The title fields are plain fields, read only when a view is set or all is invalidated.
     */
    public void setView(@Nullable ToolsBarLayout View) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also sees this view.
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass rereads the title but does not attach the
            // listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public ToolsBarLayout getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means that a setView during this pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewTitleText = null;
        int viewTitleColor = 0;
        // mView is read once, so the text and the colour both come from the same view.
        ToolsBarLayout view = mView;

        // Either bit rereads the title. For example, setView alone gives 0x1, and 0x1 & 0x3 is
        // nonzero, so the text updates.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view the defaults stay, so the title gets null text and colour 0.
                if (view != null) {
                    // read view.titleText
                    viewTitleText = view.titleText;
                    // read view.titleColor
                    viewTitleColor = view.titleColor;
                }
        }
        // Listeners are attached only when bit 0x2 is set. For example, flags 0x1 from setView
        // give 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api callbacks
            DataBindingUtils.setOnClick(this.ivLeftImage, mCallback106);

            // api callbacks
            DataBindingUtils.setOnClick(this.ivRightRight, mCallback107);

            // api callbacks
            DataBindingUtils.setOnClick(this.tvRightText, mCallback108);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbar, viewTitleText);
            // The value is used as a raw colour int, not as a resource id.
            this.tvToolbar.setTextColor(viewTitleColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is ivLeftImage to leftImageClick, 2 is ivRightRight to rightImageClick and 3 is
        // tvRightText to rightTextClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                ToolsBarLayout view = mView;

                // Copying mView into a local first means a setView(null) between the check and the
                // call cannot cause a NullPointerException; with no view the click is dropped. An
                // unknown sourceId matches no case and does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.leftImageClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                ToolsBarLayout view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.rightImageClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                ToolsBarLayout view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.rightTextClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ViewToolsBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overloads that take a ViewGroup inflate through
        // DataBindingUtil, which builds this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewToolsBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewToolsBarLayoutBinding>inflate(inflater, R.layout.view_tools_bar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewToolsBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewToolsBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.view_tools_bar_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ViewToolsBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewToolsBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's binding tag is accepted; a root that has already
        // been bound no longer has that tag and fails here with RuntimeException.
        if (!"layout/view_tools_bar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewToolsBarLayoutBinding(bindingComponent, view);
    }
}
