package com.yy.editinformation.network;

/**
 * The server's answer to an upload: code 0 is success, and data is the stored file's address.
 */
public class FileUploadNetWordResult {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
