/*
 * Holds one study plan with its id, title, content and creation time. Each String getter returns
 * "" for a missing value.
 */
package com.ralvario.info;

/**
 * 学习计划（loadStudyPlanList / loadStudyPlanDetail）。
 */
public class StudyPlanInfo {
    private int id;
    private String title;
    private String content;
    /**
     * Kept as the raw string from the data. It is neither parsed nor formatted here.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
