/*
 * Entries for the equipment page, each holding a title, a count text and, in url, an int mipmap
 * resource id rather than a link.
 */
package com.alvabex.bean;

import com.alvabex.R;

import java.util.ArrayList;
import java.util.List;

public class EquipmentPageBean {
    public String name;
    public int url;
    public String num;

    public EquipmentPageBean(String name, String num,int url) {
        this.name = name;
        this.num = num;
        this.url = url;
    }

    /**
     * Returns a new list of six entries in fixed order. Only the last entry, "重要信息", starts with
     * count "0"; the others have "". The constructor takes name, then num, then url.
     */
    public static List<EquipmentPageBean> getEquipmentBeanLists(){
        List<EquipmentPageBean> equipmentBeanLists=new ArrayList<>();
        equipmentBeanLists.add(new EquipmentPageBean("智能监测","", R.mipmap.ic_intelligent_terminal));
        equipmentBeanLists.add(new EquipmentPageBean("定时控制","",R.mipmap.ic_timing));
        equipmentBeanLists.add(new EquipmentPageBean("用电量","",R.mipmap.ic_electricity_consumption));
        equipmentBeanLists.add(new EquipmentPageBean("一键开关","",R.mipmap.ic_switch));
        equipmentBeanLists.add(new EquipmentPageBean("漏保自检","",R.mipmap.ic_self_checking));
        equipmentBeanLists.add(new EquipmentPageBean("重要信息","0",R.mipmap.ic_information));
        return equipmentBeanLists;
    }
}
