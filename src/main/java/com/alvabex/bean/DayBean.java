/*
 * Holds one day label as a string, set by the constructor.
 */
package com.alvabex.bean;

public class DayBean {
    public String day;

    public DayBean(String day) {
        this.day = day;
    }
}
