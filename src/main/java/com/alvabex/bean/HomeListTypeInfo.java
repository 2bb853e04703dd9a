/*
 * Section header holding a title, whether the right button shows, and that button's text. It
 * extends BaseObservable but never sends a notification, so later field changes reach no binding.
 */
package com.alvabex.bean;

import android.databinding.BaseObservable;

//首页订单数据
public class HomeListTypeInfo  extends BaseObservable{
    public String title;
    public boolean isShowRightBotton;
    public String rightBottonText;

    public HomeListTypeInfo(String title, boolean isShowRightBotton, String rightBottonText) {
        this.title = title;
        this.isShowRightBotton = isShowRightBotton;
        this.rightBottonText = rightBottonText;
    }

}
