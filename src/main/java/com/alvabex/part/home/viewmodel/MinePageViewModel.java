/*
 * View model for the mine page, with @CreateModel naming MinePageModel as its model class.
 * getMineInformationData subscribes to the model's user-information stream with a ProgressObserver
 * and forwards each emitted bean to the view through returnMineInformationData. Nothing is
 * returned to the caller.
 */
package com.alvabex.part.home.viewmodel;

import com.alvabex.bean.MineInformationBean;
import com.alvabex.part.home.contract.MinePageContract;
import com.alvabex.part.home.model.MinePageModel;
import com.alvabex.widget.mvvm.factory.CreateModel;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(MinePageModel.class)
public class MinePageViewModel extends MinePageContract.ViewModel {

    @Override
    public void getMineInformationData(int id) {
        mModel.getMineInformationData(id)
                .subscribe(new ProgressObserver<MineInformationBean>(false,this) {

                    @Override
                    public void _onNext(MineInformationBean data) {
                        mView.returnMineInformationData(data);
                    }
                });
    }
}
