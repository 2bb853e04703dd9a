/*
 * Shows the user's profile page and menu. initData binds the fragment as the click handler and
 * registers it on EventBus. It then shows the user info cached in AccountManager and asks the
 * server for fresh info by userId. The server's reply replaces the binding's data and is saved
 * back to AccountManager. A ModifyNameEvent rebinds the cached info, and onDestroy unregisters
 * from EventBus.
 */
package com.alvabex.part.home.fragment;

import android.view.View;

import com.alvabex.R;
import com.alvabex.base.BasePageManageFragment;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.FragmentMinePageBinding;
import com.alvabex.event.ModifyNameEvent;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.home.contract.MinePageContract;
import com.alvabex.part.home.viewmodel.MinePageViewModel;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.ToastUtils;
import com.alvabex.utils.UpdateAppUtils;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的封装界面
 */
@CreateViewModel(MinePageViewModel.class)
public class MinePageFragment extends BasePageManageFragment<MinePageViewModel, FragmentMinePageBinding> implements MinePageContract.View {
    private boolean isType;
    private MineInformationBean userInfo;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    protected View getPageManagerView() {
        return null;
    }


    /**
     * Shows the cached info at once, then requests fresh info. userInfo must be non-null here,
     * because userId is read from it directly.
     */
    @Override
    protected void requestNetData() {
        userInfo = AccountManager.getInstance().getUserInfo();
        mBinding.setData(userInfo);
        mViewModel.getMineInformationData(userInfo.userId);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        mBinding.setView(this);
        // Registration happens here, and onDestroy undoes it, so the name-change subscriber is
        // live for the fragment's lifetime.
        EventBus.getDefault().register(this);
        requestNetData();
    }

    @Override
    public void onInstructions() {
        IntentController.toInstructionsListActivity(mActivity);
    }

    @Override
    public void onAppInstructions() {
        ToastUtils.showShort("测试");
    }

    @Override
    public void onGesturePassword() {
        IntentController.toGesturePasswordActivity(mActivity,false);
    }

    @Override
    public void onMineTiming() {
        ToastUtils.showShort("测试");
    }

    @Override
    public void onVersionNumber() {
        // Passes true, while the home page passes false.
        new UpdateAppUtils().onUpdate(mActivity,true);
    }

    @Override
    public void onSetUp() {
        IntentController.toSetUpActivity(mActivity);
    }

    @Override
    public void returnMineInformationData(MineInformationBean bean) {
        mBinding.setData(bean);
        // Saving the reply means a later onModifyNameEvent, which reads from AccountManager, shows
        // the newest data.
        AccountManager.getInstance().setUserInfo(mActivity,bean);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyNameEvent(ModifyNameEvent event) {
        // The name is not taken from the event. The whole user info is re-read from AccountManager
        // and bound again.
        userInfo = AccountManager.getInstance().getUserInfo();
        mBinding.setData(userInfo);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
