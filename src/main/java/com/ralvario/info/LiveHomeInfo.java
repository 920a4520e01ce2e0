/*
 * Holds one live-lesson entry as plain mutable data: schedule strings, course and teacher names,
 * prices, a view count, and lists of teachers and lesson hours. Every String getter turns a null
 * field into an empty string, and every String setter stores an empty string in place of null, so
 * callers can display or compare values without null checks. The boolean helpers build on those
 * getters. The status and Y/N helpers compare a getter's result with a fixed, case-sensitive
 * literal, and isOpen compares trainType with two constants. Both list getters create and keep an
 * empty list when their field is null, so a caller can add to the returned list.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class LiveHomeInfo {

    int id;
    /**
     * isAppoint compares this with "Y"; any other value, including the empty string that a null
     * becomes, counts as no.
     */
    String appoint;
    String bannerUrl;
    String courseHourName;
    String name;
    String startTimeMDHStr;
    String startTime;
    String subjectCode;
    String teacherName;
    String courseName;
    String courseShortName;
    long discountPrice;
    String discountPriceStr;
    int viewNum;
    int tcId;
    /**
     * Read through getLivingStatus by isLiving and isCompleted; a value such as "Expect", or an
     * unset field, makes both of them return false.
     */
    String livingStatus;
    String subjectName;
    String teacherHeadImg;
    String trainTypeName;
    /**
     * Plain int, so an unset value is 0, which matches neither constant tested in isOpen.
     */
    int trainType;
    long price;
    String startTimeStrForCCBPApp;
    /**
     * May stay null until first read; getTeacherInfoList then replaces null with a new empty list.
     */
    ArrayList<LiveTeacherInfo> teacherInfoList;
    /**
     * Starts as an empty list, but setCourseHourList can still store null, which the getter
     * replaces again on the next read.
     */
    ArrayList<LiveCourseHourInfo> courseHourList = new ArrayList<>();
    String zbComboName;


    /**
     * Reads trainType through its getter for each comparison; with the default 0 the result is
     * false.
     */
    public boolean isOpen(){
        //开放课判断：trainType为121或204028
        return getTrainType()==121||getTrainType()==204028;
    }

    /**
     * Cannot throw on an unset status because getLivingStatus never returns null. The match is
     * exact, so "living" or " Living" gives false.
     */
    public boolean isLiving(){
        //直播状态(Expect:待直播,Living:直播中,Completed:已直播)
        return getLivingStatus().equals("Living");
    }

    public boolean isCompleted(){
        //直播状态(Expect:待直播,Living:直播中,Completed:已直播)
        return getLivingStatus().equals("Completed");
    }

    /**
     * Only an exact "Y" gives true; "N", a lowercase "y" and an unset field all give false.
     */
    public boolean isAppoint(){
        //是否可以预约Y/N
        return getAppoint().equals("Y");
    }


    public int getTcId() {
        return tcId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    /**
     * Returns "" rather than null, because a field written directly in this package, bypassing the
     * setter, may still hold null.
     */
    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public void setStartTime(String startTime) {
        // Stores "" for a null argument, so the field is non-null after any call to this setter.
        this.startTime = startTime==null?"":startTime;
    }

    public String getStartTimeStrForCCBPApp() {
        return startTimeStrForCCBPApp==null?"":startTimeStrForCCBPApp;
    }

    public void setStartTimeStrForCCBPApp(String startTimeStrForCCBPApp) {
        this.startTimeStrForCCBPApp = startTimeStrForCCBPApp==null?"":startTimeStrForCCBPApp;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getAppoint() {
        return appoint==null?"":appoint;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint==null?"":appoint;
    }


    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name==null?"":name;
    }

    public String getCourseHourName() {
        return courseHourName==null?"":courseHourName;
    }

    public void setCourseHourName(String courseHourName) {
        this.courseHourName = courseHourName==null?"":courseHourName;
    }

    public String getSubjectCode() {
        return subjectCode==null?"":subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode==null?"":subjectCode;
    }

    public String getTeacherName() {
        return teacherName==null?"":teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName==null?"":teacherName;
    }

    public String getSubjectName() {
        return subjectName==null?"":subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName==null?"":subjectName;
    }

    public String getCourseName() {
        return courseName==null?"":courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName==null?"":courseName;
    }

    public String getDiscountPriceStr() {
        return discountPriceStr==null?"":discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr==null?"":discountPriceStr;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public String getCourseShortName() {
        return courseShortName==null?"":courseShortName;
    }

    public void setCourseShortName(String courseShortName) {
        this.courseShortName = courseShortName==null?"":courseShortName;
    }

    public String getLivingStatus() {
        return livingStatus==null?"":livingStatus;
    }

    public void setLivingStatus(String livingStatus) {
        this.livingStatus = livingStatus==null?"":livingStatus;
    }

    public String getTeacherHeadImg() {
        return teacherHeadImg==null?"":teacherHeadImg;
    }

    public void setTeacherHeadImg(String teacherHeadImg) {
        this.teacherHeadImg = teacherHeadImg==null?"":teacherHeadImg;
    }

    public String getTrainTypeName() {
        return trainTypeName==null?"":trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName==null?"":trainTypeName;
    }


    /**
     * The numeric prices are kept apart from discountPriceStr; nothing here keeps a number and its
     * display string in step.
     */
    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }


    /**
     * Creates the list lazily and stores it in the field, so later calls return the same list and
     * anything the caller adds to it is kept.
     */
    public ArrayList<LiveTeacherInfo> getTeacherInfoList() {
        if(teacherInfoList==null){
            teacherInfoList=new ArrayList<>();
        }
        return teacherInfoList;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through the
     * getter. Null is accepted and is replaced with an empty list on the next read.
     */
    public void setTeacherInfoList(ArrayList<LiveTeacherInfo> teacherInfoList) {
        this.teacherInfoList = teacherInfoList;
    }

    public ArrayList<LiveCourseHourInfo> getCourseHourList() {
        if(courseHourList==null){
            courseHourList=new ArrayList<>();
        }
        return courseHourList;
    }

    /**
     * Same contract as setTeacherInfoList: the list is stored as passed, and null turns into a new
     * empty list when getCourseHourList is next called.
     */
    public void setCourseHourList(ArrayList<LiveCourseHourInfo> courseHourList) {
        this.courseHourList = courseHourList;
    }

    public String getStartTimeMDHStr() {
        return startTimeMDHStr==null?"":startTimeMDHStr;
    }

    public void setStartTimeMDHStr(String startTimeMDHStr) {
        this.startTimeMDHStr = startTimeMDHStr==null?"":startTimeMDHStr;
    }

    public String getZbComboName() {
        return zbComboName==null?"":zbComboName;
    }

    public void setZbComboName(String zbComboName) {
        this.zbComboName = zbComboName==null?"":zbComboName;
    }

    public String getBannerUrl() {
        return bannerUrl==null?"":bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl==null?"":bannerUrl;
    }

}
