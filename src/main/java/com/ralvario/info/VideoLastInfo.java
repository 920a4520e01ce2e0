/*
 * Holds one record of a user's latest viewing of a video: numeric ids for the user, course and
 * video, the watched and total durations, and text fields such as names and timestamps. Every
 * String field reads as "" rather than null. Setters store "" in place of null, and getters return
 * "" while a field is still null. The getter check covers fields never set, and also fields
 * written directly, since they have package access. Numeric fields have no guard and read 0 until
 * set.
 */
package com.ralvario.info;

public class VideoLastInfo {
    /**
     * Fields have no access modifier, so any class in this package can assign them directly and
     * skip the setters' null replacement; the getters' own null checks cover that case.
     */
    long id;
    long uid;
    int tcId;
    int tccId;
    int videoId;
    int coursePlanId;
    String signType;
    String viewOver;
    String videoName;
    String subjectCodeName;
    String tcIdSubjectCode;
    /**
     * duration and durationStr are stored independently; nothing here derives the text form from
     * the number, so both must be set for them to agree.
     */
    long duration;
    String durationStr;
    long totalDuration;
    String createTime;
    String lastUptime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getTccId() {
        return tccId;
    }

    public void setTccId(int tccId) {
        this.tccId = tccId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(int coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public String getSignType() {
        // An object field that was never set is null by Java's default, so without this check
        // every caller would have to handle null itself.
        if (null == signType) {
            return "";
        }
        return signType;
    }

    public void setSignType(String signType) {
        // Replacing null on write means getSignType() returns the same "" whether null was passed
        // here or no value was ever set.
        this.signType = null == signType ? "" : signType;
    }

    public String getViewOver() {
        if (null == viewOver) {
            return "";
        }
        return viewOver;
    }

    public void setViewOver(String viewOver) {
        this.viewOver = null == viewOver ? "" : viewOver;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getCreateTime() {
        if (null == createTime) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = null == createTime ? "" : createTime;
    }

    public String getLastUptime() {
        if (null == lastUptime) {
            return "";
        }
        return lastUptime;
    }

    public void setLastUptime(String lastUptime) {
        this.lastUptime = null == lastUptime ? "" : lastUptime;
    }

    public String getVideoName() {
        if (null == videoName) {
            return "";
        }
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = null == videoName ? "" : videoName;
    }

    public String getSubjectCodeName() {
        if (null == subjectCodeName) {
            return "";
        }
        return subjectCodeName;
    }

    public void setSubjectCodeName(String subjectCodeName) {
        this.subjectCodeName = null == subjectCodeName ? "" : subjectCodeName;
    }

    public String getTcIdSubjectCode() {
        if (null == tcIdSubjectCode) {
            return "";
        }
        return tcIdSubjectCode;
    }

    public void setTcIdSubjectCode(String tcIdSubjectCode) {
        this.tcIdSubjectCode = null == tcIdSubjectCode ? "" : tcIdSubjectCode;
    }

    public String getDurationStr() {
        if (null == durationStr) {
            return "";
        }
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = null == durationStr ? "" : durationStr;
    }
}
