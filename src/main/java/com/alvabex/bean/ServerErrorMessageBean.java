/*
 * Holds a server error message together with its int code.
 */
package com.alvabex.bean;

public class ServerErrorMessageBean {

    /**
     * message : 请先注册
     * code : 10000
     */

    public String message;
    public int code;

}
