package com.alvabex.listener;

/**
 * toolbarview的图片和文字监听
 */
public class MyToolbarViewListener {
    /**
     * 左边的图片的点击事件
     */
    public void onLeftArrowClick() {
    }

    /**
     * 右边的图片点击的事件
     */
    public void onRightImageClick() {

    }

    /**
     * 明文提示的点击事件
     */
    public void onRightTextClick() {
    }
}
