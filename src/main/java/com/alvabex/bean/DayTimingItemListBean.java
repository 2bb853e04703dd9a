/*
 * Weekday entries for timing choices, each holding a label, a day number in several and a
 * selection flag. The static factory builds and returns a new list of all seven days on every
 * call, so a caller can change its copy without affecting others.
 */
package com.alvabex.bean;

import java.util.ArrayList;
import java.util.List;

public class DayTimingItemListBean {
    public String week;
    public int several;
    public boolean isChoice;

    public DayTimingItemListBean(String week, int several, boolean isChoice) {
        this.week = week;
        this.several = several;
        this.isChoice = isChoice;
    }

    /**
     * The list starts with Sunday, numbered 7, then runs from Monday as 1 to Saturday as 6. So
     * index 0 has several 7, and any index i from 1 to 6 has several i. Every entry starts chosen.
     */
    public static List<DayTimingItemListBean> getDayTimingItemListData(){
        List<DayTimingItemListBean> dayTimingItemListBeanList=new ArrayList<>();
        dayTimingItemListBeanList.add(new DayTimingItemListBean("周日",7,true));
        dayTimingItemListBeanList.add(new DayTimingItemListBean("周一",1,true));
        dayTimingItemListBeanList.add(new DayTimingItemListBean("周二",2,true));
        dayTimingItemListBeanList.add(new DayTimingItemListBean("周三",3,true));
        dayTimingItemListBeanList.add(new DayTimingItemListBean("周四",4,true));
        dayTimingItemListBeanList.add(new DayTimingItemListBean("周五",5,true));
        dayTimingItemListBeanList.add(new DayTimingItemListBean("周六",6,true));
        return dayTimingItemListBeanList;
    }
}
