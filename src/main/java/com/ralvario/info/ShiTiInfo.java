/*
 * Wraps one ShiTiDetailsInfo with two Y/N text flags and a selection flag, and makes the wrapper
 * Parcelable. writeToParcel writes isCollection, then canWork, then the details object as a
 * Serializable, and the Parcel constructor reads them back in that order. select is not written,
 * so it comes back false after a round trip.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

public class ShiTiInfo implements Parcelable{

    /**
     * Both flags start as "N", so a new instance reports false from isCollection() and
     * isCanWork().
     */
    private String isCollection = "N";

    private String canWork = "N";

    private ShiTiDetailsInfo shiti;

    public boolean select;

    public ShiTiInfo(Parcel in) {
        isCollection = in.readString();
        canWork = in.readString();
        // A null written by writeToParcel reads back here as null, and getShiti then substitutes
        // an empty object.
        shiti = (ShiTiDetailsInfo) in.readSerializable();
    }

    public ShiTiInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isCollection);
        dest.writeString(canWork);
        dest.writeSerializable(shiti);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShiTiInfo> CREATOR = new Creator<ShiTiInfo>() {
        @Override
        public ShiTiInfo createFromParcel(Parcel in) {
            return new ShiTiInfo(in);
        }

        @Override
        public ShiTiInfo[] newArray(int size) {
            return new ShiTiInfo[size];
        }
    };

    public boolean isCollection() {
        // Only the exact text "Y" counts as true; null, "" or "y" all give false.
        return getIsCollection().equals("Y");
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection ? "Y" : "N";
    }

    public boolean isCanWork() {
        return getCanWork().equals("Y");
    }

    public String getIsCollection() {
        return isCollection == null ? "" : isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getCanWork() {
        return canWork == null ? "" : canWork;
    }

    public void setCanWork(String canWork) {
        this.canWork = canWork;
    }

    public ShiTiDetailsInfo getShiti() {
        // When unset, returns a new empty details object on each call without storing it, so
        // changes made to it are not kept.
        return shiti == null ? new ShiTiDetailsInfo() : shiti;
    }

    public void setShiti(ShiTiDetailsInfo shiti) {
        this.shiti = shiti;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
