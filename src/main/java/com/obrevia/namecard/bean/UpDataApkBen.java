/*
 * Holds a version number and an APK location; an unset version reads as 0 and an unset url as
 * null.
 */
package com.obrevia.namecard.bean;

/**
 * The version endpoint's answer: the newest version code and where its APK is.
 */
public class UpDataApkBen {
    private int version;
    private String url;

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
