/*
 * Carries one course score as three strings and lets Android pass it between components as a
 * Parcelable. The constructor that takes a Parcel and writeToParcel must handle the same fields in
 * the same order (id, name, score), or values land in the wrong fields. CREATOR is the hook the
 * platform calls to rebuild single instances and arrays.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoreInfo implements Parcelable{

    String examCourseInfoId;

    String examCourseInfoName;

    String score;

    /**
     * A string read here is null if null was written; the getters below report that as "".
     */
    public ScoreInfo(Parcel in) {
        examCourseInfoId = in.readString();
        examCourseInfoName = in.readString();
        score = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examCourseInfoId);
        dest.writeString(examCourseInfoName);
        dest.writeString(score);
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    public static final Creator<ScoreInfo> CREATOR = new Creator<ScoreInfo>() {
        @Override
        public ScoreInfo createFromParcel(Parcel in) {
            return new ScoreInfo(in);
        }

        @Override
        public ScoreInfo[] newArray(int size) {
            return new ScoreInfo[size];
        }
    };

    public String getExamCourseInfoId() {
        return examCourseInfoId == null ? "" : examCourseInfoId;
    }

    public void setExamCourseInfoId(String examCourseInfoId) {
        this.examCourseInfoId = examCourseInfoId == null ? "" : examCourseInfoId;
    }

    public String getExamCourseInfoName() {
        return examCourseInfoName == null ? "" : examCourseInfoName;
    }

    public void setExamCourseInfoName(String examCourseInfoName) {
        this.examCourseInfoName = examCourseInfoName == null ? "" : examCourseInfoName;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score == null ? "" : score;
    }
}
