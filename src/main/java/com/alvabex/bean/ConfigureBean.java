package com.alvabex.bean;

/**
 * Hour and minute are kept as strings while day, status and checkId are integers.
 */
public class ConfigureBean {
    public String hour;  //小时
    public String minute; //分钟
    public int day; //开始日期
    public int status; //开启，或关闭
    public int checkId; //勾选第哪一个
}
