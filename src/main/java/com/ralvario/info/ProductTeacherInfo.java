/*
 * Holds a teacher profile (an int id and eight strings) and carries it through a Parcel.
 * writeToParcel and the Parcel constructor must list the nine fields in the same order. Unlike the
 * other parcelled types here, it has a public no-arg constructor. String getters and setters both
 * turn null into "", but the Parcel constructor can still leave fields null.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductTeacherInfo implements Parcelable {
    private int workerId;
    private String realName;
    private String nickName;
    private String headImg;
    private String littleHeadImg;
    private String showImg;
    private String showName;
    private String descp;
    private String feature;

    public ProductTeacherInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes workerId first and then the eight strings, from realName to feature. The Parcel
        // constructor reads them back in this exact order, so any new field must be added at the
        // same place in both methods.
        dest.writeInt(this.workerId);
        dest.writeString(this.realName);
        dest.writeString(this.nickName);
        dest.writeString(this.headImg);
        dest.writeString(this.littleHeadImg);
        dest.writeString(this.showImg);
        dest.writeString(this.showName);
        dest.writeString(this.descp);
        dest.writeString(this.feature);
    }

    /**
     * Reads the int and then the eight strings in write order. A string written as null comes back
     * null, and only the getters hide that.
     */
    public ProductTeacherInfo(Parcel in) {
        this.workerId = in.readInt();
        this.realName = in.readString();
        this.nickName = in.readString();
        this.headImg = in.readString();
        this.littleHeadImg = in.readString();
        this.showImg = in.readString();
        this.showName = in.readString();
        this.descp = in.readString();
        this.feature = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable; createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<ProductTeacherInfo> CREATOR = new Parcelable.Creator<ProductTeacherInfo>() {
        @Override
        public ProductTeacherInfo createFromParcel(Parcel source) {
            return new ProductTeacherInfo(source);
        }

        @Override
        public ProductTeacherInfo[] newArray(int size) {
            return new ProductTeacherInfo[size];
        }
    };

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    /**
     * Stores "" in place of null, so after any setter call getRealName and the field agree.
     */
    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg == null ? "" : headImg;
    }

    public String getLittleHeadImg() {
        return littleHeadImg == null ? "" : littleHeadImg;
    }

    public void setLittleHeadImg(String littleHeadImg) {
        this.littleHeadImg = littleHeadImg == null ? "" : littleHeadImg;
    }

    public String getShowImg() {
        return showImg == null ? "" : showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg == null ? "" : showImg;
    }

    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName == null ? "" : showName;
    }

    public String getDescp() {
        return descp == null ? "" : descp;
    }

    public void setDescp(String descp) {
        this.descp = descp == null ? "" : descp;
    }

    public String getFeature() {
        return feature == null ? "" : feature;
    }

    public void setFeature(String feature) {
        this.feature = feature == null ? "" : feature;
    }

    /**
     * Returns the same static CREATOR instance that the field exposes.
     */
    public static Creator<ProductTeacherInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
