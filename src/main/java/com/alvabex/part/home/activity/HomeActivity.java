/*
 * Hosts the app's main screen as a pager with three tab fragments, taken from FragmentController
 * and bound to a bottom bar. When the view is set up it also asks for storage and camera
 * permissions. The back key only leaves the screen when it is pressed twice within two seconds.
 */
package com.alvabex.part.home.activity;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.alvabex.R;
import com.alvabex.base.BaseFragmentAdapter;
import com.alvabex.databinding.ActivityHomeBinding;
import com.alvabex.part.home.contract.HomeContract;
import com.alvabex.part.home.fragment.DataStatisticsFragment;
import com.alvabex.part.home.fragment.HomePageFragment;
import com.alvabex.part.home.fragment.MinePageFragment;
import com.alvabex.part.home.viewmodel.HomeViewModel;
import com.alvabex.utils.FragmentController;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
@CreateViewModel(HomeViewModel.class)
public class HomeActivity extends BaseMVVMActivity<HomeViewModel, ActivityHomeBinding> implements HomeContract.View{

    /**
     * Pages in pager order: index 0 is the home page, 1 is data statistics and 2 is the mine page.
     * initView fills the list and the adapter reads it in that order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Permissions asked for in initView: reading and writing external storage, plus the camera.
     */
    private String[] needPermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always gives a gap far above 2000 and shows the toast.
     */
    private long firstPressedTime;
    @Override
    public void initView() {
        super.initView();
        // Both callbacks are empty, so the pager setup below runs the same whether the permissions
        // are granted or denied.
        PermissionsUtil.requestPermission(this,new PermissionListener(){
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
            }
        },needPermission);
        HomePageFragment mHomePageFragment = FragmentController.getHomePageFragment();
        DataStatisticsFragment mDataStatisticsFragment = FragmentController.getDataStatisticsFragment();
        MinePageFragment mMinePageFragment = FragmentController.getMinePageFragment();
        mFragmentList.add(mHomePageFragment);
        mFragmentList.add(mDataStatisticsFragment);
        mFragmentList.add(mMinePageFragment);
        // The adapter gets the support fragment manager and the list. The positions of the
        // fragments in the list are the page positions.
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(baseFragmentAdapter);
        mBinding.viewPager.setNoScroll(true);
        // The bottom bar is bound to the pager only after the adapter is set, so the bar sees all
        // three pages.
        mBinding.bbl.setViewPager(mBinding.viewPager);
    }

    @Override
    public void onBackPressed() {
        // A press at 10000 ms followed by one at 11500 ms gives 1500 < 2000, so the screen exits.
        // A second press at 12500 ms gives 2500, so the toast shows again and the timer restarts
        // from 12500.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed();
        } else {
            ToastUtils.showShort("再按一次退出");
            firstPressedTime = System.currentTimeMillis();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }
}
