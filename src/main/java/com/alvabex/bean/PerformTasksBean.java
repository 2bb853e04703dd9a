package com.alvabex.bean;

//执行任务
public class PerformTasksBean {
    /**
     * actType : 3
     * actTypeText : 告警 (漏保功能)
     * addrNames : 红色,黑色
     * addrs : 2,3
     * alarm : 3
     * alarmText : 5000毫安
     * conditionText : 大于5mA
     */

    public int actType;
    public String actTypeText;
    public String addrNames;
    public String addrs;
    public int alarm;
    public String alarmText;
    public String conditionText;
}
