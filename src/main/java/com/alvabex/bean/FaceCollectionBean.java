/*
 * Holds one int image id for a face collection point.
 */
package com.alvabex.bean;

/**
 * 脸部录入采集点
 */
public class FaceCollectionBean {
        public int imageId;//脸部位置
}
