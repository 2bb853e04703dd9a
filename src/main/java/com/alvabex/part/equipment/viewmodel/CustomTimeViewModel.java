package com.alvabex.part.equipment.viewmodel;

import com.alvabex.part.equipment.contract.CustomTimeContract;
import com.alvabex.part.equipment.model.CustomTimeModel;
import com.alvabex.widget.mvvm.factory.CreateModel;

/**
 * 定时控制-自定义
 */
@CreateModel(CustomTimeModel.class)
public class CustomTimeViewModel extends CustomTimeContract.ViewModel {


}
