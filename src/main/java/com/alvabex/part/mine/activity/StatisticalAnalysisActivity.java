/*
 * Lists statistical entries for one device, whose id comes from the "id" extra and is 0 when the
 * extra is absent. The rows are loaded once through StatisticalAnalysisViewModel, with refresh and
 * load-more turned off. Tapping an item does nothing.
 */
package com.alvabex.part.mine.activity;

import com.alvabex.R;
import com.alvabex.base.BaseListActivity;
import com.alvabex.bean.StatisticalAnalysisBean;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.mine.viewmodel.StatisticalAnalysisViewModel;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateViewModel(StatisticalAnalysisViewModel.class)
public class StatisticalAnalysisActivity extends BaseListActivity<StatisticalAnalysisViewModel, StatisticalAnalysisBean> {
    private int id;

    @Override
    public void onItemClick(int pos, StatisticalAnalysisBean item) {
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_statistical_analysis;
    }

    @Override
    public void initView() {
        super.initView();
        // Must be read before firstLoad, because the request built in getNetObservable reads this
        // field.
        id = getIntent().getIntExtra("id", 0);
        mBinding.recyclerView.firstLoad();
        mBinding.recyclerView.setRefreshLoaderMore(false, false);

    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {

            @Override
            public Observable getNetObservable(Map<String, Object> map) {
                // Writes userId and deviceId into the map the list supplies, replacing any entries
                // already under those keys, then passes the map to the view model.
                map.put("userId", AccountManager.getInstance().getUserId());
                map.put("deviceId", id);
                return mViewModel.getStatisticalAnalysisData(map);
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return "统计分析";
    }
}
