/*
 * Stores one offline viewing session as a greenDAO table row: who watched, which class and video,
 * the video type, start and end times as strings and as longs, and a watch point. greenDAO maps
 * each field to a column and uses _id as the row key.
 */
package com.ralvario.info;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 离线视频流水，联网后整批以 JSON 上传（logs）
 */
@Entity
public class VideoFlowWaterInfo {
    /**
     * A null _id lets greenDAO assign the next key on insert and write it back into this field.
     */
    @Id(autoincrement = true)
    private Long _id = null;

    private long uid;
    private int tcId;
    private int videoId;
    private String videoType;  // 视频类型
    private String startTime;
    private String endTime;
    /**
     * startTimeL and endTimeL are separate from the string times; no member here derives one from
     * the other, so a caller must set both pairs.
     */
    private long startTimeL;
    private long endTimeL;
    private int watchPoint;

    public VideoFlowWaterInfo(Long _id, long uid, int tcId, int videoId, String videoType,
            String startTime, String endTime, long startTimeL, long endTimeL, int watchPoint) {
        // Takes every column, key included, and copies values without the null-to-"" step the
        // string setters apply.
        this._id = _id;
        this.uid = uid;
        this.tcId = tcId;
        this.videoId = videoId;
        this.videoType = videoType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startTimeL = startTimeL;
        this.endTimeL = endTimeL;
        this.watchPoint = watchPoint;
    }

    public VideoFlowWaterInfo() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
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

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoType() {
        return videoType == null ? "" : videoType;
    }

    public void setVideoType(String videoType) {
        // Null is stored as "", so a row written through this setter never has null in this
        // column.
        this.videoType = videoType == null ? "" : videoType;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    public long getStartTimeL() {
        return startTimeL;
    }

    public void setStartTimeL(long startTimeL) {
        this.startTimeL = startTimeL;
    }

    public long getEndTimeL() {
        return endTimeL;
    }

    public void setEndTimeL(long endTimeL) {
        this.endTimeL = endTimeL;
    }

    public int getWatchPoint() {
        return watchPoint;
    }

    public void setWatchPoint(int watchPoint) {
        this.watchPoint = watchPoint;
    }
}
