package com.alvabex.utils;

import com.alvabex.part.analysis.fragment.EarlyWarningListFragment;
import com.alvabex.part.analysis.fragment.ElectricUseFragment;
import com.alvabex.part.home.fragment.DataStatisticsFragment;
import com.alvabex.part.home.fragment.HomePageFragment;
import com.alvabex.part.home.fragment.MinePageFragment;

/**
 * Creates the pager fragments; every call returns a new instance.
 */
public class FragmentController {

    public static HomePageFragment getHomePageFragment() {
        return new HomePageFragment();
    }

    public static DataStatisticsFragment getDataStatisticsFragment() {
        return new DataStatisticsFragment();
    }

    public static MinePageFragment getMinePageFragment() {
        return new MinePageFragment();
    }

    public static ElectricUseFragment getElectricUseFragment() {
        return new ElectricUseFragment();
    }

    public static EarlyWarningListFragment getEarlyWarningListFragment() {
        return new EarlyWarningListFragment();
    }
}
