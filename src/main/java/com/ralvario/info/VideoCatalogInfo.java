/*
 * Describes one video catalog entry that can hold nested child entries, and is Parcelable so a
 * whole tree can be passed between Android components. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order; children are written with writeTypedList and read
 * back through CREATOR, so each child is rebuilt by the same constructor at any depth.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class VideoCatalogInfo implements Parcelable {

    int id;//id
    int parentId;
    int tcId;//课程ID
    int videoId;//视频ID
    String name;//名称
    String free;//是否免费
    long videoDuration;//视频时长——点播用
    int viewNum;//观看人数
    int coursePlanId;

    /**
     * True only when stuWatch is exactly "Y"; a null value reads as "" and gives false.
     */
    public boolean isStuWatch() {
        return getStuWatch().equals("Y");
    }


    ArrayList<VideoCatalogInfo> children;


    String stuWatch;

    /**
     * Same exact "Y" test as isStuWatch, applied to free.
     */
    public boolean isFree() {
        return getFree().equals("Y");
    }

    /**
     * Creates and stores an empty list when children is null, so callers can add to the result and
     * see it kept; setChildren(null) brings back this lazy creation.
     */
    public ArrayList<VideoCatalogInfo> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<VideoCatalogInfo> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean select;

    /**
     * Fields go out in a fixed order that the Parcel constructor reads back one for one; adding,
     * removing or reordering a write here without the same change there shifts every later read.
     * Strings are written raw, so a null name stays null after a round trip and only the getters
     * turn it into "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.parentId);
        dest.writeInt(this.tcId);
        dest.writeInt(this.videoId);
        dest.writeString(this.name);
        dest.writeString(this.free);
        dest.writeLong(this.videoDuration);
        dest.writeInt(this.viewNum);
        dest.writeInt(this.coursePlanId);
        dest.writeTypedList(this.children);
        dest.writeString(this.stuWatch);
    }

    public VideoCatalogInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; CREATOR calls this for the top entry and,
     * through createTypedArrayList, for each child.
     */
    public VideoCatalogInfo(Parcel in) {
        this.id = in.readInt();
        this.parentId = in.readInt();
        this.tcId = in.readInt();
        this.videoId = in.readInt();
        this.name = in.readString();
        this.free = in.readString();
        this.videoDuration = in.readLong();
        this.viewNum = in.readInt();
        this.coursePlanId = in.readInt();
        // children is still null here, so the list is created from the parcel
        this.children = in.createTypedArrayList(CREATOR);
        this.stuWatch = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getFree() {
        return free == null ? "" : free;
    }

    public void setFree(String free) {
        this.free = free == null ? "" : free;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(int coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public String getStuWatch() {
        return stuWatch == null ? "" : stuWatch;
    }

    public void setStuWatch(String stuWatch) {
        this.stuWatch = stuWatch == null ? "" : stuWatch;
    }

    /**
     * Rebuilds entries from a Parcel, both top-level ones and each child read in the Parcel
     * constructor.
     */
    public static final Creator<VideoCatalogInfo> CREATOR = new Creator<VideoCatalogInfo>() {
        @Override
        public VideoCatalogInfo createFromParcel(Parcel source) {
            return new VideoCatalogInfo(source);
        }

        @Override
        public VideoCatalogInfo[] newArray(int size) {
            return new VideoCatalogInfo[size];
        }
    };

    public static Creator<VideoCatalogInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    String zhang;

    /**
     * Returns "" for both null and empty by way of TextUtils.isEmpty; the setter, unlike the other
     * String setters here, stores null as given.
     */
    public String getZhang() {
        return TextUtils.isEmpty(zhang) ? "" : zhang;
    }

    public void setZhang(String zhang) {
        this.zhang = zhang;
    }
}
