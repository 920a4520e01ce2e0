/*
 * Describes one student group, with the QQ fields (number, QR image, Android join key) and the
 * WeChat fields (account, QR image) side by side. groupType decides which set applies. All strings
 * read as "" when absent, so the set for the other kind is blank rather than null.
 */
package com.ralvario.info;

/**
 * 学员群（QQ 群或微信）。groupType 为 CTWX 或 WX 时是微信，否则是 QQ 群。
 */
public class GroupInfo {

    private int id;
    private String groupType;
    private String qq;
    private String qqCode;
    private String androidAdd;
    private String wx;
    private String wxCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupType() {
        // Null already becomes "", so calling equals on the returned value to test for CTWX or WX
        // cannot throw.
        return groupType == null ? "" : groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * QQ 群号。
     */
    public String getQq() {
        return qq == null ? "" : qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * QQ 群二维码图片地址。
     */
    public String getQqCode() {
        return qqCode == null ? "" : qqCode;
    }

    public void setQqCode(String qqCode) {
        this.qqCode = qqCode;
    }

    /**
     * Android 端加 QQ 群用的 key。
     */
    public String getAndroidAdd() {
        return androidAdd == null ? "" : androidAdd;
    }

    public void setAndroidAdd(String androidAdd) {
        this.androidAdd = androidAdd;
    }

    /**
     * 微信号。
     */
    public String getWx() {
        return wx == null ? "" : wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    /**
     * 微信二维码图片地址。
     */
    public String getWxCode() {
        return wxCode == null ? "" : wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
