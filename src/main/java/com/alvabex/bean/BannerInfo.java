package com.alvabex.bean;

/**
 * Banner entry; id and type together pick the jump target, id at the first level and type at the
 * second.
 */
public class BannerInfo {
    public String imageUrl;

    public String link;
    public int id;  //这个字段是 第一层级
    public String title; //顶部title 字段
    public int type;  //type 字段作为第2层级跳转 链接字段

    public BannerInfo(){
    }
    public BannerInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
