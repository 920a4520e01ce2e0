/*
 * Represents one node of an e-book table of contents. The same type nests through children to form
 * the chapter, section and subsection levels. Reading children on a leaf creates and stores an
 * empty list, so a tree walk can recurse without null checks.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 电子书目录：章、节、小节共用此类，下级放在 children 中。
 */
public class BookCatalogInfo {

    private int id;
    private int tcId;
    private String subjectCode;
    private String name;
    private int ordNum;
    private String stuViewStatusStr;
    /**
     * A node with an empty list is a leaf. setChildren(null) is allowed, and the next getChildren
     * call replaces the null with a new empty list.
     */
    private ArrayList<BookCatalogInfo> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 所属电子书 id。
     */
    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 在同级中的序号（第几章/第几节）。
     */
    public int getOrdNum() {
        return ordNum;
    }

    public void setOrdNum(int ordNum) {
        this.ordNum = ordNum;
    }

    /**
     * 学习状态文字（如 已读、未读）。
     */
    public String getStuViewStatusStr() {
        return stuViewStatusStr == null ? "" : stuViewStatusStr;
    }

    public void setStuViewStatusStr(String stuViewStatusStr) {
        this.stuViewStatusStr = stuViewStatusStr;
    }

    public ArrayList<BookCatalogInfo> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<BookCatalogInfo> children) {
        this.children = children;
    }
}
