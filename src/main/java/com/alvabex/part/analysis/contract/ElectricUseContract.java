/*
 * MVVM contract for the electricity-use report. The View receives a ReportBean through
 * BasePageManageView, the ViewModel's getReportData returns nothing so results must reach the
 * View, and the Model returns an Observable of ReportBean.
 */
package com.alvabex.part.analysis.contract;

import com.alvabex.bean.ReportBean;
import com.alvabex.databinding.FragmentElectricUseBinding;
import com.alvabex.interfaces.BasePageManageView;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class ElectricUseContract {

    public interface View extends BasePageManageView<ReportBean> {

    }

    public static abstract class ViewModel extends BaseViewModel<ElectricUseContract.View, FragmentElectricUseBinding, ElectricUseContract.Model> {

        public abstract void getReportData();
    }

    public static abstract class Model extends BaseModel {

        public abstract Observable<ReportBean> getReportData();
    }
}
