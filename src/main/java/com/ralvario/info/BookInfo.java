/*
 * Describes the book a note or question belongs to: its name, subject code and name, author and
 * cover URL, each reading as "" when absent.
 */
package com.ralvario.info;

/**
 * 笔记/提问所属的电子书。
 */
public class BookInfo {

    private String name;
    private String subjectCode;
    private String subjectName;
    private String author;
    private String bannerUrl;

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
     * 封面图地址，空表示没有封面。
     */
    public String getBannerUrl() {
        // Null comes back as "", so one isEmpty check covers both a missing and an empty cover
        // address.
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
