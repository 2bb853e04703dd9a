package com.alvabex.bean;

//智能终端
public class IntelligentTerminalBean {
}
