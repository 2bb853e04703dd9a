/*
 * Holds the month and year electricity amounts as strings.
 */
package com.alvabex.bean;

//首页耗电量
public class HomeElectricBean {

    /**
     * monthAmount : 0
     * yearAmount : 0
     */

    public String monthAmount;
    public String yearAmount;

}
