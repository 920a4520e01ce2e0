/*
 * Describes one scheduled session of an open class, with its lesson hours, and can be passed
 * between Android components as a Parcelable. Parcel values are read back purely by position, so
 * the Parcel constructor and writeToParcel must list the fields in the same order. The nested hour
 * list is written with writeTypedList and rebuilt with LiveCourseHourInfo.CREATOR. The status
 * helpers compare currentStatus with fixed codes through a null-safe getter.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 公开课的一次直播安排。currentStatus：Expect 待直播，Living 直播中，Completed 已直播。
 * today 只在本地用来标记列表第一条正在直播的安排，不随 Parcel 传递。
 */
public class LiveCatalogInfo implements Parcelable {

    private int id;
    private int tcId;
    private String name;
    private String subjectCode;
    private int trainType;
    private String startTime;
    private String endTime;
    private String teacherName;
    private String currentStatus;
    /**
     * The lesson hours travel inside this object's Parcel, so LiveCourseHourInfo must stay
     * Parcelable.
     */
    private ArrayList<LiveCourseHourInfo> courseHourList;
    /**
     * Local-only flag: the Parcel code never writes or reads it, so after a trip through a Parcel
     * it is always false.
     */
    private boolean today;

    public LiveCatalogInfo() {
    }

    /**
     * 字段顺序与 writeToParcel 一致。
     */
    protected LiveCatalogInfo(Parcel in) {
        id = in.readInt();
        tcId = in.readInt();
        name = in.readString();
        subjectCode = in.readString();
        trainType = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        teacherName = in.readString();
        currentStatus = in.readString();
        // Read last because writeToParcel writes it last. A list written as null by writeTypedList
        // comes back as null here.
        courseHourList = in.createTypedArrayList(LiveCourseHourInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(tcId);
        dest.writeString(name);
        dest.writeString(subjectCode);
        dest.writeInt(trainType);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(teacherName);
        dest.writeString(currentStatus);
        // Writes the raw field, not getCourseHourList(), so a null list stays null across the
        // Parcel.
        dest.writeTypedList(courseHourList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays. LiveDetailsInfo also
     * passes it to createTypedArrayList to rebuild its plan list.
     */
    public static final Creator<LiveCatalogInfo> CREATOR = new Creator<LiveCatalogInfo>() {
        @Override
        public LiveCatalogInfo createFromParcel(Parcel in) {
            return new LiveCatalogInfo(in);
        }

        @Override
        public LiveCatalogInfo[] newArray(int size) {
            return new LiveCatalogInfo[size];
        }
    };

    /**
     * Goes through getCurrentStatus(), so a null status reads as "" and makes isLive, isPlayBack
     * and isExpect all return false rather than throw. Example: currentStatus = "Living" makes
     * isLive() true and the other two false.
     */
    public boolean isLive() {
        return getCurrentStatus().equals("Living");
    }

    public boolean isPlayBack() {
        return getCurrentStatus().equals("Completed");
    }

    public boolean isExpect() {
        return getCurrentStatus().equals("Expect");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCurrentStatus() {
        return currentStatus == null ? "" : currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public ArrayList<LiveCourseHourInfo> getCourseHourList() {
        // Creates and keeps an empty list. writeToParcel reads the field directly, so calling this
        // getter before parceling turns a null list into an empty one on the receiving side.
        if (courseHourList == null) {
            courseHourList = new ArrayList<>();
        }
        return courseHourList;
    }

    public void setCourseHourList(ArrayList<LiveCourseHourInfo> courseHourList) {
        this.courseHourList = courseHourList;
    }

    /**
     * Reports the local mark set through setToday; see the today field for why it is lost across a
     * Parcel.
     */
    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
