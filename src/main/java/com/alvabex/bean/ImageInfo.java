/*
 * Holds an image url, with an optional width and height.
 */
package com.alvabex.bean;

public class ImageInfo {
    public String imgUrl;
    public int width;
    public int height;
    public ImageInfo(){}
    public ImageInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
