/*
 * Mutable record for a watch-progress entry holding uid, several int ids, duration and watchPoint,
 * plus a nullable boxed _id. The all-arguments constructor and the empty one let it be built
 * either whole or field by field.
 */
package com.ralvario.info;

public class LogRefreshInfo {
    /**
     * Boxed Long, so null can mean no id has been assigned yet. get_id can therefore return null,
     * and unboxing that into a long would throw a NullPointerException.
     */
    private Long _id = null;

    private long uid;
    private int tcId;
    private int tccId;
    private int videoId;
    private int coursePlanId;
    private int duration;
    private int watchPoint;

    public LogRefreshInfo() {
    }

    /**
     * The parameter order puts coursePlanId before videoId, the reverse of the field declarations,
     * so positional calls must follow this signature and not the field order.
     */
    public LogRefreshInfo(Long _id, long uid, int tcId, int tccId, int coursePlanId, int videoId, int duration, int watchPoint) {
        this._id = _id;
        this.uid = uid;
        this.tcId = tcId;
        this.tccId = tccId;
        this.coursePlanId = coursePlanId;
        this.videoId = videoId;
        this.duration = duration;
        this.watchPoint = watchPoint;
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

    public int getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(int coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWatchPoint() {
        return watchPoint;
    }

    public void setWatchPoint(int watchPoint) {
        this.watchPoint = watchPoint;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

}
