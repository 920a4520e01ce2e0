/*
 * Holds the title and link of one news entry. Both getters return "" for a missing value.
 */
package com.ralvario.info;

/**
 * 入口处资讯（旧版）的一条，由 loadRkZiXuns 从模板数据解析。
 */
public class Old_ZiXunInfo {
    private String title;
    private String url;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
