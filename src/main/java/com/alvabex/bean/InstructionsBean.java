/*
 * Wraps a list named box, whose entries each hold an image path, a title, a time and a url. The
 * sample shows three entries that differ only in their image path.
 */
package com.alvabex.bean;

import java.util.List;

public class InstructionsBean {


    /**
     * box : [{"image":"/resources/upload/2/2022c2fa-8f0b-40c7-8df7-1232a5f5f041.png","title":"玩游戏，返现金","time":"2018/5/15"},{"image":"/resources/upload/2/62fa5938-024e-4b7c-8a2e-e4d72235f487.png","title":"玩游戏，返现金","time":"2018/5/15"},{"image":"/resources/upload/2/ba1d2a61-f436-4b1f-a4cc-40a18daf0742.png","title":"玩游戏，返现金","time":"2018/5/15"}]
     */

    public List<BoxBean> box;

    public static class BoxBean {
        /**
         * image : /resources/upload/2/2022c2fa-8f0b-40c7-8df7-1232a5f5f041.png
         * title : 玩游戏，返现金
         * time : 2018/5/15
         */

        public String image;
        /**
         * No sample entry includes url, unlike image, title and time.
         */
        public String url;
        public String title;
        public String time;
    }

}
