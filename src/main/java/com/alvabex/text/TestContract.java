/*
 * Declares the three MVVM roles for the test list screen: an empty View, plus a ViewModel and a
 * Model. The ViewModel and Model each expose getBannerInfo, which takes a request map and returns
 * a raw Observable.
 */
package com.alvabex.text;

import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class TestContract {

    public interface View extends BaseMVVMView {

    }


    /**
     * Bound to ActivityBaseListBinding and to this contract's View and Model types.
     */
    public abstract static class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {

        public abstract Observable getBannerInfo(Map<String, Object> map);
    }

    public abstract static class Model extends BaseModel {

        public abstract Observable getBannerInfo(Map<String, Object> map);
    }



}
