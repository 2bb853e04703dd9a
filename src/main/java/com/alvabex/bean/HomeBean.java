/*
 * Holds one page of rows together with paging data: the total, the page size, the current page,
 * and whether a previous or next page exists.
 */
package com.alvabex.bean;

import java.util.List;

public class HomeBean {
    /**
     * rows : [{"deviceName":"黑色部分","id":17},{"deviceName":"红色部分","id":17},{"deviceName":"不二山","id":22}]
     * total : 3
     * pageSize : 10
     * currentPage : 1
     * hasPre : false
     * hasNext : false
     */

    public int total;
    public int pageSize;
    public int currentPage;
    public boolean hasPre;
    public boolean hasNext;
    public List<RowsBean> rows;


    /**
     * Each row carries a device name, an id and a mac; in the sample, two rows share id 17.
     */
    public static class RowsBean {
        /**
         * deviceName : 黑色部分
         * id : 17
         */

        public String deviceName;
        public int id;
        public String mac;

    }
}
