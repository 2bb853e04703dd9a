package com.alvabex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date formatting. Server times are "yyyy-MM-dd HH:mm:ss"; stamps are milliseconds as text.
 */
public class DateUtils {

    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Time of day, e.g. "08:30".
     */
    public static String getParseDayTextTime(Date date) {
        return format("HH:mm", date);
    }

    /**
     * Date and time to the minute, e.g. "2018-02-05 08:30".
     */
    public static String dateFormatYMDHMTime(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    public static String getCurrentTimeMillis() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Milliseconds as text to "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateFormatYMDHMS(String millis) {
        return format(YMDHMS, new Date(Long.parseLong(millis)));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds as text; unparseable text gives "0".
     */
    public static String dateToStamp(String time) {
        try {
            return String.valueOf(new SimpleDateFormat(YMDHMS, Locale.getDefault()).parse(time).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Milliseconds as text to year and month, e.g. "2018年02月".
     */
    public static String YearMon(String millis) {
        return format("yyyy年MM月", new Date(Long.parseLong(millis)));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to its time of day "HH:mm:ss"; null or unparseable text (a binding
     * may run before its item is set) is returned as is.
     */
    public static String dateFormatHMS(String time) {
        try {
            return format("HH:mm:ss", new SimpleDateFormat(YMDHMS, Locale.getDefault()).parse(time));
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * Today's day of the month.
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Today's day of the month.
     */
    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Day numbers "1" to "31" for a monthly day picker; index day - 1 is day.
     */
    public static List<String> getDayTimeData() {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            days.add(String.valueOf(i));
        }
        return days;
    }
}
