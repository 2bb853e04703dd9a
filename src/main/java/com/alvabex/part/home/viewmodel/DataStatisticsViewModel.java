/*
 * Empty view model for the statistics screen; @CreateModel names DataStatisticsModel as its model
 * class.
 */
package com.alvabex.part.home.viewmodel;

import com.alvabex.part.home.contract.DataStatisticsContract;
import com.alvabex.part.home.model.DataStatisticsModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

@CreateModel(DataStatisticsModel.class)
public class DataStatisticsViewModel extends DataStatisticsContract.ViewModel {



}
