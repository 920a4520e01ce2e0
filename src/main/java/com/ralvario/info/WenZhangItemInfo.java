/*
 * Pairs a category id and a title with an int resource id, all given to the single constructor and
 * changeable later through the setters.
 */
package com.ralvario.info;

public class WenZhangItemInfo {
    public WenZhangItemInfo(String lanmuId, String title, int resId) {
        // The constructor assigns fields directly, without the setters' null replacement, so a
        // null passed here stays stored; the getters still return "" for it.
        this.lanmuId = lanmuId;
        this.title = title;
        this.resId = resId;
    }

    String lanmuId;
    String title;
    int resId;

    public String getLanmuId() {
        if (null == lanmuId) {
            return "";
        }
        return lanmuId;
    }

    public void setLanmuId(String lanmuId) {
        this.lanmuId = null == lanmuId ? "" : lanmuId;
    }

    public String getTitle() {
        if (null == title) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
