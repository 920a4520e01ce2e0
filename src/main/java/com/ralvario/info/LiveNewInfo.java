/*
 * Carries one live course as data: ids, names, start and end time strings, prices as int with
 * display strings, teacher details, a study log and a lesson-hour list. As in the other models,
 * String getters turn null into "" and String setters store "" for null. Three helpers classify
 * the course by comparing trainType with fixed numbers, three more match liveStatus against
 * Expect, Living or Completed, and isAppoint checks for "Y". Getters for single-object fields
 * return a new empty object when the field is null but do not store it, whereas list getters
 * create an empty list and keep it.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class LiveNewInfo {

    /**
     * 直播课id
     */
    int tcId;
    /**
     * Plain int; it reads 0 when never set.
     */
    int planId;
    /**
     * 名字全称
     */
    String courseName;
    /**
     * 名字简称
     */
    String courseShortName;
    /**
     * 开始时间
     */
    String startTime;
    /**
     * Held apart from startTime; neither setter derives one value from the other.
     */
    String startTimeStr;
    /**
     * 结束时间
     */
    String endTime;
    /**
     * 老师ids
     */
    String teacherIds;
    /**
     * 学科代码
     */
    String subjectCode;
    /**
     * Kept as a String, so an unset value reads as "" rather than "0".
     */
    String subscribeNum;
    /**
     * 培训类型
     */
    int trainType;
    /**
     * An int here, while LiveHomeInfo and LiveInfo keep prices as long.
     */
    int price;
    String bannerUrl;
    int discountPrice;
    /**
     * 直播状态(Expect:待直播,Living:直播中,Completed:已直播)
     */
    String liveStatus;
    /**
     * The display strings are set independently of price and discountPrice; nothing here formats
     * one from the other.
     */
    String priceStr;
    String discountPriceStr;
    /**
     * 老师信息
     */
    TeacherNewInfo teacherInfo;
    /**
     * 老师信息列表
     */
    ArrayList<TeacherNewInfo> teacherInfos;
    /**
     * Typed StuViewLogInfo; when it is null, getStuStudyLog hands out a fresh instance instead of
     * null.
     */
    StuViewLogInfo stuStudyLog;
    /**
     * 是否可以预约：Y是
     */
    String appoint;
    /**
     * 科目名称
     */
    String subjectName;
    /**
     * Text field under the usual rule: null in or unset gives "" out.
     */
    String trainTypeName;
    /**
     * 开始时间对应的星期
     */
    String startTimeToWeek;
    /**
     * 课时ids
     */
    String courseHourIds;
    /**
     * 课时列表
     */
    ArrayList<CourseHourInfo> courseHours;

    /**
     * True only when trainType equals 2; liveStatus plays no part.
     */
    public boolean isComb(){
        return getTrainType()==2;
    }

    public boolean isOpen(){
        //开放课判断：trainType为121或204028
        return getTrainType()==121||getTrainType()==204028;
    }

    /**
     * Decides by trainType equal to 13, not by liveStatus, so it can differ from isLiving for the
     * same object.
     */
    public boolean isLive(){
        return getTrainType()==13;
    }

    /**
     * Cannot throw on an unset status because getLiveStatus never returns null; the comparison is
     * exact and case-sensitive.
     */
    public boolean isLiving(){
        //直播状态(Expect:待直播,Living:直播中,Completed:已直播)
        return getLiveStatus().equals("Living");
    }

    public boolean isCompleted(){
        //直播状态(Expect:待直播,Living:直播中,Completed:已直播)
        return getLiveStatus().equals("Completed");
    }

    /**
     * Together with isLiving and isCompleted, at most one is true; an unset or unknown status
     * makes all three false.
     */
    public boolean isExpect(){
        //直播状态(Expect:待直播,Living:直播中,Completed:已直播)
        return getLiveStatus().equals("Expect");
    }

    /**
     * Only an exact "Y" gives true; an unset appoint reads as "" and gives false.
     */
    public boolean isAppoint(){
        return getAppoint().equals("Y");
    }

    

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getCourseName() {
        return courseName==null?"":courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName==null?"":courseName;
    }

    public String getCourseShortName() {
        return courseShortName==null?"":courseShortName;
    }

    public void setCourseShortName(String courseShortName) {
        this.courseShortName = courseShortName==null?"":courseShortName;
    }

    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime==null?"":startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr==null?"":startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr==null?"":startTimeStr;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime==null?"":endTime;
    }

    /**
     * A single String here, unlike the list of ids in LiveInfo; any splitting is left to the
     * caller.
     */
    public String getTeacherIds() {
        return teacherIds==null?"":teacherIds;
    }

    public void setTeacherIds(String teacherIds) {
        this.teacherIds = teacherIds==null?"":teacherIds;
    }

    public String getSubjectCode() {
        return subjectCode==null?"":subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode==null?"":subjectCode;
    }

    public String getSubscribeNum() {
        return subscribeNum==null?"":subscribeNum;
    }

    public void setSubscribeNum(String subscribeNum) {
        this.subscribeNum = subscribeNum==null?"":subscribeNum;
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

    /**
     * Returns a new TeacherNewInfo when the field is null but does not store it, so each such call
     * yields a different object and changes made to it are not kept; setTeacherInfo is the way to
     * attach one.
     */
    public TeacherNewInfo getTeacherInfo() {
        return teacherInfo==null?new TeacherNewInfo():teacherInfo;
    }

    public void setTeacherInfo(TeacherNewInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    /**
     * Creates and stores an empty list on first read of a null field, so additions through the
     * returned list persist.
     */
    public ArrayList<TeacherNewInfo> getTeacherInfos() {
        if(teacherInfos==null){
            teacherInfos=new ArrayList<>();
        }
        return teacherInfos;
    }

    public void setTeacherInfos(ArrayList<TeacherNewInfo> teacherInfos) {
        this.teacherInfos = teacherInfos;
    }

    /**
     * Same lazy creation as getTeacherInfos; a list set to null through setCourseHours is replaced
     * on the next read.
     */
    public ArrayList<CourseHourInfo> getCourseHours() {
        if(courseHours==null){
            courseHours=new ArrayList<>();
        }
        return courseHours;
    }

    public void setCourseHours(ArrayList<CourseHourInfo> courseHours) {
        this.courseHours = courseHours;
    }

    /**
     * A single String kept apart from courseHours; nothing here keeps the ids in step with the
     * list.
     */
    public String getCourseHourIds() {
        return courseHourIds==null?"":courseHourIds;
    }

    public void setCourseHourIds(String courseHourIds) {
        this.courseHourIds = courseHourIds==null?"":courseHourIds;
    }

    public String getSubjectName() {
        return subjectName==null?"":subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName==null?"":subjectName;
    }

    public String getTrainTypeName() {
        return trainTypeName==null?"":trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName==null?"":trainTypeName;
    }

    public String getAppoint() {
        return appoint==null?"":appoint;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint==null?"":appoint;
    }

    public String getStartTimeToWeek() {
        return startTimeToWeek==null?"":startTimeToWeek;
    }

    public void setStartTimeToWeek(String startTimeToWeek) {
        this.startTimeToWeek = startTimeToWeek==null?"":startTimeToWeek;
    }

    public String getLiveStatus() {
        return liveStatus==null?"":liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus==null?"":liveStatus;
    }

    public String getPriceStr() {
        return priceStr==null?"":priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr==null?"":priceStr;
    }

    public String getDiscountPriceStr() {
        return discountPriceStr==null?"":discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr==null?"":discountPriceStr;
    }

    /**
     * Like getTeacherInfo, this returns an unstored new StuViewLogInfo for a null field, so values
     * written to that placeholder are lost on the next call.
     */
    public StuViewLogInfo getStuStudyLog() {
        return stuStudyLog==null?new StuViewLogInfo():stuStudyLog;
    }

    public void setStuStudyLog(StuViewLogInfo stuStudyLog) {
        this.stuStudyLog = stuStudyLog;
    }

    public String getBannerUrl() {
        return bannerUrl==null?"":bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl==null?"":bannerUrl;
    }
}
