/*
 * Defines the home page's view, view-model and model types. Each view-model method that returns
 * void pairs with a model method returning an Observable and with a view callback that takes the
 * bean. getHomeData instead returns the raw Observable, and HomePageFragment hands it to its
 * refresh list.
 */
package com.alvabex.part.home.contract;

import com.alvabex.bean.HomeElectricBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.databinding.FragmentHomePageBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class HomePageContract {

    public interface  View extends BaseMVVMView{
        //查询
        void onSearch();
        //快速报警
        void onCallPolice();

        /**
         * Receives the alarm count used for the badge on the home page.
         */
        void returnPoliceNumData(PoliceNumBean bean);

        /**
         * Receives the year and month electricity totals as strings.
         */
        void returnHomeElectricData(HomeElectricBean bean);
    }
    public static abstract class  ViewModel extends BaseViewModel<View, FragmentHomePageBinding,Model>{

        public abstract void getPoliceNumData(Map<String, Object> params);

        /**
         * Returns the Observable without subscribing, so the caller decides when the request runs.
         */
        public abstract Observable getHomeData(Map<String, Object> params);

        public abstract void getHomeElectricData(int userId);
    }

    public static abstract class Model extends BaseModel{

        public abstract Observable<PoliceNumBean> getPoliceNumData(Map<String, Object> params);

        public abstract Observable getHomeData(Map<String, Object> params);

        public abstract Observable<HomeElectricBean> getHomeElectricData(int userId);
    }
}
