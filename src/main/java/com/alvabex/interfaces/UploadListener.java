package com.alvabex.interfaces;

import com.alvabex.bean.ProfileFileBean;

import java.util.List;

/**
 * 上传回调监听
 */
public interface UploadListener {

    /**
     * 上传成功
     * @param uploadFileBeans
     */
    void onUploadSuccess(List<ProfileFileBean> uploadFileBeans);

    /**
     * 上传失败
     */
    void onUploadFailed();

}
