/*
 * Callback receiving the id and name of the chosen state.
 */
package com.alvabex.listener;

//倒数状态（开或者关）的弹出选择框
public abstract class PerformConditionStatePopupWindowListener {
    public abstract void onChoice(int id,String name);
}
