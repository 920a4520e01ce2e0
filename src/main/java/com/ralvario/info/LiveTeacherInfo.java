/*
 * Teacher display data made up of a name, a head image and a smaller head image, with getters that
 * never return null.
 */
package com.ralvario.info;

import android.text.TextUtils;

public class LiveTeacherInfo {
    String teacherName;
    String headImg;

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName == null ? "" : teacherName;

    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg == null ? "" : headImg;
    }
    String littleHeadImg;

    public String getLittleHeadImg() {
        // Falls back to headImg when the small image is null or empty. For example, littleHeadImg
        // "" with headImg set returns headImg, and if both are empty the result is "".
        if(TextUtils.isEmpty(littleHeadImg))
            return getHeadImg();
        return littleHeadImg;
    }

    public void setLittleHeadImg(String littleHeadImg) {
        this.littleHeadImg = littleHeadImg == null ? "" : littleHeadImg;
    }

}
