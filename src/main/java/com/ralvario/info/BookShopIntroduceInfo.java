/*
 * Holds a book's introduction text and its attribute list as two display strings, each returned as
 * "" when the server leaves it out.
 */
package com.ralvario.info;

/**
 * 图书介绍：正文与属性列表（均为直接显示的内容）。
 */
public class BookShopIntroduceInfo {

    private String mcontent;
    private String attributeList;

    public String getMcontent() {
        return mcontent == null ? "" : mcontent;
    }

    public void setMcontent(String mcontent) {
        this.mcontent = mcontent;
    }

    public String getAttributeList() {
        return attributeList == null ? "" : attributeList;
    }

    public void setAttributeList(String attributeList) {
        this.attributeList = attributeList;
    }
}
