/*
 * Holds a login's token string, as Gson reads it.
 */
package com.dasc.base_self_innovate.model.vo;

public class UserTokenVo {
    private String token;
}
