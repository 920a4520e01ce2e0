/*
 * One catalog row of a live combo: session name, start time and teacher, all kept as display text,
 * with "" for any missing value.
 */
package com.ralvario.info;

/**
 * 直播组合的目录项（loadLiveCombCatalogs 的元素类型）。
 */
public class LiveCombCatalogInfo {
    private String name;
    /**
     * The start time is stored as text and never parsed here, so ordering rows by time is left to
     * the caller.
     */
    private String startTime;
    private String teacherName;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
