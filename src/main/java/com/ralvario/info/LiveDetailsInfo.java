/*
 * Holds an open class's details and its scheduled sessions, and is Parcelable so the whole object,
 * sessions and hours included, can be passed between screens in one Parcel. Serialization works by
 * position: writeToParcel and the Parcel constructor list the same fields in the same order.
 * planList goes last and is written through LiveCatalogInfo's own Parcel code. The boolean helpers
 * test fixed codes through null-safe getters, and the list getter creates its list on demand so
 * callers can iterate without null checks.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 公开课详情，作为 Parcelable 传给介绍页和目录页。
 * openLessonStatus：Expect 待直播，Living 直播中，Completed 已直播；appoint：Y 可预约/已预约。
 */
public class LiveDetailsInfo implements Parcelable {

    private int id;
    private String name;
    private String bannerUrl;
    private String subjectCode;
    private String subjectName;
    private int trainType;
    private String trainTypeName;
    /**
     * viewNum is kept as text, so it is shown as given and must be parsed before any numeric
     * comparison.
     */
    private String viewNum;
    /**
     * The status of the whole class, separate from each session's currentStatus in planList; this
     * class does not keep the two in step.
     */
    private String openLessonStatus;
    private String appoint;
    private String openDate;
    private String closeDate;
    /**
     * Unlike the int id, teacherId is a String, and the Parcel code reads and writes it as one.
     */
    private String teacherId;
    private String teacherName;
    /**
     * Each session is flattened by LiveCatalogInfo.writeToParcel, which leaves out that session's
     * today flag.
     */
    private ArrayList<LiveCatalogInfo> planList;

    public LiveDetailsInfo() {
    }

    /**
     * 字段顺序与 writeToParcel 一致。
     */
    protected LiveDetailsInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        bannerUrl = in.readString();
        subjectCode = in.readString();
        subjectName = in.readString();
        trainType = in.readInt();
        trainTypeName = in.readString();
        viewNum = in.readString();
        openLessonStatus = in.readString();
        appoint = in.readString();
        openDate = in.readString();
        closeDate = in.readString();
        teacherId = in.readString();
        teacherName = in.readString();
        // Rebuilt with LiveCatalogInfo.CREATOR. A list written as null comes back as null, and
        // getPlanList() then replaces it with an empty list.
        planList = in.createTypedArrayList(LiveCatalogInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(bannerUrl);
        dest.writeString(subjectCode);
        dest.writeString(subjectName);
        dest.writeInt(trainType);
        dest.writeString(trainTypeName);
        dest.writeString(viewNum);
        dest.writeString(openLessonStatus);
        dest.writeString(appoint);
        dest.writeString(openDate);
        dest.writeString(closeDate);
        dest.writeString(teacherId);
        dest.writeString(teacherName);
        // Writes the raw field, so a null plan list stays null across the Parcel instead of
        // becoming empty.
        dest.writeTypedList(planList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveDetailsInfo> CREATOR = new Creator<LiveDetailsInfo>() {
        @Override
        public LiveDetailsInfo createFromParcel(Parcel in) {
            return new LiveDetailsInfo(in);
        }

        @Override
        public LiveDetailsInfo[] newArray(int size) {
            return new LiveDetailsInfo[size];
        }
    };

    public boolean isOpenLive() {
        // Null-safe through getOpenLessonStatus(). Example: "Living" makes this true and
        // isOpenPlayBack() false, while a missing status makes both false.
        return getOpenLessonStatus().equals("Living");
    }

    public boolean isOpenPlayBack() {
        return getOpenLessonStatus().equals("Completed");
    }

    public boolean isOpenAppoint() {
        // True only for the exact string "Y"; "y", "N" or a missing value all give false.
        return getAppoint().equals("Y");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getTrainTypeName() {
        return trainTypeName == null ? "" : trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public String getViewNum() {
        return viewNum == null ? "" : viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getOpenLessonStatus() {
        return openLessonStatus == null ? "" : openLessonStatus;
    }

    public void setOpenLessonStatus(String openLessonStatus) {
        this.openLessonStatus = openLessonStatus;
    }

    public String getAppoint() {
        return appoint == null ? "" : appoint;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint;
    }

    public String getOpenDate() {
        return openDate == null ? "" : openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getCloseDate() {
        return closeDate == null ? "" : closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getTeacherId() {
        return teacherId == null ? "" : teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public ArrayList<LiveCatalogInfo> getPlanList() {
        // Creates and keeps an empty list. Because writeToParcel reads the field, calling this
        // before parceling turns a null list into an empty one on the other side.
        if (planList == null) {
            planList = new ArrayList<>();
        }
        return planList;
    }

    public void setPlanList(ArrayList<LiveCatalogInfo> planList) {
        this.planList = planList;
    }
}
