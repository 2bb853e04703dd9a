/*
 * Holds a client's consumption counts and totals for today, yesterday, two days ago and the month.
 * Only today's total is a BigDecimal; the others are doubles.
 */
package com.alvabex.bean;

import java.math.BigDecimal;

public class StatisticsBean {
    public String clientName;
    public int todayTimes;
    public BigDecimal todayTotalAmount;
    public int yesterdayTimes;
    public double yesterdayTotalAmount;
    public int twoDaysAgoTimes;
    public double twoDaysAgoTotalAmount;
    public int monthTimes;
    public double monthTotalAmount;
}
