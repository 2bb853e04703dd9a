/*
 * Holds one address string; the constructor sets nothing.
 */
package com.alvabex.bean;

public class ReportBean {

   public String address;

    public ReportBean() {
    }
}
