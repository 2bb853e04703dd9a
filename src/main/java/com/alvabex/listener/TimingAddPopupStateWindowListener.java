package com.alvabex.listener;

//定时器状态的弹出选择框
public abstract class TimingAddPopupStateWindowListener {
    //开
    public abstract void onOpen();
    //关
    public abstract void onShut();
}
