/*
 * Holds one tab as three strings, a code, a title and a subtitle; each getter and setter turns
 * null into an empty string, so callers never get null from it.
 */
package com.zenbetia.info;

public class MiniTiKuTabInfo {

    String code;
    String title;//	题库名称
    String subtitle;//	副标题

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle == null ? "" : subtitle;
    }

}
