/*
 * Edits the user's display name. The current name arrives as the "name" extra and is placed in an
 * input limited to 11 characters that also carries the expression filter. On save, the trimmed
 * text is sent with the user id to ModifyNameViewModel. When the server reports success, the saved
 * user info gets the new name, a ModifyNameEvent tells subscribers to reload, and the screen
 * closes.
 */
package com.alvabex.part.mine.activity;

import android.text.InputFilter;
import android.text.TextUtils;

import com.alvabex.R;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ActivityModifyNameBinding;
import com.alvabex.event.ModifyNameEvent;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.mine.contract.ModifyNameContract;
import com.alvabex.part.mine.viewmodel.ModifyNameViewModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.EditTextProhibitExpression;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(ModifyNameViewModel.class)
public class ModifyNameActivity extends BaseMVVMActivity<ModifyNameViewModel, ActivityModifyNameBinding> implements ModifyNameContract.View {
    /**
     * Holds the incoming extra until save, then the trimmed input. returnModifyName stores this
     * field, so it must still hold the value that was sent.
     */
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        name = getIntent().getStringExtra("name");
        // The length filter counts characters, so at most 11 can be typed or pasted, in addition
        // to whatever the expression filter removes.
        mBinding.etName.setFilters(new InputFilter[]{EditTextProhibitExpression.getInputFilter(), new InputFilter.LengthFilter(11)});
        mBinding.etName.setText(name);
    }

    @Override
    public void onPreservation() {
        name = mBinding.etName.getText().toString().trim();
        // Input made only of spaces trims to empty and is rejected with a toast before any request
        // is made.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManager.getInstance().getUserId());
        map.put("username", name);
        mViewModel.modifyNameData(map);
    }

    @Override
    public void returnModifyName(BaseRequestData data) {
        // On failure nothing happens here and the screen stays open for another try.
        if (data.success) {
            MineInformationBean bean = AccountManager.getInstance().getUserInfo();
            bean.username = name;
            AccountManager.getInstance().setUserInfo(this, bean);
            EventBus.getDefault().post(new ModifyNameEvent());
            finish();
        }
    }
}
