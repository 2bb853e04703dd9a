/*
 * Implements the settings model by forwarding each parameter map to the Retrofit API service. It
 * composes the IO scheduler transformer onto each returned Observable, so both calls share one
 * threading setup.
 */
package com.alvabex.part.mine.model;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.FaceCollectionBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.mine.contract.SetUpContract;
import com.alvabex.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

public class SetUpModel extends SetUpContract.Model{
    @Override
    public Observable<BaseRequestData<FaceCollectionBean>> returnFaceCollectionData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.returnFaceCollectionData(params).compose(RxSchedulersHelper.applyIoTransformer());
    }

    @Override
    public Observable<BaseRequestData<MineInformationBean>> getModifyPictureData(Map<String, Object> params) {
        // Follows the same pattern as the face-collection call, typed to a MineInformationBean
        // response.
        return RetrofitJsonManager.getInstance().apiService.getModifyPictureData(params).compose(RxSchedulersHelper.applyIoTransformer());
    }
}
