package com.alvabex.bean;

/**
 * Alarm count per device, keyed by id.
 */
public class EarlyWarningListBean {

    /**
     * alarmCount : 0
     * deviceName : 黑色部分
     * id : 52
     */

    public int alarmCount;
    public String deviceName;
    public int id;
}
