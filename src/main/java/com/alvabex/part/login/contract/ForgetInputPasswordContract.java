/*
 * Defines the forgot-password submit step. The ViewModel accepts the request map, and the Model
 * turns that map into an RxJava Observable of BaseRequestData with an untyped Object payload. The
 * View receives that reply through returnSubmissionPasswordCodeData.
 */
package com.alvabex.part.login.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.databinding.ActivityForgetInputPasswordBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class ForgetInputPasswordContract {
    public interface View extends BaseMVVMView {

        //提交修改密码的数据
        void returnSubmissionPasswordCodeData(BaseRequestData<Object>  data);
    }

    /**
     * Its generic parameters tie this ViewModel to the View callback, the layout binding and the
     * Model below.
     */
    public static abstract class ViewModel extends BaseViewModel<View, ActivityForgetInputPasswordBinding, Model> {

        //提交修改密码的数据
        public abstract void submissionForgetPasswordCodeData(Map<String, Object> map);

    }

    public static abstract class Model extends BaseModel {
        //提交修改密码的数据
        public abstract Observable<BaseRequestData<Object>> submissionForgetPasswordCodeData(Map<String, Object> map);

    }
}
