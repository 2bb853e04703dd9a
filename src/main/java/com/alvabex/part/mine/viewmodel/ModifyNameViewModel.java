/*
 * Sends a name-change request built from the given map. On success it shows the server's message
 * and hands the full response to the view.
 */
package com.alvabex.part.mine.viewmodel;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.part.mine.contract.ModifyNameContract;
import com.alvabex.part.mine.model.ModifyNameModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

@CreateModel(ModifyNameModel.class)
public class ModifyNameViewModel extends ModifyNameContract.ViewModel {


    @Override
    public void modifyNameData(Map<String, Object> map) {
        // ProgressObserver gets true and this ViewModel. No _onError is overridden, so failures
        // get only ProgressObserver's default handling.
        mModel.modifyNameData(map).subscribe(new ProgressObserver<BaseRequestData>(true,this) {

            @Override
            public void _onNext(BaseRequestData baseRequestData) {
                // The server message is toasted first, then the whole response wrapper, not just
                // its data, goes to the view.
                ToastUtils.showShort(baseRequestData.msg);
                mView.returnModifyName(baseRequestData);
            }
        });
    }
}
