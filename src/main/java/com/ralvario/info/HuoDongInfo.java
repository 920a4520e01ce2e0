/*
 * Holds one row of the offline event list and has no logic beyond null handling. Each String
 * getter turns a null field into an empty string, so callers can show or compare any value without
 * a null check.
 */
package com.ralvario.info;

/**
 * 线下活动列表项。status 为 Normal 表示报名中。
 */
public class HuoDongInfo {

    private int id;
    private String actImg;
    private String tagName;
    private String actTitle;
    private String areaDetail;
    /**
     * The start time, end time and sign-up deadline are kept as raw text; nothing here parses or
     * orders them.
     */
    private String startTime;
    private String endTime;
    private String signDeadline;
    /**
     * status holds the code that callers compare (Normal per the class note), and statusName holds
     * the text to show. The two are set separately, and nothing here keeps them in step.
     */
    private String status;
    private String statusName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActImg() {
        return actImg == null ? "" : actImg;
    }

    public void setActImg(String actImg) {
        this.actImg = actImg;
    }

    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getActTitle() {
        return actTitle == null ? "" : actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getAreaDetail() {
        return areaDetail == null ? "" : areaDetail;
    }

    public void setAreaDetail(String areaDetail) {
        this.areaDetail = areaDetail;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSignDeadline() {
        return signDeadline == null ? "" : signDeadline;
    }

    public void setSignDeadline(String signDeadline) {
        this.signDeadline = signDeadline;
    }

    public String getStatus() {
        // Returns "" instead of null, so getStatus().equals("Normal") cannot throw when the status
        // is missing.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
