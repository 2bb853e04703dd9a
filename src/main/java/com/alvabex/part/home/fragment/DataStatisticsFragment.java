/*
 * Shows the data-statistics tab as an inner tab layout with two pages, electricity use and early
 * warning, built in initView. Each time the page becomes visible to the user, it posts a new
 * DataStatisticsEvent on the default EventBus.
 */
package com.alvabex.part.home.fragment;

import com.alvabex.R;
import com.alvabex.databinding.FragmentDataStatisticsBinding;
import com.alvabex.event.DataStatisticsEvent;
import com.alvabex.part.home.viewmodel.DataStatisticsViewModel;
import com.alvabex.utils.FragmentController;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据统计
 */
@CreateViewModel(DataStatisticsViewModel.class)
public class DataStatisticsFragment extends BaseMVVMFragment<DataStatisticsViewModel, FragmentDataStatisticsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_statistics;
    }

    @Override
    public void initView() {
        // Titles and fragments are matched by index: "用电" goes with the electricity-use fragment
        // and "预警" with the early-warning list.
        List<String> titles = new ArrayList<>();
        // A raw List is used so fragments of different classes can be added to it.
        List fragments = new ArrayList<>();
        titles.add("用电");
        titles.add("预警");
        fragments.add(FragmentController.getElectricUseFragment());
        fragments.add(FragmentController.getEarlyWarningListFragment());
        mBinding.tabLayout.setFragmentViewPageData(mActivity, titles, fragments);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing is posted when the page is hidden. Each time it is shown, any subscriber gets a
        // fresh event.
        if (isVisibleToUser ) {
            EventBus.getDefault().post(new DataStatisticsEvent());
        }
    }
}
