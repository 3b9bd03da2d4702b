package com.dasc.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * The server's answer: code 0 is success, any other code comes with msg; data depends on the call.
 */
public class NetWordResult {
    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }
}
