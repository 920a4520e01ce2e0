/*
 * Carries what is needed to play one video: course, course item and video ids, a name, a map from
 * platform name to resource string, the last view point, a view-log id, a view type and a subject
 * code. getPolyvVideoUri reads the "Polyv" entry of that map, so the map must be set first. String
 * getters return "" instead of null; the map and the ints have no such guard.
 */
package com.ralvario.info;

import java.util.Map;

public class VideoPlatFormInfo {
    private int courseId;
    private int courseItemId;
    private int videoId;
    private String videoName;
    private Map<String, String> platformRes;
    private int lastViewPoint;
    private int viewLogId;
    private String viewType;
    private String subjectCode;

    /**
     * Precondition: setPlatformRes must have been called with a non-null map, or this dereference
     * throws NullPointerException; if the map lacks the exact key "Polyv", Map.get yields null,
     * not "".
     */
    public String getPolyvVideoUri() {
        return platformRes.get("Polyv");
    }

    public String getVideoName() {
        if (null == videoName) {
            return "";
        }
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = null == videoName ? "" : videoName;
    }

    public int getLastViewPoint() {
        return lastViewPoint;
    }

    public void setLastViewPoint(int lastViewPoint) {
        this.lastViewPoint = lastViewPoint;
    }

    public Map<String, String> getPlatformRes() {
        return platformRes;
    }

    /**
     * The map is stored by reference, not copied, so later changes made by the caller show through
     * getPolyvVideoUri and getPlatformRes.
     */
    public void setPlatformRes(Map<String, String> platformRes) {
        this.platformRes = platformRes;
    }

    public int getViewLogId() {
        return viewLogId;
    }

    public void setViewLogId(int viewLogId) {
        this.viewLogId = viewLogId;
    }

    public String getViewType() {
        if (null == viewType) {
            return "";
        }
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = null == viewType ? "" : viewType;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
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

    public String getSubjectCode() {
        if (null == subjectCode) {
            return "";
        }
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = null == subjectCode ? "" : subjectCode;
    }
}
