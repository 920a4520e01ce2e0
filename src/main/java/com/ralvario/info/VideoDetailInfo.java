/*
 * Holds one video's details for listing and download: id and display strings, the player vid,
 * length and how far it was watched. String getters turn null into "" so callers can bind them
 * without checks, and numbers default to 0.
 */
package com.ralvario.info;

/**
 * 知识点下的一个视频（也是下载时视频的详情）。duration 以分钟计。
 */
public class VideoDetailInfo {
    private int id;
    private String name;
    private String teacherName;
    private String bannerUrl;
    /**
     * 保利威视频 vid
     */
    private String videoUrl;
    /**
     * In minutes, not seconds or milliseconds; 0 when unset.
     */
    private long duration;
    /**
     * 观看进度（0-100）
     */
    private int watchedProgress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWatchedProgress() {
        return watchedProgress;
    }

    /**
     * Stores the value as given; nothing here clamps it to 0-100, so callers must keep it in
     * range.
     */
    public void setWatchedProgress(int watchedProgress) {
        this.watchedProgress = watchedProgress;
    }
}
