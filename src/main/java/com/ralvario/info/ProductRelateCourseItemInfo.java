/*
 * Groups a list of child resource entries under one relate type, icon and name, and carries the
 * group through a Parcel. The child list is written with writeTypedList and read back with
 * readTypedList, which rebuilds each child through ProductRelateCourseItemChildrenInfo.CREATOR.
 * Field order in writeToParcel and the Parcel constructor must stay the same.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductRelateCourseItemInfo implements Parcelable {
    private String relateType;
    private String relateIcon;
    private String relateName;
    /**
     * The list is created when the object is built, before the Parcel constructor body runs,
     * because readTypedList fills an existing list rather than making one.
     */
    private List<ProductRelateCourseItemChildrenInfo> relateRes = new ArrayList<>();

    public boolean isMtr() {
        return getRelateType().equals("Mtr");
    }

    public boolean isPaper() {
        return getRelateType().equals("Paper");
    }

    public boolean isVideo() {
        return getRelateType().equals("Video");
    }
    ProductRelateCourseItemInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relateType);
        dest.writeString(this.relateIcon);
        dest.writeString(this.relateName);
        dest.writeTypedList(this.relateRes);
    }

    public ProductRelateCourseItemInfo(Parcel in) {
        this.relateType = in.readString();
        this.relateIcon = in.readString();
        this.relateName = in.readString();
        // Fills the list created by the field initializer, building one child per entry through
        // the child CREATOR; this read must stay after the three strings to match the write order.
        in.readTypedList(this.relateRes, ProductRelateCourseItemChildrenInfo.CREATOR);
    }

    public static final Parcelable.Creator<ProductRelateCourseItemInfo> CREATOR = new Parcelable.Creator<ProductRelateCourseItemInfo>() {
        @Override
        public ProductRelateCourseItemInfo createFromParcel(Parcel source) {
            return new ProductRelateCourseItemInfo(source);
        }

        @Override
        public ProductRelateCourseItemInfo[] newArray(int size) {
            return new ProductRelateCourseItemInfo[size];
        }
    };

    public String getRelateType() {
        return relateType == null ? "" : relateType;
    }

    public void setRelateType(String relateType) {
        this.relateType = relateType == null ? "" : relateType;
    }

    public String getRelateIcon() {
        return relateIcon == null ? "" : relateIcon;
    }

    public void setRelateIcon(String relateIcon) {
        this.relateIcon = relateIcon == null ? "" : relateIcon;
    }

    public String getRelateName() {
        return relateName == null ? "" : relateName;
    }

    public void setRelateName(String relateName) {
        this.relateName = relateName == null ? "" : relateName;
    }

    /**
     * If setRelateRes stored null, this swaps in an empty list and keeps it. The list returned is
     * the stored list itself, so any change a caller makes to it changes this object.
     */
    public List<ProductRelateCourseItemChildrenInfo> getRelateRes() {
        if (this.relateRes == null) {
            this.relateRes = new ArrayList<>();
        }
        return relateRes;
    }

    /**
     * Stores the given reference as it is, null included; no copy is made.
     */
    public void setRelateRes(List<ProductRelateCourseItemChildrenInfo> relateRes) {
        this.relateRes = relateRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
