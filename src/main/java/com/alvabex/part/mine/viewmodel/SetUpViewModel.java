/*
 * Runs two profile requests for the setup screen: a face-image upload and a picture change. Each
 * is subscribed with a ProgressObserver that passes the full response wrapper to its own view
 * callback. On failure, both show the error text as a toast after ProgressObserver's own error
 * handling. Only the picture change also toasts the server message on success.
 */
package com.alvabex.part.mine.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.FaceCollectionBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.part.mine.contract.SetUpContract;
import com.alvabex.part.mine.model.SetUpModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

@CreateModel(SetUpModel.class)
public class SetUpViewModel extends SetUpContract.ViewModel {


    @Override
    public void returnFaceCollectionData(Map<String, Object> map) {

        // The upload passes a fixed progress-message string to ProgressObserver instead of a
        // boolean flag. On success it shows no toast.
        mModel.returnFaceCollectionData(map).subscribe(new ProgressObserver<BaseRequestData<FaceCollectionBean>>("图像正在上传,请稍后...",this) {

            @Override
            public void _onNext(BaseRequestData<FaceCollectionBean> baseRequestData) {

                mView.returnFaceCollectionBean(baseRequestData);
            }

            @Override
            public void _onError(String error, int code) {
                // super runs first, so ProgressObserver's own error handling happens before the
                // toast.
                super._onError(error, code);
                ToastUtils.showShort(error);
            }
        });

    }

    @Override
    public void getModifyPictureData(Map<String, Object> map) {

        // Uses the boolean ProgressObserver constructor with false, unlike the upload above.
        mModel.getModifyPictureData(map).subscribe(new ProgressObserver<BaseRequestData<MineInformationBean>>(false,this) {
            @Override
            public void _onNext(BaseRequestData<MineInformationBean> baseRequestData) {
                ToastUtils.showShort(baseRequestData.msg);
                mView.returnModifyPictureData(baseRequestData);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                ToastUtils.showShort(error);
            }
        });
    }
}
