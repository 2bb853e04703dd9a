package com.alvabex.bean;

import java.io.Serializable;

//定时控制
public class TimingControlBean implements Serializable{

    /**
     * id : 49
     * channel : 2,3
     * channelText : 黑色_红色
     * statusText : 关
     * time : 12:12:00
     * timeType : 2
     * timeTypeText : 循环
     * weekday : 1
     * weekdayText : 周二
     */

    public int id;
    /**
     * channel holds comma-separated line numbers such as 2,3, and channelText joins the names with
     * underscores.
     */
    public String channel; //红色，黑色等   switch
    public String channelText;//纠正前 给你吧红色，黑色拼起来 checked_now
    public String statusText; //纠正前 开关 checked_now
    public String time; //time
    /**
     * 1 means a single run and 2 means it repeats.
     */
    public int timeType; //定时类型  执行类型： 1：单次 2：循环
    public String timeTypeText; //头部显示
    public String weekday;
    public String weekdayText; //纠正前 周几循环 checked_now
}
