/*
 * Holds a region id and name with defaults 1 and "全国", and passes them between Android components
 * as a Parcelable. The parcel constructor reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地区 实体
 *
 */

public class PositionInfo implements Parcelable {
	int id = 1;
	String name = "全国";

	public PositionInfo() {
	}

	public PositionInfo(Parcel in) {
		id = in.readInt();
		name = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order, int then string, must match PositionInfo(Parcel); changing one side alone
		// misreads the parcel.
		dest.writeInt(id);
		dest.writeString(name);
	}

	@Override
	public int describeContents() {
		return 0;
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
		this.name = name == null ? "" : name;
	}

	public static Creator<PositionInfo> CREATOR = new Creator<PositionInfo>() {
		@Override
		public PositionInfo createFromParcel(Parcel in) {
			return new PositionInfo(in);
		}

		@Override
		public PositionInfo[] newArray(int size) {
			return new PositionInfo[size];
		}
	};
}
