/*
 * Holds an e-book's detail fields: id, title, subject code and name, author and description. Each
 * string getter returns "" for null, so the detail page can bind every field directly.
 */
package com.ralvario.info;

/**
 * 电子书详情。
 */
public class BookDetailsInfo {

    /**
     * Book id, the same kind of value catalog and content entries carry as tcId.
     */
    private int id;
    private String name;
    private String subjectCode;
    private String subjectName;
    private String author;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * 简介。
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
