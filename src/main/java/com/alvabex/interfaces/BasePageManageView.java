package com.alvabex.interfaces;

import com.alvabex.widget.mvvm.view.BaseMVVMView;

/**
 * 详情页面管理view
 */
public interface BasePageManageView<E> extends BaseMVVMView {

    /**
     * 页面加载
     *
     * @param msg
     */
    void showLoading(String msg);

    /**
     * 页面显示内容
     *
     * @param data
     */
    void showContent(E data);

    /**
     * 页面错误
     *
     * @param msg
     * @param type
     */
    void showError(String msg, int type);

    /**
     * 页面空数据
     *
     * @param msg
     */
    void showEmpty(String msg);
}
