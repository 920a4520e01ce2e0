/*
 * Bundles what downloading a video needs, the video's details, its course and its catalog entry,
 * as three objects passed back exactly as set.
 */
package com.ralvario.info;

/**
 * 按视频 id 取回的下载所需信息：视频详情、课程、目录项。
 */
public class VideoDownLoadInfo {
    private VideoDetailInfo videoDetail;
    private VideoCourseDetailsInfo course;
    private VideoCatalogInfo res;

    public VideoDetailInfo getVideoDetail() {
        return videoDetail;
    }

    public void setVideoDetail(VideoDetailInfo videoDetail) {
        this.videoDetail = videoDetail;
    }

    public VideoCourseDetailsInfo getCourse() {
        return course;
    }

    public void setCourse(VideoCourseDetailsInfo course) {
        this.course = course;
    }

    /**
     * May be null, like the other two getters, because none of them substitutes a default.
     */
    public VideoCatalogInfo getRes() {
        return res;
    }

    public void setRes(VideoCatalogInfo res) {
        this.res = res;
    }
}
