package com.alvabex.bean;

//开关控制类
public class SwitchControlBean {

    /**
     * addr identifies the switch line, and the fields below hold its live readings as strings.
     */
    public int addr;
    public String title;//红色部分
    public boolean isState;//开启状态
    public boolean online; //是否在线
    public boolean newMainLine; //是否是新的
    public String mainLine; //主线部分
    public boolean oc; //漏保检测功能是否开启
    public String ocText; //开关控制器
    public boolean enableNetCtrl; //是否启用网口控制
    public boolean isDisplay;//是否展示开关状态

    //电量
    public String voltage; //电压
    public String current;//电流
    public String temperature; //温度
    public String power;//功率
    public String leakCurrent;//漏电流
}
