package com.alvabex.bean;

/**
 * 验证码验证
 */
public class VerifyngCodeBean {
    /**
     * success : false
     * msg :
     */

    public boolean success;
    public String msg;


}
