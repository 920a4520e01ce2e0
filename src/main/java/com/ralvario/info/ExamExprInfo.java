/*
 * Holds one exam schedule entry, a date and a stage name, both kept as strings, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the date and then the name, and
 * the Parcel constructor reads them back in that same order. CREATOR and getCREATOR both expose
 * the factory the platform uses to rebuild instances.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 考试安排
 */
public class ExamExprInfo implements Parcelable {

    /**
     * exam_date	string
     * 考试日期
     * exam_name	string
     * 考试阶段
     */

    private String examDate;
    private String examName;

    /**
     * This constructor is public, so callers can build an instance from a Parcel directly; its
     * read order must match writeToParcel.
     */
    public ExamExprInfo(Parcel in) {
        examDate = in.readString();
        examName = in.readString();
    }

    public static final Creator<ExamExprInfo> CREATOR = new Creator<ExamExprInfo>() {
        @Override
        public ExamExprInfo createFromParcel(Parcel in) {
            return new ExamExprInfo(in);
        }

        @Override
        public ExamExprInfo[] newArray(int size) {
            return new ExamExprInfo[size];
        }
    };

    /** 考试日期 */
    @NonNull
    public String getExamDate() {
        return examDate != null ? examDate : "";
    }

    /** 考试日期 */
    public void setExamDate(String examDate) {
        this.examDate = examDate != null ? examDate : "";
    }

    /** 考试阶段 */
    @NonNull
    public String getExamName() {
        return examName != null ? examName : "";
    }

    /** 考试阶段 */
    public void setExamName(String examName) {
        this.examName = examName != null ? examName : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and come back as null, and the getters then report them
        // as "".
        dest.writeString(examDate);
        dest.writeString(examName);
    }

    public static Creator<ExamExprInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Leaves both strings null; the getters still report "".
     */
    public ExamExprInfo() {
    }

}
