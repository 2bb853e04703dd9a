/*
 * Local file record holding the File, its id, name, path, record time and type. It extends
 * BaseObservable but never sends a notification.
 */
package com.alvabex.bean;

import android.databinding.BaseObservable;

import java.io.File;

/**
 * 本地文件加载工具类
 */
public class ProfileFileBean extends BaseObservable {
    public File file;
    public String fileId;
    public String fileName;
    public String filePath;
    public long recordTime;
    public int fileType;//0:图片，1：视频
}
