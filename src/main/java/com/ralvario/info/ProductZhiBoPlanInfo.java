/*
 * Describes one scheduled live session: its id, course id, start, end and build time strings, and
 * a status string, and carries them through a Parcel. isLive, isPlayBack and isExpect each compare
 * the status against one fixed value, so at most one of them is true. Any other status, including
 * "", makes all three false. Times stay as raw strings and are never parsed here.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductZhiBoPlanInfo implements Parcelable {
    private int id;
    private int courseId;
    private String startTime;
    private String endTime;
    private String builderTime;
    private String currentStatus;

    /**
     * Exact, case-sensitive comparison with "Living". A null status reads as "" through
     * getCurrentStatus, so this returns false instead of throwing.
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


    /**
     * Package-private, so only classes in com.ralvario.info can create an empty plan this way;
     * every string starts null and both ids start at 0.
     */
    ProductZhiBoPlanInfo() {
    }


    /**
     * id, courseId, startTime, endTime, builderTime and currentStatus are written, in this order,
     * and the constructor reads the same six.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.courseId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.builderTime);
        dest.writeString(this.currentStatus);
    }

    /**
     * Reads the six values in the order writeToParcel wrote them. Any string written as null comes
     * back null, so callers should use the getters, which return "".
     */
    public ProductZhiBoPlanInfo(Parcel in) {
        this.id = in.readInt();
        this.courseId = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.builderTime = in.readString();
        this.currentStatus = in.readString();
    }

    /**
     * Parcelable needs this CREATOR to rebuild plans; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ProductZhiBoPlanInfo> CREATOR = new Parcelable.Creator<ProductZhiBoPlanInfo>() {
        @Override
        public ProductZhiBoPlanInfo createFromParcel(Parcel source) {
            return new ProductZhiBoPlanInfo(source);
        }

        @Override
        public ProductZhiBoPlanInfo[] newArray(int size) {
            return new ProductZhiBoPlanInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getBuilderTime() {
        return builderTime == null ? "" : builderTime;
    }

    public void setBuilderTime(String builderTime) {
        this.builderTime = builderTime == null ? "" : builderTime;
    }

    /**
     * Returns "" when the status is null; the three status checks depend on this to avoid a null
     * dereference.
     */
    public String getCurrentStatus() {
        return currentStatus == null ? "" : currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus == null ? "" : currentStatus;
    }

    /**
     * The time is returned as the stored string, with no parsing or formatting.
     */
    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
