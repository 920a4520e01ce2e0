/*
 * Describes one button on a discovery screen: an icon resource id, a title and a target url. The
 * constructor routes every value through the setters, so a null title or url is stored as an empty
 * string from the start.
 */
package com.ralvario.info;

public class FaXianBtnInfo {
    int drawableId;
    String title;
    String url;

    public FaXianBtnInfo(int drawableId, String title, String url) {
        setDrawableId(drawableId);
        setTitle(title);
        setUrl(url);
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }
}
