/*
 * Holds one viewing-log entry: int ids for the record, user, course and video, a name, and text
 * fields for sign type, completion, durations and subject. All fields are private, so every write
 * passes through a setter. String setters store "" for null, and getters return "" for null, which
 * covers fields never set.
 */
package com.ralvario.info;

public class WatchLogInfo {
    /**
     * id and uid are int here, unlike the long ids of VideoLastInfo, so values above
     * Integer.MAX_VALUE (2147483647) cannot be held.
     */
    private int id;
    private int uid;
    private String realName;
    private int tcId;
    private int tccId;
    private int videoId;
    private int coursePlanId;
    private String signType;
    private String viewOver;
    /**
     * duration and totalDuration are text, not numbers; arithmetic needs parsing by the caller,
     * and an unset value reads as "", on which Long.parseLong throws NumberFormatException.
     */
    private String duration;
    private String totalDuration;
    /**
     * durationStr is stored separately from duration; nothing here derives either from the other.
     */
    private String durationStr;
    private String subjectCodeName;
    private String tcIdSubjectCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


    public String getRealName() {
        // Private fields start null until their setter runs, which is why this check is still
        // needed even though the setters never store null.
        if (null == realName) {
            return "";
        }
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = null == realName ? "" : realName;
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
        if (null == signType) {
            return "";
        }
        return signType;
    }

    public void setSignType(String signType) {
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

    public String getDuration() {
        if (null == duration) {
            return "";
        }
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = null == duration ? "" : duration;
    }

    public String getTotalDuration() {
        if (null == totalDuration) {
            return "";
        }
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = null == totalDuration ? "" : totalDuration;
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
}
