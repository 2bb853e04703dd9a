/*
 * Holds an info text together with its int alarm count.
 */
package com.alvabex.bean;

public class StatisticalAnalysisBean {

    /**
     * info : 红色,黑色
     * alarmCount : 26
     */

    public String info;
    public int alarmCount;
}
