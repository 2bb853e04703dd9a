/*
 * Declares the MVVM contract for changing a name. The view model takes a parameter map, and the
 * model turns that map into an Observable of BaseRequestData.
 */
package com.alvabex.part.mine.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.databinding.ActivityModifyNameBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class ModifyNameContract {
    public interface View extends BaseMVVMView {
        void onPreservation();
        void returnModifyName(BaseRequestData data);
    }

    public static abstract class ViewModel extends BaseViewModel<ModifyNameContract.View, ActivityModifyNameBinding, ModifyNameContract.Model> {
        /**
         * Declared void, so any result has to reach the screen through the View callbacks, such as
         * returnModifyName.
         */
        public abstract void modifyNameData(Map<String, Object> params);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<BaseRequestData> modifyNameData(Map<String, Object> params);
    }
}
