package com.k.base.entity;

/**
 * The load data the server gives back: the app's own fields and the uniqueId it assigned.
 */
public class LoadDataEntity {
    private String packName;
    private String appVersion;
    private String appChannel;
    private String mingcheng;
    private String os;
    private long uniqueId;

    public long getUniqueId() {
        return uniqueId;
    }
}
