/*
 * Shows a test list of BannerInfo items through the BaseListActivity machinery. The
 * RefreshRecyclerNetConfig turns a request map into TestViewModel's banner Observable. The result
 * comes back through the load-status listener set in initView. initView configures the recycler
 * view and registers that listener before firstLoad starts the first request.
 */
package com.alvabex.text;

import com.alvabex.R;
import com.alvabex.base.BaseListActivity;
import com.alvabex.bean.BannerInfo;
import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.interfaces.RefreshRecyclerLoadStatusListener;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@CreateViewModel(TestViewModel.class)
public class TestActivity extends BaseListActivity<TestViewModel, BannerInfo> {


    @Override
    protected int getItemLayout() {
        return R.layout.itme_test;
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {

        // Gets a request map from its caller and returns the ViewModel's banner Observable for it.
        // The map's contents are decided outside this class.
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map) {
                return mViewModel.getBannerInfo(map);
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return "测试转圈圈问题";
    }

    @Override
    public void onItemClick(int position, BannerInfo data) {

    }

    @Override
    public void initView() {
        super.initView();
        mBinding.recyclerView.setRefreshLoaderMore(true, false);
        // setIsDataObject(true) pairs with onSucceed below, which hands the whole list and the
        // action value to requestNetObjectSuccess.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<BannerInfo>>() {
            @Override
            public void onSucceed(List<BannerInfo> bannerInfos, int action) {
                mBinding.recyclerView.requestNetObjectSuccess(bannerInfos, action);
            }

            @Override
            public void onError(String error, int code, int action) {
                // Errors get only the listener's default handling.
                super.onError(error, code, action);
            }
        });
        // Called last, after the load settings and listener above are set, so the first response
        // is handled by them.
        mBinding.recyclerView.firstLoad();

    }
}
