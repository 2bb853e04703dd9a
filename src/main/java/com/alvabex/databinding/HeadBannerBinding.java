/*
 * Binds the head_banner layout's AutoSwitchView to a single Integer variable, itemPosition.
 * setItemPosition, reached directly or through setVariable, stores the value, sets dirty bit 1 and
 * requests a rebind. executeBindings then passes the banner and the unboxed position to
 * DataBindingUtils.initBanner. invalidateAll sets bit 2, so the first pass also runs initBanner,
 * using 0 when no position has been set yet.
 */
package com.alvabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvabex.BR;
import com.alvabex.R;
import com.alvabex.utils.DataBindingUtils;
import com.alvabex.widget.loopviewpage.AutoSwitchView;

public class HeadBannerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AutoSwitchView banner;
    @Nullable
    private Integer mItemPosition;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public HeadBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the banner. There is no id map, so both
        // views are found by their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.banner = (AutoSwitchView) bindings[1];
        this.banner.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means refresh everything. executeBindings tests mask 3, so it acts on this bit
            // as well as on the itemPosition bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only itemPosition is taken; any other id is reported as unhandled.
        if (BR.itemPosition != variableId) {
            return false;
        }
        // A value that is not an Integer fails this cast with a ClassCastException.
        setItemPosition((Integer) variable);
        return true;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // The value is stored before the flag is set, so the pass that follows reads the new
        // position.
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            // The OR keeps any bit already pending, such as bit 2 from invalidateAll, so both are
            // handled in the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is read after the flags are reset. A set that lands after this point sets bit
        // 1 again and schedules another pass.
        Integer ItemPosition = this.mItemPosition;
        int androidDatabindingViewDataBindingSafeUnboxItemPosition = 0;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null position into 0. For example, after invalidateAll the flags
            // are 2, and 2 & 3 = 2 is nonzero, so this unboxes null to 0.
            androidDatabindingViewDataBindingSafeUnboxItemPosition = safeUnbox(ItemPosition);
        }
        if ((dirtyFlags & 3) != 0) {
            // initBanner runs on every pass in which either bit is set. That means it also runs
            // again when the same position is set twice.
            DataBindingUtils.initBanner(this.banner, androidDatabindingViewDataBindingSafeUnboxItemPosition);
        }
    }

    @NonNull
    public static HeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates head_banner and returns this binding for its root, attached or
        // not depending on attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.head_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.head_banner, null, false), bindingComponent);
    }

    @NonNull
    public static HeadBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this string, null included, is rejected with a
        // RuntimeException.
        if ("layout/head_banner_0".equals(view.getTag())) {
            return new HeadBannerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
