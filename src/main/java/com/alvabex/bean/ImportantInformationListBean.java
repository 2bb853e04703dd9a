package com.alvabex.bean;

import java.util.List;

/**
 * One page of notices; total is an int here, though the sample shows it empty.
 */
public class ImportantInformationListBean {

    /**
     * rows : [{"info":"主线路断开，所有支路断开","infoTextColor":"#FF3533","itemType":1,"mainLine":"主线","node":"city/1/led/我的灯带控 制主线","newMainLine":true,"time":"23:15","timeYM":"2018年02月"}]
     * total :
     * pageSize : 10
     * currentPage : 1
     * hasPre : true
     * hasNext : false
     */

    public int total;
    public int pageSize;
    public int currentPage;
    public boolean hasPre;
    public boolean hasNext;
    public List<RowsBean> rows;

    /**
     * infoTextColor is a hex colour string such as #FF3533, and timeYM groups rows by month.
     */
    public static class RowsBean {
        /**
         * info : 主线路断开，所有支路断开
         * infoTextColor : #FF3533
         * itemType : 1
         * mainLine : 主线
         * node : city/1/led/我的灯带控 制主线
         * newMainLine : true
         * time : 23：15
         * timeYM : 2018年02月
         */

        public String info;
        public String infoTextColor;
        public int itemType;
        public String mainLine;
        public String node;
        public boolean newMainLine;
        public String time;
        public String timeYM;

    }
}
