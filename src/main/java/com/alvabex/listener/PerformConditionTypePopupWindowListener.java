/*
 * Callback delivering the condition type picked in the perform-condition popup.
 */
package com.alvabex.listener;

import com.alvabex.bean.IntelligentControlPopupBean;

//执行条件类型的弹出选择框
public abstract class PerformConditionTypePopupWindowListener {
    public abstract void onChoice(IntelligentControlPopupBean.ConditionTypesBean conditionTypesBean);
}
