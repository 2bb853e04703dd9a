package com.alvabex.interfaces;

import android.net.Uri;

import java.util.List;

/**
 * 回调方法
 */
public abstract class ImagePickerListener {

    /**
     * 获取单张图片
     *
     * @param rawUri
     */
    public void getSingleUrlImages(Uri rawUri) {
    }

    /**
     * 获取单张图片
     *
     * @param rawUri
     * @param type
     */
    public void getSingleUrlImages(Uri rawUri, int type) {
        // Drops type and forwards, so overriding only the one-argument form still receives typed
        // callbacks.
        getSingleUrlImages(rawUri);
    }

    /**
     * 获取多张图片地址
     *
     * @param rawUris
     */
    public void getMultiUrlImages(final List<Uri> rawUris) {
    }

    /**
     * 获取图片路径回调
     *
     * @param rawPath
     */
    public void getSingleUrlImages(String rawPath) {
    }

    /**
     * 获取图片路径回调
     *
     * @param rawPath
     * @param type
     */
    public void getSingleUrlImages(String rawPath, int type) {
        // Same forwarding for paths; overriding this form instead stops that delegation.
        getSingleUrlImages(rawPath);
    }

    /**
     * 批量获取图片路径回调
     *
     * @param rawPaths
     */
    public void getMultiUrlStringImages(final List<String> rawPaths) {
    }

}
