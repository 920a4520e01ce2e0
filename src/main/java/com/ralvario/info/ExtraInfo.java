/*
 * Holds the extra details of a live lesson plan: its open and close times and time range as
 * display text, plus the plan and teacher ids. The times are kept as strings with no parsing, and
 * each string accessor turns null into an empty string.
 */
package com.ralvario.info;

public class ExtraInfo {
    String openDate;//": "直播开课时间",
    String closeDate;//": "直播关闭时间",
    String latelyLiveTime;//": "直播时间范围",
    /**
     * Both ids are plain ints and read 0 until set.
     */
    int planId;//": 直播主键id,
    int teacherId;//": 老师id,

    public String getOpenDate() {
        return openDate == null ? "" : openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate == null ? "" : openDate;
    }

    public String getCloseDate() {
        return closeDate == null ? "" : closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate == null ? "" : closeDate;
    }

    public String getLatelyLiveTime() {
        return latelyLiveTime == null ? "" : latelyLiveTime;
    }

    public void setLatelyLiveTime(String latelyLiveTime) {
        this.latelyLiveTime = latelyLiveTime == null ? "" : latelyLiveTime;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }
}
