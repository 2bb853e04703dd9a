package com.alvabex.interfaces;

/**
 * 刷新列表状态抽象类
 */
public abstract class RefreshRecyclerLoadStatusListener<E> {

    /**
     * 网络请求加载等待
     *
     * @param action
     */
    public void onStart(int action) {
    }

    /**
     * 网络请求无数据
     *
     * @param action
     */
    public void onEmpty(int action) {
    }

    /**
     * 网络请求加载失败
     *
     * @param msg    错误信息
     * @param code   错误码
     * @param action 请求状态
     */
    public void onError(String msg, int code, int action) {
        // The two-argument form is given the action, not the error code.
        onError(msg, action);
    }

    /**
     * 网络请求加载失败
     *
     * @param msg  错误信息
     * @param code 错误码
     */
    public void onError(String msg, int code) {
    }

    /**
     * 网络请求重试
     *
     * @param action
     */
    public void onRetry(int action) {
    }

    /**
     * 网络请求成功返回
     *
     * @param response 实体
     * @param action   请求类型
     */
    public abstract void onSucceed(E response, int action);
}
