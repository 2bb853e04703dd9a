package com.alvabex.bean;

//触发条件
public class PerformConditionBean {
    /**
     * addrs : 2,3
     * addrsText : 红色_黑色
     * conditionCompare : 3
     * conditionCompareText : <
     * conditionType : 1
     * conditionTypeText : 功率
     * conditionValue : 23
     */

    public String addrs;
    public String addrsText;
    public int conditionCompare;
    public String conditionCompareText;
    public int conditionType;
    public String conditionTypeText;
    public String conditionValue;
}
