package com.alvabex.widget.databindingadapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import java.util.List;

/**
 * Rows pick their layout through getMyItemViewType and the types registered with addItemViewType;
 * the default layout serves as the default type. Any number of footers, by key.
 */
public class MultiTypeBindingAdapter<T> extends BaseDataBindingAdapter<T> {

    private int mDefaultLayoutId;
    /**
     * View type to layout.
     */
    private ArrayMap<Integer, Integer> mItemTypeMap = new ArrayMap<>();

    public MultiTypeBindingAdapter(Context context, List<T> list, int defaultLayoutId) {
        super(context, list);
        mDefaultLayoutId = defaultLayoutId;
        // The default layout id doubles as its own view type, so the default return of
        // getMyItemViewType maps straight to it.
        mItemTypeMap.put(defaultLayoutId, defaultLayoutId);
    }

    /**
     * Returns the default type; override to pick a type registered with addItemViewType. ext is
     * the type-to-layout map.
     */
    public int getMyItemViewType(int position, ArrayMap ext, T item) {
        return mDefaultLayoutId;
    }

    public void addItemViewType(int viewType, int layoutId) {
        // Calling again with the same type replaces its layout, including the default type.
        mItemTypeMap.put(viewType, layoutId);
    }

    @Override
    protected int getItemType(int position, T item) {
        return getMyItemViewType(position, mItemTypeMap, item);
    }

    @Override
    protected int getLayoutIdForType(int viewType) {
        Integer layoutId = mItemTypeMap.get(viewType);
        // Types never registered fall back to the default layout instead of failing.
        return layoutId != null ? layoutId : mDefaultLayoutId;
    }

    /**
     * Adds or replaces the footer with this key. The caller refreshes.
     */
    public void addSingleFootConfig(int key, int layoutId, Object data) {
        // A new key is placed after the existing footers; an existing key keeps its place and only
        // its config changes.
        mFootConfigMap.put(key, new FootConfig(layoutId, data));
    }

    public void removeFootViewForFootKey(int key) {
        // Refreshes only when a footer with this key was actually present.
        if (mFootConfigMap.remove(key) != null) {
            notifyDataSetChanged();
        }
    }
}
