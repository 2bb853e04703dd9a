package com.alvabex.interfaces;

/**
 * 刷新列表状态抽象类
 */
public abstract class RefreshRecyclerLoadStatusListener<E> {

    /**
     * 网络请求加载等待
     *
     * @param requestSize
     */
    public void onStart(int requestSize) {
    }

    /**
     * 网络请求无数据
     *
     * @param requestSize
     */
    public void onEmpty(int requestSize) {
    }

    /**
     * 网络请求加载失败
     *
     * @param msg         错误信息
     * @param requestSize 请求状态
     * @param code        错误码
     */
    public void onError(String msg, int requestSize, int code) {
        onError(msg, code);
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
     * @param requestSize
     */
    public void onRetry(int requestSize) {
    }

    /**
     * 网络请求成功返回
     *
     * @param response    实体
     * @param requestSize 请求类型
     */
    public abstract void onSucceed(E response, int requestSize);
}
