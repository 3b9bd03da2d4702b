/*
 * Server config that Gson reads inside LoginResponse, which starts it as an empty instance, so
 * with no config in the JSON each getter returns null.
 */
package com.dasc.base_self_innovate.model.vo;

public class ConfigVo {
    private String complaintTitle;
    private String complaintContent;
    private String wechatAppId;
    private String wechatAppSecret;

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }
}
