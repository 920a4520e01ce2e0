/*
 * Holds the text and image URL used for sharing; both getters return "" when nothing was set,
 * never null.
 */
package com.ralvario.info;

/**
 * 公众号 / 邀请页的分享内容。
 */
public class WxShareInfo {
    private String content;
    private String imgUrl;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
