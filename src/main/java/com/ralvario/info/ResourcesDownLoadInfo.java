package com.ralvario.info;

import android.text.TextUtils;

import com.easefun.polyvsdk.PolyvBitRate;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ResourcesDownLoadInfo {
    @Id(autoincrement = true)
    Long _id = null;

    private String vid;
    private int bitrate = PolyvBitRate.ziDong.getNum();
    private long current;
    private long total;
    private String firstImage;
    private String videoDuration;
    private String title;
    private int courseId;
    private int courseItemId;
    private int soure;
    private int relateCourseId;
    private int relateCourseItemId;
    private int videoId;
    private int planId;
    private String viewType;  // 视频类型
    private String subjectCode;  // 科目编号

    @Generated(hash = 1675471996)
    public ResourcesDownLoadInfo(Long _id, String vid, String firstImage, int bitrate,
            long current, long total, String title, int courseId, int courseItemId, int videoId,
            int soure, int relateCourseId, int relateCourseItemId, int planId,
            String videoDuration, String viewType, String subjectCode) {
        this._id = _id;
        this.vid = vid;
        this.firstImage = firstImage;
        this.bitrate = bitrate;
        this.current = current;
        this.total = total;
        this.title = title;
        this.courseId = courseId;
        this.courseItemId = courseItemId;
        this.videoId = videoId;
        this.soure = soure;
        this.relateCourseId = relateCourseId;
        this.relateCourseItemId = relateCourseItemId;
        this.planId = planId;
        this.videoDuration = videoDuration;
        this.viewType = viewType;
        this.subjectCode = subjectCode;
    }

    @Generated(hash = 1904650848)
    public ResourcesDownLoadInfo() {
    }

    public void setData(VideoPlatFormInfo videoPlatFormInfo, int soure){
        if(videoPlatFormInfo == null){
            return;
        }
        if(videoPlatFormInfo.getVideoId() != 0){
            this.setVideoId(videoPlatFormInfo.getVideoId());
        }
        if(!TextUtils.isEmpty(videoPlatFormInfo.getPolyvVideoUri())){
            this.setVid(videoPlatFormInfo.getPolyvVideoUri());
        }
        if(!TextUtils.isEmpty(videoPlatFormInfo.getViewType())){
            this.setViewType(videoPlatFormInfo.getViewType());
        }
        if(!TextUtils.isEmpty(videoPlatFormInfo.getVideoName())){
            this.setTitle(videoPlatFormInfo.getVideoName());
        }
        if(videoPlatFormInfo.getCourseId() != 0){
            this.setCourseId(videoPlatFormInfo.getCourseId());
        }
        if(videoPlatFormInfo.getCourseItemId() != 0){
            this.setCourseItemId(videoPlatFormInfo.getCourseItemId());
        }
        if(!TextUtils.isEmpty(videoPlatFormInfo.getSubjectCode())){
            this.setSubjectCode(videoPlatFormInfo.getSubjectCode());
        }
        this.setSoure(soure);
    }
    //是否下载成功
    public boolean isComplete(){
        return getProgress() == 100 && !TextUtils.isEmpty(getVid());
    }

    //下载进度
    public int getProgress() {
        long currentDownloaded = getCurrent();
        long total = getTotal();
        int progress = total != 0 ? (int) (currentDownloaded * 100 / total) : 0;
        return progress >= 100 ? 100 : progress;
    }

    public String getVid() {
        return vid == null ? "" : vid;
    }

    public void setVid(String vid) {
        this.vid = vid == null ? "" : vid;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getFirstImage() {
        return firstImage == null ? "" : firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage == null ? "" : firstImage;
    }

    public String getVideoDuration() {
        return videoDuration == null ? "" : videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration == null ? "" : videoDuration;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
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

    public int getSoure() {
        return soure;
    }

    public void setSoure(int soure) {
        this.soure = soure;
    }

    public int getRelateCourseId() {
        return relateCourseId;
    }

    public void setRelateCourseId(int relateCourseId) {
        this.relateCourseId = relateCourseId;
    }

    public int getRelateCourseItemId() {
        return relateCourseItemId;
    }

    public void setRelateCourseItemId(int relateCourseItemId) {
        this.relateCourseItemId = relateCourseItemId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getViewType() {
        return viewType == null ? "" : viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType == null ? "" : viewType;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }
}
