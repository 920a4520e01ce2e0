/*
 * Holds one enrolled-course row with an id, a subject name and content text. Missing strings read
 * as "".
 */
package com.ralvario.info;

/**
 * 学员报读的课程（协议列表里的一行）。
 */
public class StudyInfo {
    /**
     * Is returned as "" when missing, so the row can be displayed without a null check.
     */
    private String content;

    private int id;
    private String subjectName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
