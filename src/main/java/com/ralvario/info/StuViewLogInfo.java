/*
 * Holds one viewing record as plain fields: a tcId, coursePlanId and videoId, a watched duration
 * and a total duration, and display strings for course, class type, video and teacher. Each String
 * field is guarded twice: its setter stores "" instead of null, and its getter returns "" if the
 * field is still null. Numeric fields are stored and returned exactly as given. No accessor
 * depends on another, so calls may come in any order.
 */
package com.ralvario.info;

public class StuViewLogInfo {
    /**
     * These fields have no access modifier, so code in the same package can write them directly
     * and skip the setters' null handling; the getters' null checks still cover that path.
     */
    int tcId;
    String courseName,classTypeName,videoName,courseTeacherName,courseTeacherImg;
    /**
     * Both durations are stored unchanged, with no range or ordering check between them.
     */
    long duration,totalDuration;
    int coursePlanId,videoId;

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

    public int getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(int coursePlanId) {
        this.coursePlanId = coursePlanId;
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

    /**
     * @return the videoName
     */
    public String getVideoName() {
        // Returns "" before any setter call, so callers need no null check.
        return null == videoName ? "" : videoName;
    }

    /**
     * @param videoName the videoName to set
     */
    public void setVideoName(String videoName) {
        // For example, setVideoName(null) stores "", so even code reading the raw field sees an
        // empty string.
        if (null == videoName) {
            videoName = "";
        }
        this.videoName = videoName;
    }

    /**
     * @return the courseName
     */
    public String getCourseName() {
        return null == courseName ? "" : courseName;
    }

    /**
     * @param courseName the courseName to set
     */
    public void setCourseName(String courseName) {
        if (null == courseName) {
            courseName = "";
        }
        this.courseName = courseName;
    }

    /**
     * @return the classTypeName
     */
    public String getClassTypeName() {
        return null == classTypeName ? "" : classTypeName;
    }

    /**
     * @param classTypeName the classTypeName to set
     */
    public void setClassTypeName(String classTypeName) {
        if (null == classTypeName) {
            classTypeName = "";
        }
        this.classTypeName = classTypeName;
    }

    /**
     * @return the courseTeacherName
     */
    public String getCourseTeacherName() {
        return null == courseTeacherName ? "" : courseTeacherName;
    }

    /**
     * @param courseTeacherName the courseTeacherName to set
     */
    public void setCourseTeacherName(String courseTeacherName) {
        if (null == courseTeacherName) {
            courseTeacherName = "";
        }
        this.courseTeacherName = courseTeacherName;
    }

    /**
     * @return the courseTeacherImg
     */
    public String getCourseTeacherImg() {
        return null == courseTeacherImg ? "" : courseTeacherImg;
    }

    /**
     * @param courseTeacherImg the courseTeacherImg to set
     */
    public void setCourseTeacherImg(String courseTeacherImg) {
        if (null == courseTeacherImg) {
            courseTeacherImg = "";
        }
        this.courseTeacherImg = courseTeacherImg;
    }

}
