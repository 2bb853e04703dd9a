package com.alvabex.listener;

//定时器类型的弹出选择框
public abstract class TimingAddPopupTypeWindowListener {
    //单次定时器
    public abstract void onSingle();
    //循环定时器
    public abstract void onLoop();
}
