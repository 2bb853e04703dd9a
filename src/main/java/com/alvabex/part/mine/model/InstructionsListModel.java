/*
 * Fetches instructions data through the API service from RetrofitJsonManager.getInstance().
 */
package com.alvabex.part.mine.model;

import com.alvabex.manager.retrofit.RetrofitJsonManager;
import com.alvabex.part.mine.contract.InstructionsListContract;

import io.reactivex.Observable;

public class InstructionsListModel extends InstructionsListContract.Model {
    @Override
    public Observable getInstructionsData() {
        // Passes an empty string as the only argument, and no scheduler transformer is composed
        // here.
        return RetrofitJsonManager.getInstance().apiService.getInstructionsData("");
    }
}
