package com.alvabex.bean;

import java.util.List;

/**
 * The current meeting plus a list of records; times are strings like 2018-05-28 05:46:58.
 */
public class MeetingBean {


    /**
     * current : {"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议1"}
     * records : [{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题1"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题2"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题3"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题4"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题5"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题6"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题7"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题8"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题9"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题10"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题11"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题12"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题13"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题14"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题15"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题16"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题17"},{"convener":"会议发起人","endTime":"2018-05-28 05:46:58","startTime":"2018-05-28 05:46:58","subject":"会议标题18"}]
     */

    public CurrentBean current;
    public List<RecordsBean> records;

    /**
     * Same fields as RecordsBean, kept as a separate type.
     */
    public static class CurrentBean {
        /**
         * convener : 会议发起人
         * endTime : 2018-05-28 05:46:58
         * startTime : 2018-05-28 05:46:58
         * subject : 会议1
         */

        public String convener;
        public String endTime;
        public String startTime;
        public String subject;
    }

    public static class RecordsBean {
        /**
         * convener : 会议发起人
         * endTime : 2018-05-28 05:46:58
         * startTime : 2018-05-28 05:46:58
         * subject : 会议标题1
         */

        public String convener;
        public String endTime;
        public String startTime;
        public String subject;
    }
}
