/*
 * Left-image, right-text and right-image clicks arrive here with the ToolsBarLayout and its
 * Context; each method is an empty default, so subclasses override only the ones they need.
 */
package com.alvabex.interfaces;

import android.content.Context;

import com.alvabex.widget.ToolsBarLayout;

/**
 * 左右两侧按钮点击监听
 */
public class ToolsBarLayoutClickListener {
    public void leftImageClick(ToolsBarLayout toolsBarLayout, Context context) {
    }

    public void rightTextClick(ToolsBarLayout toolsBarLayout, Context context) {
    }

    public void rightImageClick(ToolsBarLayout toolsBarLayout, Context context) {
    }
}
