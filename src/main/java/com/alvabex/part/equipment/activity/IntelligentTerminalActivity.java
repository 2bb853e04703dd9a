/*
 * Lists the switch channels of one multi-channel device, taken from the "id" intent extra, using
 * the same list base class pattern. Every fetch adds that id as "deviceId" and asks the view model
 * for switch control data. Refresh is on, load-more is off and item taps do nothing, while the
 * toolbar's "智能设置" text opens the intelligent settings list for the same device.
 */
package com.alvabex.part.equipment.activity;

import com.alvabex.R;
import com.alvabex.base.BaseListActivity;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.listener.MyToolbarViewListener;
import com.alvabex.part.equipment.viewmodel.IntelligentTerminalViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 智能终端界面
 */
@CreateViewModel(IntelligentTerminalViewModel.class)
public class IntelligentTerminalActivity extends BaseListActivity<IntelligentTerminalViewModel, SwitchControlBean> {

    /**
     * 多路设备ID
     */
    private int id;

    @Override
    public void initView() {
        super.initView();
        // Must be set before firstLoad, because each request reads it; it defaults to 0 when the
        // extra is absent.
        id = getIntent().getIntExtra("id", 0);

        mBinding.rlContent.setBackgroundColor(getResources().getColor(R.color.gray_f7));

        ///设置右边文字的显示的文字
        mBinding.toolbar.setRightTextViewVisibility(true);
        mBinding.toolbar.setTextRightText("智能设置");

        ///工具栏点击事件
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                // Passes the same device id on so the settings list loads that device's settings.
                IntentController.toIntelligentSettingsActivity(IntelligentTerminalActivity.this, id);
            }
        });

        mBinding.recyclerView.firstLoad();
        ///启用刷新，关闭加载更多
        mBinding.recyclerView.setRefreshLoaderMore(true, false);

    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parameters) {
                // Added to the parameter map on each request, refreshes included.
                parameters.put("deviceId", id);
                return mViewModel.getSwitchControlListData(parameters);
            }
        };
    }

    /**
     * Left empty, so tapping a channel row has no effect.
     */
    @Override
    public void onItemClick(int position, SwitchControlBean switchControlBean) {

    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_intelligent_terminal;
    }

    @Override
    protected String getToolbarTitle() {
        return "智能监测";
    }
}
