/*
 * Wraps one recommendation entry: a title, an optional image URL, and a payload whose type T is
 * chosen by the list that holds the entry.
 */
package com.ralvario.info;

public class RecommendChildInfo<T> {

    /**
     * data : {"id":2,"title":"【热门好课】2019国考终试如意笔","price":"3958","time":"长期有效","joinCount":10}
     * title : 热门课程
     */

    String dongTaiImgUrl;
    T data;
    String title;

    public String getDongTaiImgUrl() {
        return dongTaiImgUrl != null ? dongTaiImgUrl : "";
    }

    public void setDongTaiImgUrl(String dongTaiImgUrl) {
        // Stores null as an empty string, as setTitle does; setData keeps null as given.
        this.dongTaiImgUrl = dongTaiImgUrl != null ? dongTaiImgUrl : "";
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }
}
