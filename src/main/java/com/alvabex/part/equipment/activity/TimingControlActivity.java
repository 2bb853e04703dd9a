/*
 * Shows one device's timers in a refreshable list and opens TimingAddActivity to add a timer or
 * edit a tapped one. Each page request adds the device id, and loaded results pass through a
 * listener that collapses full-week labels before they are displayed. The screen registers on
 * EventBus in initView and unregisters in onDestroy. A TimingAddEvent or a delete reply triggers a
 * list refresh.
 */
package com.alvabex.part.equipment.activity;

import com.alvabex.R;
import com.alvabex.base.BaseListActivity;
import com.alvabex.bean.TimingControlBean;
import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.event.TimingAddEvent;
import com.alvabex.interfaces.RefreshRecyclerLoadStatusListener;
import com.alvabex.listener.MyToolbarViewListener;
import com.alvabex.part.equipment.contract.TimingControlContract;
import com.alvabex.part.equipment.viewmodel.TimingControlViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(TimingControlViewModel.class)
public class TimingControlActivity extends BaseListActivity<TimingControlViewModel,TimingControlBean> implements TimingControlContract.View {

    private int id;
    private String mac;

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map) {
                // The paging map from the list gets the device id added before the request is
                // made.
                map.put("deviceId",id);
                return mViewModel.getTimingControlListData(map);
            }
        };
    }

    @Override
    protected int getItemLayout() {
        return R.layout.itme_timing_control;
    }

    @Override
    protected String getToolbarTitle() {
        return "定时列表";
    }

    @Override
    public void onItemClick(int position, TimingControlBean bean) {
        // Editing passes the tapped timer and isModify true; the toolbar's right text instead
        // passes null and false to add a new one.
        IntentController.toTimingAddActivity(this,id,mac,bean,true);
    }

    @Override
    public void initView() {
        super.initView();
        // Registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mBinding.toolbar.setTextRightText("新增定时");
        mBinding.toolbar.setRightTextViewVisibility(true);
        mBinding.rlContent.setBackgroundColor(getResources().getColor(R.color.gray_f7));
        // firstLoad below runs only after id and mac are read from the intent.
        id = getIntent().getIntExtra("id",0);
        mac = getIntent().getStringExtra("mac");
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<TimingControlBean>>(){

            @Override
            public void onSucceed(List<TimingControlBean> timingBeans, int action) {
                for (int i = 0; i < timingBeans.size(); i++) {
                    // A timer whose weekdayText contains all seven day labels is shown with the
                    // every-day label, as in the add screen's popup.
                    if (timingBeans.get(i).weekdayText.indexOf("周日") != -1 && timingBeans.get(i).weekdayText.indexOf("周一") != -1 &&
                            timingBeans.get(i).weekdayText.indexOf("周二") != -1 && timingBeans.get(i).weekdayText.indexOf("周三") != -1 &&
                            timingBeans.get(i).weekdayText.indexOf("周四") != -1 && timingBeans.get(i).weekdayText.indexOf("周五") != -1 &&
                            timingBeans.get(i).weekdayText.indexOf("周六") != -1) {
                        timingBeans.get(i).weekdayText = "每天";
                    }
                }
                mBinding.recyclerView.requestNetObjectSuccess(timingBeans,action);
            }

            @Override
            public void onError(String msg, int errorCode, int action) {
                super.onError(msg, errorCode, action);
            }
        });
        mBinding.recyclerView.firstLoad();
        mBinding.recyclerView.setRefreshLoaderMore(true, false);
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                IntentController.toTimingAddActivity(TimingControlActivity.this,id,mac,null,false);
            }
        });
    }

    @Override
    public void onDelete(int id) {
        // The parameter id shadows the field: it is the timer's id, not the device id.
        mViewModel.deleteTiming(id);
    }

    @Override
    public void returnDeleteTiming() {
        // Reloads the list from the server so the deleted timer disappears.
        mBinding.recyclerView.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler refreshes the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimingAddEvent(TimingAddEvent event) {
        mBinding.recyclerView.refresh();
    }

}
