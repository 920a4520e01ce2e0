/*
 * Describes one downloaded video for storage, with progress counters, course and chapter data, and
 * backup ids and names. setVideoDetailsBean merges values from three detail objects, copying only
 * non-empty strings and non-zero ids or durations, so it can be called with partial data without
 * wiping values set before. getTcId, getTcName and getVideoId fall back to parentCode, parenName
 * and videoDetailsId when their main field is 0 or empty. getProgress turns percent and total into
 * a whole-number percentage.
 */
package com.ralvario.info;

import android.text.TextUtils;

import com.easefun.polyvsdk.PolyvBitRate;

/**
 * 数据库实体
 */
public class PolyvDownloadInfo {
    Long _id = null;
    String title;
    String vid;
    long duration;
    /**
     * Starts as the number of the PolyvBitRate.ziDong constant unless a constructor or setBitrate
     * replaces it.
     */
    int bitrate = PolyvBitRate.ziDong.getNum();
    long percent;
    long total;
    int videoId;//视频id
    String firstImage;
    String teacher;//老师
    String number; //销量
    int tcId; //课程id
    String tcName;
    String subjectCode;
    String sectionCode;

    int zhangJieId;//章节ID
    String zhangJieName;//章节名称

    private int parentCode;//课程id的备用
    private String parenName;
    private int videoDetailsId;//视频id的备用

    public PolyvDownloadInfo() {
    }

    /**
     * The argument order differs from the field order: title comes after number, and sectionCode
     * comes before subjectCode, so positional callers must follow this list exactly.
     */
    public PolyvDownloadInfo(Long _id, String vid, long duration, int bitrate, long percent, long total, int videoId, String firstImage, String teacher, String number, String title, int tcId, String tcName, String sectionCode, String subjectCode, int zhangJieId, String zhangJieName, int parentCode, String parenName, int videoDetailsId) {
        this._id = _id;
        this.vid = vid;
        this.duration = duration;
        this.bitrate = bitrate;
        this.percent = percent;
        this.total = total;
        this.videoId = videoId;
        this.firstImage = firstImage;
        this.teacher = teacher;
        this.number = number;
        this.title = title;
        this.tcId = tcId;
        this.tcName = tcName;
        this.sectionCode = sectionCode;
        this.subjectCode = subjectCode;
        this.zhangJieId = zhangJieId;
        this.zhangJieName = zhangJieName;
        this.parentCode = parentCode;
        this.parenName = parenName;
        this.videoDetailsId = videoDetailsId;
    }


    public void setVideoDetailsBean(VideoDetailInfo videoDetailsBean, VideoCourseDetailsInfo videoCourseDetailsInfo, VideoCatalogInfo videoCatalogInfo) {
        // Each of the three arguments may be null and is then skipped entirely.
        if (videoDetailsBean != null) {
            if (!TextUtils.isEmpty(videoDetailsBean.getName())) {
                setTitle(videoDetailsBean.getName());
            }
            // Zero counts as no value, so an id or duration of 0 never overwrites one already
            // stored.
            if (videoDetailsBean.getId() != 0) {
                setVideoId(videoDetailsBean.getId());
            }
            if (!TextUtils.isEmpty(videoDetailsBean.getVideoUrl())) {
                setVid(videoDetailsBean.getVideoUrl());
            }
            if (!TextUtils.isEmpty(videoDetailsBean.getTeacherName())) {
                setTeacher(videoDetailsBean.getTeacherName());
            }
            if (videoDetailsBean.getDuration() != 0) {
                setDuration(videoDetailsBean.getDuration());
            }
        }
        if (videoCourseDetailsInfo != null) {
            // The sale count arrives as a string and is copied only when non-empty.
            if (!TextUtils.isEmpty(videoCourseDetailsInfo.getVirtSaleNum())) {
                setNumber(videoCourseDetailsInfo.getVirtSaleNum());
            }
            if (!TextUtils.isEmpty(videoCourseDetailsInfo.getSubjectCode())) {
                setSubjectCode(videoCourseDetailsInfo.getSubjectCode());
            }
            if (!TextUtils.isEmpty(videoCourseDetailsInfo.getSectionCode())) {
                setSectionCode(videoCourseDetailsInfo.getSectionCode());
            }
            if (videoCourseDetailsInfo.getId() != 0) {
                setTcId(videoCourseDetailsInfo.getId());
            }
            if (!TextUtils.isEmpty(videoCourseDetailsInfo.getName())) {
                setTcName(videoCourseDetailsInfo.getName());
            }
        }
        if (videoCatalogInfo != null) {
            if (videoCatalogInfo.getId() != 0) {
                setZhangJieId(videoCatalogInfo.getId());
            }
            if (!TextUtils.isEmpty(videoCatalogInfo.getName())) {
                setZhangJieName(videoCatalogInfo.getName());
            }
        }
    }

    public String getTitle() {
        // setTitle stores null as "", and this getter also maps a null left by the no-arg
        // constructor to "".
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * 返回已下载的量，与 getTotal 一起计算进度
     */
    public long getPercent() {
        return percent;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getTcId() {
        // A tcId of 0 falls back to parentCode; for example tcId 0 with parentCode 12 gives 12,
        // while tcId 5 gives 5 whatever parentCode holds.
        return tcId == 0 ? getParentCode(): tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getTcName() {
        // A null or empty tcName falls back to getParenName, which itself returns "" for null, so
        // this method cannot return null.
        return TextUtils.isEmpty(tcName)? getParenName() :tcName;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public int getVideoId() {
        // Same fallback rule as getTcId, using videoDetailsId when videoId is 0.
        return videoId == 0 ?  getVideoDetailsId():videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public int getProgress() {
        long percent = getPercent();
        long total = getTotal();
        // The product is formed in long before the cast; for example percent 250 and total 1000
        // give 25000 / 1000 = 25. A total of 0 returns 0 instead of dividing, and any result above
        // 100 is capped at 100.
        int i = 0;
        if (total != 0) {
            i = (int) (percent * 100 / total);
        }
        return i >= 100 ? 100 : i;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getParentCode() {
        return parentCode;
    }

    public void setParentCode(int parentCode) {
        this.parentCode = parentCode;
    }

    public String getParenName() {
        // The null-to-"" rule on both sides is what lets getTcName return a non-null name.
        return parenName == null ? "" : parenName;
    }

    public void setParenName(String parenName) {
        this.parenName = parenName == null ? "" : parenName;
    }

    public int getVideoDetailsId() {
        return videoDetailsId ;
    }

    public void setVideoDetailsId(int videoDetailsId) {
        this.videoDetailsId = videoDetailsId;
    }

    public int getZhangJieId() {
        return zhangJieId;
    }

    public void setZhangJieId(int zhangJieId) {
        this.zhangJieId = zhangJieId;
    }

    public String getZhangJieName() {
        // Null reads as "" here and is stored as "" by the setter, so callers see no null chapter
        // name.
        return  zhangJieName == null ? "" :zhangJieName;
    }



    public void setZhangJieName(String zhangJieName) {
        this.zhangJieName = zhangJieName ==null ? "" : zhangJieName;
    }
}
