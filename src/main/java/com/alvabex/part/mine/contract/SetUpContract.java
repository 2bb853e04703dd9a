/*
 * Declares the MVVM contract for a settings screen bound to ActivitySetUpBinding. Its view model
 * exposes two void requests that take parameter maps. Each is matched by a model method returning
 * a typed Observable: BaseRequestData<FaceCollectionBean> for face collection and
 * BaseRequestData<MineInformationBean> for the picture change. The view declares callbacks for
 * both results, plus handlers for password, name, sign-out and portrait actions.
 */
package com.alvabex.part.mine.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.FaceCollectionBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ActivitySetUpBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class SetUpContract {
    public interface View extends BaseMVVMView {
        /**
         * Its argument type matches the element type of the model's returnFaceCollectionData
         * Observable.
         */
        void returnFaceCollectionBean(BaseRequestData<FaceCollectionBean> bean);
        void onPasswordModify(String password);
        void onName(String userName);
        void onSignOut();
        void onPortrait();
        void returnModifyPictureData(BaseRequestData<MineInformationBean> baseRequestData);
    }

    public static abstract class ViewModel extends BaseViewModel<SetUpContract.View, ActivitySetUpBinding, SetUpContract.Model> {
        public abstract void returnFaceCollectionData(Map<String, Object> params);
        public abstract void getModifyPictureData(Map<String, Object> params);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<BaseRequestData<FaceCollectionBean>> returnFaceCollectionData(Map<String, Object> params);
        public abstract Observable<BaseRequestData<MineInformationBean>> getModifyPictureData(Map<String, Object> params);
    }
}
