package com.k.base.entity;

import com.google.gson.JsonElement;

/**
 * The server's answer: code 0 is success, msg says why otherwise, data is the payload.
 */
public class BaseResult {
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
