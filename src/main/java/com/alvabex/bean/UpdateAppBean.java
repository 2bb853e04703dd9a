package com.alvabex.bean;

/**
 * version is a string, such as 100.
 */
public class UpdateAppBean {

    /**
     * releaseDate : 2018-12-28
     * remark : dsadsa
     * url : dsadsadsa
     * version : 100
     */

    public String releaseDate;
    public String remark;
    public String url;
    public String version;
    /**
     * When true the update is required.
     */
    public boolean forceUpdate;//是否强制更新
}
