/*
 * Passes the model's instructions-list Observable through unchanged.
 */
package com.alvabex.part.mine.viewmodel;

import com.alvabex.part.mine.contract.InstructionsListContract;
import com.alvabex.part.mine.model.InstructionsListModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

@CreateModel(InstructionsListModel.class)
public class InstructionsListViewModel extends InstructionsListContract.ViewModel {



    @Override
    public Observable getInstructionsData() {
        // Nothing is subscribed here, so the caller decides when the request runs and how results
        // and errors are handled.
        return mModel.getInstructionsData();
    }
}
