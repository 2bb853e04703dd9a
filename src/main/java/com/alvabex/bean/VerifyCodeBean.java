/*
 * Holds the verification code timeout as a single int.
 */
package com.alvabex.bean;

//验证码，验证码过期时间
public class VerifyCodeBean {
    public int timeout;
}
