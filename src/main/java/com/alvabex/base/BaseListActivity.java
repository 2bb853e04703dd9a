package com.alvabex.base;

import com.alvabex.R;
import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

/**
 * List screen on activity_base_list: sets the toolbar title, an adapter of getItemLayout() rows
 * with this activity as presenter, and the request config. It does not load; subclasses call
 * mBinding.recyclerView.firstLoad() after super.initView().
 */
public abstract class BaseListActivity<VM extends BaseViewModel, T> extends BaseMVVMActivity<VM, ActivityBaseListBinding> implements BaseBindingItemPresenter<T> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        // super.initView runs first so the base setup is done before the toolbar and list are
        // touched.
        super.initView();
        mBinding.toolbar.setTitleText(getToolbarTitle());
        // The adapter starts with a null list; rows arrive only once a subclass calls firstLoad().
        SingleTypeBindingAdapter<T> adapter = new SingleTypeBindingAdapter<>(this, null, getItemLayout());
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(getRefreshRecyclerNetConfig());
    }

    /**
     * Layout of one row, bound with this activity as the item presenter.
     */
    protected abstract int getItemLayout();

    protected abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig();

    protected abstract String getToolbarTitle();
}
