package com.ralvario.info;

/**
 * 课时
 */
public class CourseHourInfo {
    /**
     * 			tcId	integer($int32)
     * 			title	string
     * 			标题
     * 			startTime	string
     * 			开始时间
     * 			endTime	string
     * 			结束时间
     * 			duration	long
     * 			时长
     * 			ordNum	integer($int32)
     * 			序号
     * 			teacherId	integer($int32)
     * 			老师user id
     */
    int tcId;
    /**
     * Fields are package-private, so code in this package can assign null directly past the
     * setters; the getters still map null to an empty string.
     */
    String title;
    String startTime;
    String endTime;
    long duration;
    int ordNum;
    int teacherId;

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    /** 标题 */
    public String getTitle() {
        return title != null ? title : "";
    }

    /** 标题 */
    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    /** 时长 */
    public long getDuration() {
        // Returned as stored, 0 when unset; no unit conversion is done here.
        return duration;
    }

    /** 时长 */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** 老师user id */
    public int getTeacherId() {
        return teacherId;
    }

    /** 老师user id */
    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    /** 开始时间 */
    public String getStartTime() {
        // Start and end stay plain strings; nothing here parses them or checks that the end
        // follows the start.
        return startTime != null ? startTime : "";
    }

    /** 开始时间 */
    public void setStartTime(String startTime) {
        this.startTime = startTime != null ? startTime : "";
    }

    /** 结束时间 */
    public String getEndTime() {
        return endTime != null ? endTime : "";
    }

    /** 结束时间 */
    public void setEndTime(String endTime) {
        this.endTime = endTime != null ? endTime : "";
    }

    /** 序号 */
    public int getOrdNum() {
        return ordNum;
    }

    public void setOrdNum(int ordNum) {
        this.ordNum = ordNum;
    }
}
