/*
 * Defines the mine page's view callbacks, one for each menu item, and a single data path. The view
 * model's getMineInformationData(id) pairs with the model's Observable of MineInformationBean, and
 * the view receives the result through returnMineInformationData.
 */
package com.alvabex.part.home.contract;

import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.FragmentMinePageBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class MinePageContract {

    public interface  View extends BaseMVVMView{
        /** 用电说明*/
        void onInstructions();
        /** 应用说明*/
        void onAppInstructions();
        /**手势密码*/
        void onGesturePassword();
        /** 我的定时器*/
        void onMineTiming();
        /** 版本号*/
        void onVersionNumber();
        /** 设置*/
        void onSetUp();

        void returnMineInformationData(MineInformationBean bean);
    }

    public static abstract class  ViewModel extends BaseViewModel<View, FragmentMinePageBinding,Model>{

        /**
         * The id passed is the user id. MinePageFragment calls this with userInfo.userId.
         */
        public abstract void getMineInformationData(int id);
    }

    public static abstract class Model extends BaseModel{

        public abstract Observable<MineInformationBean> getMineInformationData(int id);
    }
}
