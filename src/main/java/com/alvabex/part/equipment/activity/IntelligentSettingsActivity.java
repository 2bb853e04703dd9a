/*
 * Shows the list of intelligent settings for one multi-channel device, whose id comes from the
 * "id" intent extra. The list base class fetches rows through the observable built in
 * getRefreshRecyclerNetConfig, which adds that id as "deviceId" and then delegates to the view
 * model. Tapping "添加" opens the control screen with setting id 0, and tapping a row opens it with
 * that row's id. The list reloads when the view model reports a deletion or when an
 * IntelligentControlAddEvent arrives on the main thread.
 */
package com.alvabex.part.equipment.activity;

import com.alvabex.R;
import com.alvabex.base.BaseListActivity;
import com.alvabex.bean.IntelligentSettingsBean;
import com.alvabex.event.IntelligentControlAddEvent;
import com.alvabex.listener.MyToolbarViewListener;
import com.alvabex.part.equipment.contract.IntelligentSettingsContract;
import com.alvabex.part.equipment.viewmodel.IntelligentSettingsViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能设置列表界面
 */
@CreateViewModel(IntelligentSettingsViewModel.class)
public class IntelligentSettingsActivity extends BaseListActivity<IntelligentSettingsViewModel, IntelligentSettingsBean> implements IntelligentSettingsContract.View {

    /**
     * 多路设备ID
     */
    private int id;

    @Override
    public void initView() {
        super.initView();
        // Registration here is paired with the unregister in onDestroy; without it the
        // IntelligentControlAddEvent subscriber never receives events.
        EventBus.getDefault().register(this);
        // Read before the first fetch because getNetObservable reads the field on every request; a
        // missing extra leaves 0.
        id = getIntent().getIntExtra("id", 0);

        mBinding.rlContent.setBackgroundColor(getResources().getColor(R.color.gray_f7));

        ///设置右边文字的显示的文字
        mBinding.toolbar.setRightTextViewVisibility(true);
        mBinding.toolbar.setTextRightText("添加");

        ///工具栏点击事件
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                ///跳转到添加智能设置界面
                IntentController.toIntelligentControlActivity(IntelligentSettingsActivity.this, id, 0);
            }
        });

        // Starts the first fetch through getNetObservable below, so id must already be set at this
        // point.
        mBinding.recyclerView.firstLoad();
        ///启用刷新，关闭加载更多
        mBinding.recyclerView.setRefreshLoaderMore(true, false);

    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parameters) {
                // Put into the map the list passes in on every request, including pull-to-refresh.
                parameters.put("deviceId", id);
                return mViewModel.getIntelligentSettingsListData(parameters);
            }
        };
    }

    @Override
    public void onItemClick(int position, IntelligentSettingsBean intelligentSettingsBean) {
        ///跳转到智能设置编辑界面
        IntentController.toIntelligentControlActivity(IntelligentSettingsActivity.this, id, intelligentSettingsBean.id);
    }

    /**
     * @param id 数据id
     */
    public void onDelete(int id) {
        // The parameter shadows the device id field, so this passes the setting's own id; the list
        // is only reloaded when returnDeleteIntelligentSettingsData is called back.
        mViewModel.deleteIntelligentSettings(id);
    }

    @Override
    public void returnDeleteIntelligentSettingsData() {
        ///刷新列表
        mBinding.recyclerView.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to this destroyed activity and refreshing its view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 添加智能控制返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimingAddEvent(IntelligentControlAddEvent event) {
        ///刷新列表
        mBinding.recyclerView.refresh();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_intelligent_settings;
    }

    @Override
    protected String getToolbarTitle() {
        return "智能设置列表";
    }
}
