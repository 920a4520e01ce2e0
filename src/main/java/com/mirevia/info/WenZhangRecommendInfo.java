/*
 * Holds an image URL, a title and a WenZhangInfo payload. The string accessors turn null into an
 * empty string on both set and get, while getData may return null.
 */
package com.mirevia.info;

import com.ralvario.info.WenZhangInfo;

public class WenZhangRecommendInfo {
    String dongTaiImgUrl;
    WenZhangInfo data;
    String title;

    public String getDongTaiImgUrl() {
        return dongTaiImgUrl == null ? "" : dongTaiImgUrl;
    }

    public void setDongTaiImgUrl(String dongTaiImgUrl) {
        this.dongTaiImgUrl = dongTaiImgUrl == null ? "" : dongTaiImgUrl;
    }

    public WenZhangInfo getData() {
        return data;
    }

    public void setData(WenZhangInfo data) {
        this.data = data;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
