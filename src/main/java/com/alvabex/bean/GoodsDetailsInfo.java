package com.alvabex.bean;

import java.util.List;

/**
 * Product detail; images holds relative paths, and each sku ties to a spec value through its pvid.
 */
public class GoodsDetailsInfo {
    /**
     * images : ["/resources/upload/1/70c80a79-d3b7-4f23-8ec7-b59678914c58.jpg","/resources/upload/1/5dd0cab7-97c0-4e52-9520-e08b6bd718e8.jpg"]
     * desc : 详情
     * unit : 件
     * specs : [{"id":21,"name":"颜色","pid":0,"type":"TEXT","values":[{"pid":0,"pvid":111103,"status":0,"value":"黑色","image":"/resources/upload/1/cb0bd625-0ed5-4a8a-b710-e89bfc8bd41b.jpg"}]},{"id":31,"name":"型号","pid":0,"type":"TEXT","values":[{"pid":0,"pvid":121103,"status":0,"value":"Leafo","image":"/resources/upload/xihuan.png"}]}]
     * skus : [{"id":111103,"pid":0,"title":"简约亚克力","price":20,"stock":151,"key":"3","sales":24,"secondsKill":[],"promotion":[]}]
     * detail : 商品详情
     * id : 34
     * props : [{"name":"moq","value":"5"}]
     * title : 亚克力
     */

    public long id;
    public String title;
    public String desc;
    public String unit;
    public String detail;
    public List<String> images;
    public List<SpecsBean> specs;
    public List<SkusBean> skus;
    public List<PropsBean> props;


    /**
     * One selectable spec, such as colour or model, with its allowed values.
     */
    public static class SpecsBean {
        /**
         * id : 21
         * name : 颜色
         * pid : 0
         * type : TEXT
         * values : [{"pid":0,"pvid":111103,"status":0,"value":"黑色","image":"/resources/upload/1/cb0bd625-0ed5-4a8a-b710-e89bfc8bd41b.jpg"}]
         */
        public int pid;
        public String name;
        public String type;
        /**
         * pid : 0
         * pvid : 111103
         * status : 0
         * value : 黑色 型号
         * image : /resources/upload/1/cb0bd625-0ed5-4a8a-b710-e89bfc8bd41b.jpg
         */

        public List<ValuesBean> values;

        public static class ValuesBean {
            public int pid;
            public int pvid;
            public int status;
            public String value;
            public String image;
        }
    }

    /**
     * price and discountPrice are ints, so any fractional price would not fit these fields.
     */
    public static class SkusBean {
        /**
         * id : 111103
         * pid : 0
         * title : 简约亚克力
         * price : 20
         * stock : 151
         * key : 3
         * sales : 24
         * secondsKill : []
         * promotion : []
         */

        public int id;
        public String title;
        public int price;
        public int discountPrice;
        public String key;

    }

    /**
     * Name and value pairs, both strings, such as moq with value 5.
     */
    public static class PropsBean {
        /**
         * name : moq
         * value : 5
         */

        public String name;
        public String value;
    }


}
