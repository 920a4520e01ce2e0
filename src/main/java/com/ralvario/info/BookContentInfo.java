/*
 * Carries the body text of one e-book section, the ids of the attached video and paper, and the
 * paper's title. content and paperName read as "" when absent.
 */
package com.ralvario.info;

/**
 * 电子书一节的正文，以及这一节关联的视频和试卷（id 为 0 表示没有）。
 */
public class BookContentInfo {

    private int id;
    private int tcId;
    private String content;
    /**
     * Reads as 0 when the response leaves it out, which is the same as the no-video case.
     */
    private int videoId;
    /**
     * Has the same 0 default as videoId. paperName goes with this id.
     */
    private int paperId;
    private String paperName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return paperName == null ? "" : paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }
}
