/*
 * Shows devices that match a keyword passed in the "searchText" extra, using the shared list base.
 * Every page request adds the user id and the keyword to the list's params before the view model
 * is asked for data. Tapping a row opens the equipment page for that device, passing its id, name
 * and mac.
 */
package com.alvabex.part.equipment.activity;

import com.alvabex.R;
import com.alvabex.base.BaseListActivity;
import com.alvabex.bean.HomeBean;
import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.interfaces.RefreshRecyclerLoadStatusListener;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.viewmodel.SearchPageViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateViewModel(SearchPageViewModel.class)
public class SearchPageActivity extends BaseListActivity<SearchPageViewModel, HomeBean.RowsBean> {
    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map parmas) {
                // The params map comes from the list. The keyword is null if the intent has no
                // "searchText" extra.
                parmas.put("userId", AccountManager.getInstance().getUserId());
                parmas.put("keyword", searchText);
                return mViewModel.getHomeData(parmas);
            }
        };
    }

    @Override
    public void onItemClick(int position, HomeBean.RowsBean data) {
        IntentController.toEquipmentPageActivity(this, data.id, data.deviceName, data.mac);

    }

    /**
     * Read in initView before firstLoad, so even the first request carries the keyword.
     */
    private String searchText;

    @Override
    public void initView() {
        super.initView();
        searchText = getIntent().getStringExtra("searchText");
        // Load-more stays off until a response says whether there is another page.
        mBinding.recyclerView.setRefreshLoaderMore(true, false);
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<HomeBean>() {
            @Override
            public void onSucceed(HomeBean model, int action) {
                // Each response's hasNext decides whether load-more remains on, and only its rows
                // reach the list.
                mBinding.recyclerView.setRefreshLoaderMore(true, model.hasNext);
                mBinding.recyclerView.requestNetObjectSuccess(model.rows, action);

            }

            @Override
            public void onError(String error, int errorCode, int action) {
                super.onError(error, errorCode, action);
            }
        });
        // The first request is made after the listener is attached, so its response goes through
        // onSucceed.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_home_page;
    }

    @Override
    protected String getToolbarTitle() {
        return "搜索结果";
    }
}
