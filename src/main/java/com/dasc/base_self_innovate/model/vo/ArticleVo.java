package com.dasc.base_self_innovate.model.vo;

/**
 * The app's texts that the server keeps; the account cancellation title and text among them.
 */
public class ArticleVo {
    private String logoutTitle;
    private String logoutDesc;

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }
}
