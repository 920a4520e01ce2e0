/*
 * Carries one course record: ids, names, start and end times, and prices as both numbers and
 * display strings. It also holds booking and live status, the learner's view and study logs, and
 * the course's teachers and hours. Each field is read and written on its own through its accessor
 * pair. No method here derives one field from another or checks that related fields agree.
 */
package com.zenbetia.info;

import com.ralvario.info.CourseHourInfo;
import com.ralvario.info.StuStudyLog;
import com.ralvario.info.StuViewLogInfo;
import com.ralvario.info.TeacherNewInfo;

import java.util.ArrayList;

public class CourseInfo {

    /**
     * Int fields have no null guard and stay 0 until set, so a value of 0 cannot be told apart
     * from one that was never supplied.
     */
    int tcId;
    String subjectName;
    String trainTypeName;
    /**
     * These display strings are stored apart from price and discountPrice. Setting price to 1990
     * leaves priceStr unchanged, so both must be set together to stay consistent.
     */
    String priceStr;
    String discountPriceStr;
    int planId;
    String courseName;
    String courseShortName;
    /**
     * Times are kept as plain strings, with no parsing and no check that endTime follows
     * startTime. startTimeStr is a separate field, not computed from startTime.
     */
    String startTime;
    String startTimeStr;
    String endTime;
    String subjectCode;
    int trainType;//	课程类型
    int price;
    int discountPrice;
    /**
     * Status and count arrive as strings, so callers compare or parse them; a missing value reads
     * as an empty string.
     */
    String appoint;//是否已预约
    String subscribeNum;//	预约数
    String liveStatus;//	直播状态

    StuViewLogInfo stuViewLog;
    StuStudyLog stuStudyLog;


    /**
     * The single teacherInfo and the teacherInfos list are unrelated fields; filling one does not
     * fill the other.
     */
    TeacherNewInfo teacherInfo;//	教师信息

    ArrayList<TeacherNewInfo> teacherInfos;//	教师信息
    ArrayList<CourseHourInfo> courseHours;//	课节

    /**
     * These id strings are not kept in step with teacherInfos or courseHours; changing a list
     * leaves them as they were.
     */
    String teacherIds;
    String courseHourIds;
    String bannerUrl;

    // String getters never return null and String setters store "" for null;
    // object getters fall back to a fresh instance, list getters create and keep an empty list.

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName == null ? "" : subjectName;
    }

    public String getTrainTypeName() {
        return trainTypeName == null ? "" : trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName == null ? "" : trainTypeName;
    }

    public String getPriceStr() {
        return priceStr == null ? "" : priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr == null ? "" : priceStr;
    }

    public String getDiscountPriceStr() {
        return discountPriceStr == null ? "" : discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr == null ? "" : discountPriceStr;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName == null ? "" : courseName;
    }

    public String getCourseShortName() {
        return courseShortName == null ? "" : courseShortName;
    }

    public void setCourseShortName(String courseShortName) {
        this.courseShortName = courseShortName == null ? "" : courseShortName;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr == null ? "" : startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr == null ? "" : startTimeStr;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getAppoint() {
        return appoint == null ? "" : appoint;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint == null ? "" : appoint;
    }

    public String getSubscribeNum() {
        return subscribeNum == null ? "" : subscribeNum;
    }

    public void setSubscribeNum(String subscribeNum) {
        this.subscribeNum = subscribeNum == null ? "" : subscribeNum;
    }

    public String getLiveStatus() {
        return liveStatus == null ? "" : liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus == null ? "" : liveStatus;
    }

    public StuViewLogInfo getStuViewLog() {
        // When the field is unset, each call builds a new StuViewLogInfo. Two calls then return
        // different objects, and changes made to a returned one are not stored.
        return stuViewLog == null ? new StuViewLogInfo() : stuViewLog;
    }

    public void setStuViewLog(StuViewLogInfo stuViewLog) {
        // Stores null as given, which sends the getter back to returning fresh instances.
        this.stuViewLog = stuViewLog;
    }

    public StuStudyLog getStuStudyLog() {
        // Same fallback as getStuViewLog: a new StuStudyLog per call while the field is null.
        return stuStudyLog == null ? new StuStudyLog() : stuStudyLog;
    }

    public void setStuStudyLog(StuStudyLog stuStudyLog) {
        this.stuStudyLog = stuStudyLog;
    }

    public TeacherNewInfo getTeacherInfo() {
        // Edits to a fallback TeacherNewInfo are lost; call setTeacherInfo to keep one.
        return teacherInfo == null ? new TeacherNewInfo() : teacherInfo;
    }

    public void setTeacherInfo(TeacherNewInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public ArrayList<TeacherNewInfo> getTeacherInfos() {
        // Unlike the object getters, this saves the new list in the field. Items added to the
        // returned list persist, and later calls see the same list.
        if (teacherInfos == null) {
            teacherInfos = new ArrayList<>();
        }
        return teacherInfos;
    }

    public void setTeacherInfos(ArrayList<TeacherNewInfo> teacherInfos) {
        // The list is stored by reference, so later changes by the caller show up here. Passing
        // null restores lazy creation on the next get.
        this.teacherInfos = teacherInfos;
    }

    public ArrayList<CourseHourInfo> getCourseHours() {
        if (courseHours == null) {
            courseHours = new ArrayList<>();
        }
        return courseHours;
    }

    public void setCourseHours(ArrayList<CourseHourInfo> courseHours) {
        this.courseHours = courseHours;
    }

    public String getTeacherIds() {
        return teacherIds == null ? "" : teacherIds;
    }

    public void setTeacherIds(String teacherIds) {
        this.teacherIds = teacherIds == null ? "" : teacherIds;
    }

    public String getCourseHourIds() {
        return courseHourIds == null ? "" : courseHourIds;
    }

    public void setCourseHourIds(String courseHourIds) {
        this.courseHourIds = courseHourIds == null ? "" : courseHourIds;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl == null ? "" : bannerUrl;
    }
}
