/*
 * Holds the teacher WeChat contact a page asks users to add: WeChat id, nickname, avatar URL and
 * QR image URL, each returned as "" when unset.
 */
package com.ralvario.info;

/**
 * 要加的老师微信（微信号、昵称、头像、二维码图片地址）。
 */
public class WxGroupInfo {
    /**
     * 微信号
     */
    private String wxNo;
    private String nickName;
    private String headImg;
    /**
     * 二维码图片地址
     */
    private String wxCode;

    public String getWxNo() {
        return wxNo == null ? "" : wxNo;
    }

    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getWxCode() {
        // Returns the image address, not the QR content; "" means there is no image to load.
        return wxCode == null ? "" : wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
