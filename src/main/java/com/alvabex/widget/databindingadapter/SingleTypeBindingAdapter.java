package com.alvabex.widget.databindingadapter;

import android.content.Context;

import java.util.List;

/**
 * Every row uses one layout; at most one footer, replaced by each addSingleFootConfig.
 */
public class SingleTypeBindingAdapter<T> extends BaseDataBindingAdapter<T> {

    private int mLayoutId;

    public SingleTypeBindingAdapter(Context context, List<T> list, int layoutId) {
        super(context, list);
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemType(int position, T item) {
        // The layout id is also the only row view type, so a foot key must differ from it.
        return mLayoutId;
    }

    @Override
    protected int getLayoutIdForType(int viewType) {
        return mLayoutId;
    }

    /**
     * Sets the footer; key -1 or layout -1 removes it. The caller refreshes.
     */
    public void addSingleFootConfig(int key, int layoutId, Object data) {
        // Clearing first keeps at most one footer, even when the new key differs from the old one.
        mFootConfigMap.clear();
        if (key != -1 && layoutId != -1) {
            mFootConfigMap.put(key, new FootConfig(layoutId, data));
        }
    }
}
