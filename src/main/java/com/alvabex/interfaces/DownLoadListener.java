package com.alvabex.interfaces;

import java.io.File;

/**
 * 下载监听抽象类
 */
public abstract class DownLoadListener {


    /**
     * 下载等待
     */
    public void onPending() {
    }

    /**
     * 开始下载
     */
    public void onRunning() {
    }

    /**
     * 下载完成
     *
     * @param loadFile 下载之后的文件
     */
    public abstract void onSuccess(File loadFile);

    /**
     * 下载暂停
     */
    public void onPaused() {
    }

    /**
     * 下载失败
     */
    public abstract void onFailed();

}
