/*
 * The search page uses the shared base list binding, an empty View, and a single map-keyed
 * getHomeData request declared on both Model and ViewModel.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class SearchPageContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable getHomeData(Map<String, Object> map);

    }

    public interface View extends BaseMVVMView {

    }


    public abstract static class ViewModel extends BaseViewModel<SearchPageContract.View, ActivityBaseListBinding, SearchPageContract.Model> {

        /**
         * Returns the raw Observable to the caller rather than a typed stream.
         */
        public abstract Observable getHomeData(Map<String, Object> map);

    }

}
