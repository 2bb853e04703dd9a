/*
 * Callbacks reporting a download's start, integer progress, completion and failure message.
 */
package com.alvabex.widget.retrofithelper.listener;

public interface DownloadListener {
    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String errorInfo);
}
