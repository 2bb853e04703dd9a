package com.alvabex.bean;

//设备设施
public class DeviceEquipmentBean {

    /**
     * deviceName : 设备名称
     * monthElectric : 8
     * preMonthElectric : 9
     * yearElectric : 10
     */

    public String deviceName;
    /**
     * Electricity figures are strings, as in the samples 8, 9 and 10.
     */
    public String monthElectric;
    public String preMonthElectric;
    public String yearElectric;
}
