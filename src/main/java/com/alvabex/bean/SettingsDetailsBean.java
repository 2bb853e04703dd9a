package com.alvabex.bean;

import java.util.List;

/**
 * week holds day numbers, while weekText may not list them in the same order, as in the sample.
 */
public class SettingsDetailsBean {

    /**
     * conditions : [{"addrs":"2,3","addrsText":"红色_黑色","conditionCompare":3,"conditionCompareText":"<","conditionType":1,"conditionTypeText":"功率","conditionValue":"23"}]
     * effectType : 1
     * effectTypeText : 定次
     * endTime : 23:23
     * name : 规则
     * satisfyType : 2
     * satisfyTypeText : 或
     * startTime : 20:20
     * task : {"actType":3,"actTypeText":"告警 (漏保功能)","addrNames":"红色,黑色","addrs":"2,3","alarm":3,"alarmText":"5000毫安","conditionText":"大于5mA"}
     * week : 1,2,3,4,5
     * weekText : 周二,周一,周三,周四,周五
     */

    public int effectType;
    public String effectTypeText;
    public String endTime;
    public int id;
    public String name;
    public int satisfyType;
    public String satisfyTypeText;
    public String startTime;
    public PerformTasksBean task;
    public String week;
    public String weekText;
    public List<PerformConditionBean> conditions;
}
