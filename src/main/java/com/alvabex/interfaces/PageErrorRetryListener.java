package com.alvabex.interfaces;

/**
 * 页面ErrorPageRetry监听
 */

public interface PageErrorRetryListener {
    /**
     * 错误重试
     */
    void errorRetry();
}
