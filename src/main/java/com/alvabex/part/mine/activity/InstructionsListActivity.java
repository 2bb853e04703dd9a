/*
 * Shows a non-paging list of instruction items loaded through
 * InstructionsListViewModel.getInstructionsData. Tapping an item opens the detail screen with that
 * item's title and url. The recycler is told its response is a single object, and the success
 * listener takes the box list out of that object before handing it to the list.
 */
package com.alvabex.part.mine.activity;

import com.alvabex.R;
import com.alvabex.base.BaseListActivity;
import com.alvabex.bean.InstructionsBean;
import com.alvabex.interfaces.RefreshRecyclerLoadStatusListener;
import com.alvabex.part.mine.viewmodel.InstructionsListViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateViewModel(InstructionsListViewModel.class)
public class InstructionsListActivity extends BaseListActivity<InstructionsListViewModel, InstructionsBean.BoxBean> {

    @Override
    public void onItemClick(int pos, InstructionsBean.BoxBean item) {
        IntentController.toNewsDetailActivity(this, item.title,item.url);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_instructions_list;
    }

    @Override
    public void initView() {
        super.initView();
        // Must be set before firstLoad, so the response is handled as one InstructionsBean whose
        // box field holds the rows, not as a plain list.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<InstructionsBean>() {
            @Override
            public void onSucceed(InstructionsBean loadStatus, int action) {
                // Unwraps the object: only loadStatus.box reaches the list, and the action value
                // is passed on unchanged.
                mBinding.recyclerView.requestNetObjectSuccess(loadStatus.box, action);
            }

            @Override
                public void onError(String msg, int errorId, int action) {
                    super.onError(msg, errorId, action);

                }

        });
        // With refresh and load-more both switched off, the rows are loaded once here rather than
        // page by page.
        mBinding.recyclerView.firstLoad();
        mBinding.recyclerView.setRefreshLoaderMore(false, false);

    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {

            @Override
            public Observable getNetObservable(Map<String, Object> map) {
                // The map from the list is ignored, so the same request is made whatever paging
                // values it holds.
                return mViewModel.getInstructionsData();
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return "电箱使用说明";
    }
}
