package com.alvabex.widget.databindingadapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.BR;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter whose rows are data-bound layouts: each row gets itemData, itemPosition and presenter
 * set, then the decorator, then its bindings executed. Footers follow the rows; each has a key
 * (also its view type), a layout and the object bound as its itemData. The adapter keeps its own
 * copy of the row list.
 */
public abstract class BaseDataBindingAdapter<T> extends RecyclerView.Adapter<BaseDataBindingAdapter.BindingViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Filled by copying the given list's elements, so later changes to the caller's list do not
     * reach the adapter.
     */
    protected List<T> mListData = new ArrayList<>();
    protected BaseBindingItemPresenter mItemPresenter;
    protected BaseDataBindingDecorator mItemDecorator;
    /**
     * Footers in the order they were added, keyed by foot key.
     */
    protected Map<Integer, FootConfig> mFootConfigMap = new LinkedHashMap<>();
    private View.OnClickListener mFootClickListener;

    public BaseDataBindingAdapter(Context context, List<T> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (list != null) {
            mListData.addAll(list);
        }
    }

    /**
     * View type of a row; must not clash with a foot key.
     */
    protected abstract int getItemType(int position, T item);

    /**
     * Layout inflated for a row view type.
     */
    protected abstract int getLayoutIdForType(int viewType);

    @Override
    public int getItemCount() {
        // Rows come first, then one position per footer. For example, 10 rows and 2 footers give
        // 12 positions, with the footers at 10 and 11.
        return mListData.size() + mFootConfigMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mListData.size()) {
            return getItemType(position, mListData.get(position));
        }
        // Footer positions map to foot keys in insertion order. With 10 rows, position 11 takes
        // the second key.
        return getFootKey(position - mListData.size());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type equal to a foot key is always built as that footer, which is why row types
        // must not match any foot key.
        FootConfig foot = mFootConfigMap.get(viewType);
        int layoutId = foot != null ? foot.layoutId : getLayoutIdForType(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, layoutId, parent, false);
        // Plain layouts (such as foot_not_load_more) have no binding.
        View view = binding != null ? binding.getRoot() : mInflater.inflate(layoutId, parent, false);
        return new BindingViewHolder(view, binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.binding;
        if (position >= mListData.size()) {
            // Set on every bind, so a listener changed later reaches each footer when it is next
            // bound. Plain footers without a binding still get it.
            holder.itemView.setOnClickListener(mFootClickListener);
            if (binding != null) {
                FootConfig foot = mFootConfigMap.get(getFootKey(position - mListData.size()));
                binding.setVariable(BR.itemData, foot.data);
                binding.executePendingBindings();
            }
            return;
        }
        // A row whose layout has no binding is shown as inflated, with no data set.
        if (binding == null) {
            return;
        }
        T item = mListData.get(position);
        binding.setVariable(BR.itemData, item);
        binding.setVariable(BR.itemPosition, position);
        binding.setVariable(BR.presenter, mItemPresenter);
        if (mItemDecorator != null) {
            // Runs after the variables are set and before executePendingBindings, so the decorator
            // can override what they would show.
            mItemDecorator.decorator(binding, position, getItemViewType(position), item);
        }
        binding.executePendingBindings();
    }

    /**
     * Walks the keys in insertion order and returns -1 when index is past the last footer. Cost
     * grows with the number of footers.
     */
    private int getFootKey(int index) {
        int i = 0;
        for (Integer key : mFootConfigMap.keySet()) {
            if (i++ == index) {
                return key;
            }
        }
        return -1;
    }

    public void setItemPresenter(BaseBindingItemPresenter itemPresenter) {
        mItemPresenter = itemPresenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator itemDecorator) {
        mItemDecorator = itemDecorator;
    }

    /**
     * Click listener for every footer's root view.
     */
    public void setFootClickListener(View.OnClickListener footClickListener) {
        mFootClickListener = footClickListener;
    }

    /**
     * The footers by foot key; removing an entry removes that footer.
     */
    public Map<Integer, FootConfig> getBindingViewHolderMap() {
        // Returns the live map, not a copy. Changes show only after a refresh.
        return mFootConfigMap;
    }

    public List<T> getListData() {
        // Returns the live list. Changes made through it show only after refresh().
        return mListData;
    }

    public void clear() {
        mListData.clear();
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with the given list (none when null).
     */
    public void refresh(List<T> list) {
        mListData.clear();
        if (list != null) {
            mListData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (list != null) {
            mListData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAllTop(List<T> list) {
        if (list != null) {
            // Inserts the whole list before the current first row, keeping its order.
            mListData.addAll(0, list);
        }
        notifyDataSetChanged();
    }

    public static class FootConfig {
        public final int layoutId;
        public final Object data;

        public FootConfig(int layoutId, Object data) {
            this.layoutId = layoutId;
            this.data = data;
        }
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
