/*
 * Describes one mini-program entry: display name and remark, the target app id and page path, plus
 * icon and background images. Every string getter gives "" for null, so views can bind values
 * without checks.
 */
package com.ralvario.info;

/**
 * 小程序入口（名称、说明、小程序 id 与页面路径、图标与背景图）。
 */
public class WxMiniInfo {
    /**
     * Numeric id of the entry itself, not the mini-program's app id held in wxappId.
     */
    private int id;
    private String name;
    private String remark;
    private String wxappId;
    private String wxappUrl;
    private String wxappImg;
    private String bgImg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWxappId() {
        return wxappId == null ? "" : wxappId;
    }

    public void setWxappId(String wxappId) {
        this.wxappId = wxappId;
    }

    /**
     * A "" result means no page path was given; callers that open the mini-program must handle
     * that case.
     */
    public String getWxappUrl() {
        return wxappUrl == null ? "" : wxappUrl;
    }

    public void setWxappUrl(String wxappUrl) {
        this.wxappUrl = wxappUrl;
    }

    public String getWxappImg() {
        return wxappImg == null ? "" : wxappImg;
    }

    public void setWxappImg(String wxappImg) {
        this.wxappImg = wxappImg;
    }

    public String getBgImg() {
        return bgImg == null ? "" : bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }
}
