/*
 * Record of one viewing log with integer ids (uid, tcId, tccId, videoId, coursePlanId), a duration
 * and a total duration, and string flags. isOver turns the viewOver flag into a boolean. String
 * getters return "" for null, and setters keep whatever they receive.
 */
package com.ralvario.info;

public class LogInfo {
    private int id;
    private int uid;
    private int tcId;
    private int tccId;
    private int videoId;
    private int coursePlanId;
    /**
     * duration and totalDuration are independent ints, with no check that one stays within the
     * other and no unit fixed here.
     */
    private int duration;
    private int totalDuration;
    private String signType;
    private String viewOver;
    private String createTime;
    private String lastUptime;

    public boolean isOver() {
        // Only an exact "Y" counts as finished. "y", "N" or an unset value (read as "") all give
        // false.
        return getViewOver().equals("Y");
    }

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
        // signType is exposed only as a raw string; nothing here maps it to a boolean the way
        // isOver does for viewOver.
        return signType == null ? "" : signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getViewOver() {
        return viewOver == null ? "" : viewOver;
    }

    public void setViewOver(String viewOver) {
        this.viewOver = viewOver;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUptime() {
        return lastUptime == null ? "" : lastUptime;
    }

    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime;
    }
}
