package com.ralvario.info;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
/* 视频播放详情 */
public class ResourcesFlowWaterInfo {
    @Id(autoincrement = true)
    private Long _id = null;

    private long uid;
    private int courseId;
    private int courseItemId;
    private int videoId;
    private String videoType;  // 视频类型
    private String startTime;
    private String endTime;
    private int watchPoint;

    @Generated(hash = 2023287620)
    public ResourcesFlowWaterInfo(Long _id, long uid, int courseId,
            int courseItemId, int videoId, String videoType, String startTime,
            String endTime, int watchPoint) {
        this._id = _id;
        this.uid = uid;
        this.courseId = courseId;
        this.courseItemId = courseItemId;
        this.videoId = videoId;
        this.videoType = videoType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.watchPoint = watchPoint;
    }

    @Generated(hash = 560049651)
    public ResourcesFlowWaterInfo() {
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseItemId() {
        return courseItemId;
    }

    public void setCourseItemId(int courseItemId) {
        this.courseItemId = courseItemId;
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

    public int getWatchPoint() {
        return watchPoint;
    }

    public void setWatchPoint(int watchPoint) {
        this.watchPoint = watchPoint;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
