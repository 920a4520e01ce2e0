/*
 * Holds a book author's name, avatar URL and description. It implements Parcelable so a list of
 * authors can travel in an Intent. writeToParcel and the Parcel constructor handle the three
 * strings in the same order: name, headImg, remark. If that order drifts, the fields shift into
 * each other.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图书作者，作为 Parcelable 列表传给作者页。
 */
public class BookShopAuthorInfo implements Parcelable {

    private String name;
    private String headImg;
    private String remark;

    public BookShopAuthorInfo() {
    }

    protected BookShopAuthorInfo(Parcel in) {
        // Null strings survive the trip, because readString returns null where writeString wrote
        // null. The getters then give "".
        name = in.readString();
        headImg = in.readString();
        remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(headImg);
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<BookShopAuthorInfo> CREATOR = new Creator<BookShopAuthorInfo>() {
        @Override
        public BookShopAuthorInfo createFromParcel(Parcel in) {
            return new BookShopAuthorInfo(in);
        }

        @Override
        public BookShopAuthorInfo[] newArray(int size) {
            return new BookShopAuthorInfo[size];
        }
    };

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * 作者介绍（HTML）。
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
