/*
 * Holds one related resource entry (resource and course ids, names, type strings) and carries it
 * between Android components inside a Parcel. writeToParcel and the Parcel constructor must handle
 * the same eleven fields in the same order, and that order differs from the declaration order.
 * String getters turn null into "", so isMtr, isPaper and isVideo always compare against a
 * non-null string.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductRelateCourseItemChildrenInfo implements Parcelable {
    private int resId;
    private String resName;
    private String resType;
    private String relateIcon;
    private String relateType;
    private String relateName;
    private String tagName;
    private int relateCourseItemId;
    private int relateCourseId;
    private int courseId;
    private int courseItemId;


    /**
     * The match is exact and case-sensitive: "Mtr" gives true, "mtr" gives false. A null
     * relateType reads as "", so all three type checks return false instead of throwing.
     */
    public boolean isMtr() {
        return getRelateType().equals("Mtr");
    }

    public boolean isPaper() {
        return getRelateType().equals("Paper");
    }

    public boolean isVideo() {
        return getRelateType().equals("Video");
    }



    /**
     * Package-private, so only classes in com.ralvario.info can call it; it leaves every string
     * null and every int 0.
     */
    ProductRelateCourseItemChildrenInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resId);
        dest.writeString(this.resName);
        dest.writeString(this.resType);
        dest.writeString(this.relateIcon);
        dest.writeString(this.relateType);
        dest.writeString(this.relateName);
        dest.writeString(this.tagName);
        // courseId and courseItemId are written before relateCourseItemId and relateCourseId, not
        // in declaration order. The constructor below reads them in this same sequence; since all
        // four are ints, a mismatch would swap ids without any error.
        dest.writeInt(this.courseId);
        dest.writeInt(this.courseItemId);
        dest.writeInt(this.relateCourseItemId);
        dest.writeInt(this.relateCourseId);
    }

    /**
     * Reads values back in exactly the sequence writeToParcel wrote them. A string written as null
     * comes back null, so callers should go through the getters, which return "" instead.
     */
    public ProductRelateCourseItemChildrenInfo(Parcel in) {
        this.resId = in.readInt();
        this.resName = in.readString();
        this.resType = in.readString();
        this.relateIcon = in.readString();
        this.relateType = in.readString();
        this.relateName = in.readString();
        this.tagName = in.readString();
        this.courseId = in.readInt();
        this.courseItemId = in.readInt();
        this.relateCourseItemId = in.readInt();
        this.relateCourseId = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances; ProductRelateCourseItemInfo also
     * passes it to readTypedList for its child list.
     */
    public static final Parcelable.Creator<ProductRelateCourseItemChildrenInfo> CREATOR = new Parcelable.Creator<ProductRelateCourseItemChildrenInfo>() {
        @Override
        public ProductRelateCourseItemChildrenInfo createFromParcel(Parcel source) {
            return new ProductRelateCourseItemChildrenInfo(source);
        }

        @Override
        public ProductRelateCourseItemChildrenInfo[] newArray(int size) {
            return new ProductRelateCourseItemChildrenInfo[size];
        }
    };

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName == null ? "" : resName;
    }

    /**
     * Each string setter stores "" in place of null, so the field cannot become null through a
     * setter, although the Parcel constructor can still leave it null.
     */
    public void setResName(String resName) {
        this.resName = resName == null ? "" : resName;
    }

    public String getResType() {
        return resType == null ? "" : resType;
    }

    public void setResType(String resType) {
        this.resType = resType == null ? "" : resType;
    }

    public String getRelateIcon() {
        return relateIcon == null ? "" : relateIcon;
    }

    public void setRelateIcon(String relateIcon) {
        this.relateIcon = relateIcon == null ? "" : relateIcon;
    }

    public String getRelateType() {
        return relateType == null ? "" : relateType;
    }

    public void setRelateType(String relateType) {
        this.relateType = relateType == null ? "" : relateType;
    }

    public String getRelateName() {
        return relateName == null ? "" : relateName;
    }

    public void setRelateName(String relateName) {
        this.relateName = relateName == null ? "" : relateName;
    }

    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName == null ? "" : tagName;
    }

    public int getRelateCourseItemId() {
        return relateCourseItemId;
    }

    public void setRelateCourseItemId(int relateCourseItemId) {
        this.relateCourseItemId = relateCourseItemId;
    }

    public int getRelateCourseId() {
        return relateCourseId;
    }

    public void setRelateCourseId(int relateCourseId) {
        this.relateCourseId = relateCourseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseItemId() {
        return courseItemId;
    }

    public void setCourseItemId(int courseItemId) {
        this.courseItemId = courseItemId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
