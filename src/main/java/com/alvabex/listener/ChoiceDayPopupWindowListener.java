/*
 * Callback for choosing a repeat day or closing the popup.
 */
package com.alvabex.listener;

import com.alvabex.bean.DayBean;

//情景模式中重复提交选择天的弹出框回调
public abstract class ChoiceDayPopupWindowListener {
    public abstract void onChoice(DayBean bean);
    public abstract void dismiss();
}
