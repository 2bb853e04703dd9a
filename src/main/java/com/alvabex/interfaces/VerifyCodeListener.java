package com.alvabex.interfaces;

import com.alvabex.bean.VerifyCodeBean;

/**
 * 验证码监听
 */
public interface VerifyCodeListener {

    /**
     * 获取验证码成功
     */
    void success(VerifyCodeBean verifyCodeBean);

    /**
     * 获取验证码失败
     *
     * @param msg
     * @param code
     */
    void fail(String msg, int code);
}
