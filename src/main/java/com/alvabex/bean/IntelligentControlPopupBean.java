/*
 * Options for a control popup. It holds a list of condition types, each with a text, a unit and an
 * int value, and a list of effect types, each with a start time, an end time, a text and a value.
 */
package com.alvabex.bean;

import java.util.List;

public class IntelligentControlPopupBean {


    /**
     * conditionTypes : [{"text":"漏保","unit":"mA","value":2},{"text":"温度","unit":"℃","value":3},{"text":"电流","unit":"A","value":4},{"text":"功率","unit":"W","value":5}]
     * effectTypes : [{"endtime":"2:30","startTime":"2:30","text":"电流","value":1}]
     */

    public List<ConditionTypesBean> conditionTypes;
    public List<EffectTypesBean> effectTypes;

    /**
     * Sample values run from 2 to 5, each paired with its own unit: mA, ℃, A or W.
     */
    public static class ConditionTypesBean {
        /**
         * text : 漏保
         * unit : mA
         * value : 2
         */

        public String text;
        public String unit;
        public int value;
    }

    public static class EffectTypesBean {
        /**
         * endtime : 2:30
         * startTime : 2:30
         * text : 电流
         * value : 1
         */
        public String startTime;
        /**
         * Spelled endtime with a lowercase t, as in the sample key, unlike startTime.
         */
        public String endtime;
        public String text;
        public int value;
    }

}
