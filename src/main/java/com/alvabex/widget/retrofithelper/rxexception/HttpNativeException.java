/*
 * Unchecked exception carrying an HTTP status code, a message and the raw response JSON, which
 * getNetData parses on demand.
 */
package com.alvabex.widget.retrofithelper.rxexception;

import com.alibaba.fastjson.JSONObject;
import com.alvabex.bean.BaseRequestData;

/**
 * Http请求异常类 存放错误代码，错误描述，错误请求返回值
 */

public class HttpNativeException extends RuntimeException {
    private int code;
    private String message;
    private String jsonData;

    public HttpNativeException(int code, String message, String jsonData) {
        // Passing message to super makes getMessage return the same text as the field.
        super(message);
        this.code = code;
        this.message = message;
        this.jsonData = jsonData;
    }

    public int getCode() {
        return code;
    }

    public String getJsonData() {
        return jsonData;
    }

    public BaseRequestData getNetData() {
        // Parses again on every call; malformed JSON makes fastjson throw.
        return JSONObject.parseObject(getJsonData(), BaseRequestData.class);
    }

}
