/*
 * Gson fills the user from the login answer. The setters change it in place, so on AppConfig's
 * cached login every reader sees the edit, and saveLoginResponse persists it.
 */
package com.dasc.base_self_innovate.model.vo;

/**
 * The logged-in user. birth and vipEndTime are epoch milliseconds; sex 1 is male; vip 0 is none.
 */
public class UserVo {
    /**
     * SettingPresenter sends this as decimal text.
     */
    private long userId;
    private String nick;
    private String face;
    private int sex;
    /**
     * Stored apart from birth: setAge and setBirth each leave the other unchanged.
     */
    private int age;
    private long birth;
    private int vip;
    private long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
