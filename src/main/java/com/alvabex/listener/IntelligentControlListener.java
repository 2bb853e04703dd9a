/*
 * Empty condition and task click hooks; subclasses override just those needed.
 */
package com.alvabex.listener;

//情景模式设置条件回调
public class IntelligentControlListener {
    public void onPerformCondition(){

    }
    public void onPerformTasksClick(){

    }
}
