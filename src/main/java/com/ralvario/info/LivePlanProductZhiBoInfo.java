/*
 * Holds the same resource and course ids as LivePlanProductLuBoInfo, but as a leaf node for the
 * BaseNode tree adapter library. It is also Parcelable, so it can travel in an Android Intent or
 * Bundle. writeToParcel and the Parcel constructor must use the same field order, and CREATOR is
 * the static field Android looks up to rebuild an instance.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class LivePlanProductZhiBoInfo extends BaseExpandNode implements Parcelable {
    private int resId;
    private String resName;
    private int courseId;
    private int courseItemId;
    private int planId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as int, string, int, int, int. The Parcel constructor reads them back
        // in exactly this order, so adding or reordering a field means changing both places.
        dest.writeInt(resId);
        dest.writeString(resName);
        dest.writeInt(courseId);
        dest.writeInt(courseItemId);
        dest.writeInt(planId);
    }

    public static final Creator<LivePlanProductZhiBoInfo> CREATOR = new Creator<LivePlanProductZhiBoInfo>() {
        @Override
        public LivePlanProductZhiBoInfo createFromParcel(Parcel source) {
            return new LivePlanProductZhiBoInfo(source);
        }

        @Override
        public LivePlanProductZhiBoInfo[] newArray(int size) {
            return new LivePlanProductZhiBoInfo[size];
        }
    };

    /**
     * This is the only declared constructor, so no no-argument construction is available.
     * readString may yield null here, which getResName still turns into an empty string.
     */
    public LivePlanProductZhiBoInfo(Parcel in) {
        this.resId=in.readInt();
        this.resName=in.readString();
        this.courseId=in.readInt();
        this.courseItemId=in.readInt();
        this.planId=in.readInt();
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName == null ? "" : resName;
    }

    public void setResName(String resName) {
        this.resName = resName == null ? "" : resName;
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

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null gives this node no child nodes, so the adapter has nothing to expand
        // under it.
        return null;
    }
}
