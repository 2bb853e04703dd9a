/*
 * Holds today's count and total amount, plus records that each carry a time, an amount as a
 * double, and a username that the sample lacks.
 */
package com.alvabex.bean;

import java.util.List;

public class SeeConsumptionBean {
   public int todayTimes;
   public double todayTotalAmount;
   public List<RecordsBean> records;

    public static class RecordsBean {
        /**
         * time : 2018-08-29 17:00
         * amount : 6
         */

        public String time;
        public double amount;
        public String username;
    }
}
