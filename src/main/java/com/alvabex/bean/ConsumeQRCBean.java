/*
 * Holds one consumption record: the user name, the amount spent as a BigDecimal, a time, a message
 * and a remark.
 */
package com.alvabex.bean;

import java.math.BigDecimal;

public class ConsumeQRCBean {
       public String userName; //用户名
       public BigDecimal amount;  //花费
       public String time; //花费的时间
       public String msg; //消息内容
       public String remark; //回显消息

    /**
     * Takes remark before msg, the reverse of the field order, so callers passing arguments by
     * position must keep that order.
     */
    public ConsumeQRCBean(String userName, BigDecimal amount, String time, String remark, String msg) {
        this.userName = userName;
        this.amount = amount;
        this.time = time;
        this.msg = msg;
        this.remark = remark;
    }
}
