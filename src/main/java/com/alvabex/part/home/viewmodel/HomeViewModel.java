/*
 * Empty view model for the home screen; @CreateModel names HomeModel as its model class.
 */
package com.alvabex.part.home.viewmodel;

import com.alvabex.part.home.contract.HomeContract;
import com.alvabex.part.home.model.HomeModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

@CreateModel(HomeModel.class)
public class HomeViewModel extends HomeContract.ViewModel {

}
