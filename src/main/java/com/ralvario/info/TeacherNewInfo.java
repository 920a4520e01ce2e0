/*
 * Holds a teacher id, image and name, and reports a fixed default label as the name whenever no
 * non-empty name has been set.
 */
package com.ralvario.info;

import android.text.TextUtils;

public class TeacherNewInfo {

    int teacherId;
    String teacherImg;
    String teacherName;

    public String getTeacherName() {
        return TextUtils.isEmpty(teacherName) ? "示例学堂" : teacherName;
    }

    public void setTeacherName(String teacherName) {
        // Null is stored as "", and getTeacherName treats "" as missing, so setTeacherName(null)
        // and setTeacherName("") both read back as the default label.
        this.teacherName = teacherName == null ? "" : teacherName;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherImg() {
        return teacherImg == null ? "" : teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg == null ? "" : teacherImg;
    }
}
