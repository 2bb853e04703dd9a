/*
 * Paged list of early-warning entries built on BaseListFragment. Each network request gets the
 * current user's id added and is sent through the view model, and results go back into the
 * recycler view. Tapping an item opens the statistical analysis screen for its id. The fragment
 * registers on the default EventBus in initView and unregisters in onDestroy, so both a
 * DataStatisticsEvent and becoming visible to the user trigger a refresh.
 */
package com.alvabex.part.analysis.fragment;

import com.alvabex.R;
import com.alvabex.base.BaseListFragment;
import com.alvabex.bean.EarlyWarningListBean;
import com.alvabex.databinding.FragmentBaseListBinding;
import com.alvabex.event.DataStatisticsEvent;
import com.alvabex.interfaces.RefreshRecyclerLoadStatusListener;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.analysis.viewmodel.EarlyWarningListViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(EarlyWarningListViewModel.class)
public class EarlyWarningListFragment extends BaseListFragment<EarlyWarningListViewModel, EarlyWarningListBean> {


    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params) {
                // Mutates the caller's map in place, so userId is sent along with whatever keys
                // the recycler already placed in it.
                params.put("userId", AccountManager.getInstance().getUserId());
                return mViewModel.getEarlyWarningListData(params);
            }
        };
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_early_warning_list;
    }

    @Override
    public void onItemClick(int position, EarlyWarningListBean bean) {
        IntentController.toStatisticalAnalysisActivity(mActivity, bean.id);
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        mBinding.recyclerView.setIsShowPageManager(true);
        mBinding.recyclerView.setIsDataObject(true);
        // 上拉加载下拉刷新输出监听
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<EarlyWarningListBean>>() {
            @Override
            public void onSucceed(List<EarlyWarningListBean> data, int action) {
                mBinding.recyclerView.setRefreshLoaderMore(true, false);
                // Passes the page and its action unchanged back to the recycler view.
                mBinding.recyclerView.requestNetObjectSuccess(data, action);
            }

            @Override
            public void onError(String msg, int code, int action) {
                super.onError(msg, code, action);
            }

        });

        // The first request is issued only after the listener is attached, so its result reaches
        // onSucceed.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the view model exists, and the null check skips the
        // refresh in that case.
        if (isVisibleToUser && mViewModel != null) {
            mBinding.recyclerView.refresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataStatisticsEvent(DataStatisticsEvent event) {
        mBinding.recyclerView.refresh();
    }
}
