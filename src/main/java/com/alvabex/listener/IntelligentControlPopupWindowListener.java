/*
 * Callback delivering the effect type picked in the scene condition popup.
 */
package com.alvabex.listener;

import com.alvabex.bean.IntelligentControlPopupBean;

//情景模式选择条件的弹出框
public abstract class IntelligentControlPopupWindowListener {
    public abstract void onChoice(IntelligentControlPopupBean.EffectTypesBean effectTypesBean);
}
