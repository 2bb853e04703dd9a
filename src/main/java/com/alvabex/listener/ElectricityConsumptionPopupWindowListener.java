/*
 * Callback for the power consumption chart popup: choose or dismiss.
 */
package com.alvabex.listener;

//电量消耗图表PopupWindow回调
public abstract class ElectricityConsumptionPopupWindowListener {
    public abstract void onChoice();
    public abstract void dismiss();
}
