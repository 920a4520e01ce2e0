/*
 * Holds one course the student is studying now, with its teacher and its last view record as
 * nested objects. The nested getters create an empty object the first time they are called if none
 * was set. That lets callers chain calls without null checks, but it also means calling the getter
 * changes the instance.
 */
package com.ralvario.info;

/**
 * 正在学的课程（首页“继续学习”）。trainType 区分直播、公开课、视频课。
 */
public class IngStudyInfo {

    private int tcId;
    /**
     * trainType is a plain int code; this class does not define which value stands for which kind
     * of course.
     */
    private int trainType;
    private String courseName;
    private TeacherNewInfo teacherInfo;
    private StuViewLogInfo stuViewLog;

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public TeacherNewInfo getTeacherInfo() {
        // Creates an empty teacher and keeps it, so later calls return that same instance instead
        // of null.
        if (teacherInfo == null) {
            teacherInfo = new TeacherNewInfo();
        }
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherNewInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    /**
     * 上次观看记录。
     */
    public StuViewLogInfo getStuViewLog() {
        if (stuViewLog == null) {
            stuViewLog = new StuViewLogInfo();
        }
        return stuViewLog;
    }

    public void setStuViewLog(StuViewLogInfo stuViewLog) {
        this.stuViewLog = stuViewLog;
    }
}
