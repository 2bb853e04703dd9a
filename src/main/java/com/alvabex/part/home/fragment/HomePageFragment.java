/*
 * Shows the home tab. It has a search box, an alarm badge, year and month electricity totals, and
 * a refreshable device list. initView requests the totals, the alarm count and the list. A
 * pull-to-refresh requests all three again. The saved alarm time in SPManager sets the start of
 * the alarm count; opening the alarm list resets that time and hides the badge. isShow records
 * whether the last list load returned rows, and when the tab is shown again without rows it
 * reloads the totals and the list.
 */
package com.alvabex.part.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.alvabex.R;
import com.alvabex.bean.HomeBean;
import com.alvabex.bean.HomeElectricBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.databinding.FragmentHomePageBinding;
import com.alvabex.interfaces.RefreshLoadMoreListener;
import com.alvabex.interfaces.RefreshRecyclerLoadStatusListener;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.SPManager;
import com.alvabex.part.home.contract.HomePageContract;
import com.alvabex.part.home.viewmodel.HomePageViewModel;
import com.alvabex.utils.DateUtils;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.ToastUtils;
import com.alvabex.utils.UpdateAppUtils;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.EditTextProhibitExpression;
import com.alvabex.widget.databindingadapter.BaseBindingItemPresenter;
import com.alvabex.widget.databindingadapter.SingleTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMFragment;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页
 */
@CreateViewModel(HomePageViewModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageViewModel, FragmentHomePageBinding> implements HomePageContract.View, BaseBindingItemPresenter<HomeBean.RowsBean> {

    private SingleTypeBindingAdapter adapter;
    /**
     * True only after a list load returned at least one row. An empty result or an error sets it
     * false, and setUserVisibleHint then reloads when the tab is shown.
     */
    private boolean isShow;
    private MineInformationBean userInfo;
    private Runnable runnable;
    private Handler handler;
    private boolean isRefresh=true;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        mBinding.setPresenter(this);
        // Passes false here, while the version item on the mine page passes true.
        new UpdateAppUtils().onUpdate(mActivity,false);
        // On the first run no time is saved yet, so the current time is stored. This gives
        // getPoliceNumData a start time to format.
        if (TextUtils.isEmpty(SPManager.EquipmentPageCurrentTimeData.getEquipmentPageCurrentTimeInfo())) {
            SPManager.EquipmentPageCurrentTimeData.saveServiceItemNumInfo(DateUtils.getCurrentTimeMillis());
        }
        // Limits the search text to 15 characters, applied together with the filter from
        // EditTextProhibitExpression.
        mBinding.etSearch.setFilters(new InputFilter[]{EditTextProhibitExpression.getInputFilter(), new InputFilter.LengthFilter(15)});
        mBinding.recyclerView.setFocusableInTouchMode(false);
        // The adapter starts with a null list. Item clicks on it reach onItemClick through
        // setItemPresenter.
        adapter = new SingleTypeBindingAdapter<>(mActivity, null, R.layout.item_home_page);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        // Electricity totals, the alarm count and the device list are requested separately; a
        // refresh re-requests them all.
        getHomeElectric();
        getPoliceNumData();
        requestNetData();
    }

    public void getPoliceNumData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountManager.getInstance().getUserId());
        // Alarms since the time saved when the alarm list was last opened.
        params.put("startTime", DateUtils.getDateFormatYMDHMS(SPManager.EquipmentPageCurrentTimeData.getEquipmentPageCurrentTimeInfo()));
        mViewModel.getPoliceNumData(params);
    }

    public void getHomeElectric() {
        mViewModel.getHomeElectricData(AccountManager.getInstance().getUserId());
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    /**
     * Sets up the refresh list: its listener, its network config and its status listener.
     * firstLoad is called last, so every callback is in place before the first request.
     */
    public void requestNetData() {
        mBinding.recyclerView.setIsRefreshCallBack(true);
        mBinding.recyclerView.setOnLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh also requests the two header figures again, not just the list.
                getHomeElectric();
                getPoliceNumData();
                mBinding.recyclerView.onRequestRefreshData();
            }

            @Override
            public void onLoadMore() {
                mBinding.recyclerView.onLoadMore();
            }
        });
        // Load-more starts off. onSucceed switches it on or off based on data.hasNext.
        mBinding.recyclerView.setRefreshLoaderMore(true, false);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params) {
                // The list supplies the params map, and the user id is added before the view model
                // builds the request.
                params.put("userId", AccountManager.getInstance().getUserId());
                return mViewModel.getHomeData(params);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<HomeBean>() {
            @Override
            public void onSucceed(HomeBean data, int action) {
                mBinding.recyclerView.setRefreshLoaderMore(true, data.hasNext);
                // A null or empty rows list shows the empty state and clears isShow, so the list
                // is fetched again the next time the tab becomes visible.
                if (data.rows == null || data.rows.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                    isShow = false;
                }else {
                    isShow = true;
                    mBinding.recyclerView.requestNetSuccess(data.rows);
                }
            }

            @Override
            public void onError(String msg, int code, int action) {
                super.onError(msg, code, action);
                // A failed load also clears isShow, so the list is retried when the tab becomes
                // visible.
                isShow = false;
            }
        });
        mBinding.recyclerView.firstLoad();
    }


    @Override
    public void onItemClick(int position, HomeBean.RowsBean item) {
        // Opens the device page with the row's id, device name and MAC.
        IntentController.toEquipmentPageActivity(mActivity,item.id,item.deviceName,item.mac);
    }

    @Override
    public void onSearch() {
        // The text is trimmed, so input of spaces only counts as empty and shows the toast.
        String search = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            ToastUtils.showShort("请输入关键字");
        } else {
            IntentController.toSearchPageActivity(mActivity, search);
        }
    }

    @Override
    public void onCallPolice() {
        // Resets the alarm baseline to now and hides the badge at once, so the next
        // getPoliceNumData counts only alarms after this moment.
        SPManager.EquipmentPageCurrentTimeData.saveServiceItemNumInfo(DateUtils.getCurrentTimeMillis());
        mBinding.tvNum.setVisibility(View.GONE);
        IntentController.toImportantInformationActivity(mActivity, 0);
    }

    @Override
    public void returnPoliceNumData(PoliceNumBean bean) {
        // A count of zero or less hides the badge.
        mBinding.tvNum.setText(bean.number + "");
        mBinding.tvNum.setVisibility(bean.number > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void returnHomeElectricData(HomeElectricBean bean) {
        // The values are truncated, not rounded: "99.9" is shown as "99".
        mBinding.yearAmount.setTitleText(getRemoveDecimalPoint(bean.yearAmount));
        mBinding.monthAmount.setTitleText(getRemoveDecimalPoint(bean.monthAmount));
    }

    /**
     * 去掉小数点
     */
    public String getRemoveDecimalPoint(String value) {
        // The point and the digits after it are dropped, so "12.50" becomes "12"; a null value
        // throws.
        int pointIndex = value.indexOf(".");
        if (pointIndex < 0) {
            return value;
        }
        return value.substring(0, pointIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Marks the fragment visible before the activity setup finishes. The null check on
        // mViewModel in setUserVisibleHint skips the reload if the view model does not exist yet.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the totals and the list are reloaded here. The alarm count is requested again only
        // by initView and by refresh.
        if (isVisibleToUser && mViewModel != null) {
            if (!isShow) {
                getHomeElectric();
                mBinding.recyclerView.onRequestRefreshData();
            }
        }
    }
}
