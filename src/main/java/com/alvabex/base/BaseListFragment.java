package com.alvabex.base;

import com.alvabex.R;
import com.alvabex.databinding.FragmentBaseListBinding;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.view.BaseMVVMFragment;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

/**
 * List page on fragment_base_list: sets an adapter of getItemLayout() rows with this fragment as
 * presenter, and the request config. It does not load; subclasses call
 * mBinding.recyclerView.firstLoad() after super.initView().
 */
public abstract class BaseListFragment<VM extends BaseViewModel, T> extends BaseMVVMFragment<VM, FragmentBaseListBinding> implements BaseBindingItemPresenter<T> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView() {
        super.initView();
        // Uses mActivity as the context; the adapter starts with a null list until a subclass
        // calls firstLoad().
        SingleTypeBindingAdapter<T> adapter = new SingleTypeBindingAdapter<>(mActivity, null, getItemLayout());
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(getRefreshRecyclerNetConfig());
    }

    /**
     * Layout of one row, bound with this fragment as the item presenter.
     */
    protected abstract int getItemLayout();

    protected abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig();
}
