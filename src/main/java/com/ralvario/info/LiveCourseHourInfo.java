/*
 * Holds the title of one lesson hour and is Parcelable, so it can travel inside LiveCatalogInfo's
 * Parcel. Its single field is written and read as one string. Any new field needs a matching write
 * and read at the same position.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一次直播课包含的一个课时。
 */
public class LiveCourseHourInfo implements Parcelable {

    private String title;

    public LiveCourseHourInfo() {
    }

    protected LiveCourseHourInfo(Parcel in) {
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * LiveCatalogInfo passes this creator to createTypedArrayList to rebuild its list of hours.
     */
    public static final Creator<LiveCourseHourInfo> CREATOR = new Creator<LiveCourseHourInfo>() {
        @Override
        public LiveCourseHourInfo createFromParcel(Parcel in) {
            return new LiveCourseHourInfo(in);
        }

        @Override
        public LiveCourseHourInfo[] newArray(int size) {
            return new LiveCourseHourInfo[size];
        }
    };

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
