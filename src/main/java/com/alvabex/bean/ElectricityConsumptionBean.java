/*
 * Electricity figures for one address. The amounts are strings, as the sample value "0.00" shows,
 * and mac does not appear in the sample.
 */
package com.alvabex.bean;

public class ElectricityConsumptionBean {

    /**
     * addr : 1
     * monthElectric : 0
     * preMonthElectric : 0.00
     * state : false
     * title :
     * yearElectric : 0
     */

    public int addr;
    public String mac;
    public String monthElectric;
    public String preMonthElectric;
    public boolean state;
    public String title;
    public String yearElectric;
}
