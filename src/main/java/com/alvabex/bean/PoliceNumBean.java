/*
 * Holds a single int alarm count in the field number.
 */
package com.alvabex.bean;

//警报数量
public class PoliceNumBean {
    public int number;
}
