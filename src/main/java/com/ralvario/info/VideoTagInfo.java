/*
 * Groups a list of VideoInfo courses under one tag, with a tag type, a tag type name, a data type
 * and content text; String getters return "" in place of null.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class VideoTagInfo {
    String courseTagType;
    int dataType;
    ArrayList<VideoInfo> courseList;
    String content;
    String courseTagTypeName;

    public String getCourseTagType() {
        if (null == courseTagType) {
            return "";
        }
        return courseTagType;
    }

    public void setCourseTagType(String courseTagType) {
        this.courseTagType = null == courseTagType ? "" : courseTagType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public ArrayList<VideoInfo> getCourseList() {
        // Unlike the String getters, this one stores the new empty list in the field, so later
        // calls return the same list and items added to it stay; after a null is passed to
        // setCourseList, the next read replaces it again.
        if (null == courseList) {
            courseList = new ArrayList<>();
        }
        return courseList;
    }

    public void setCourseList(ArrayList<VideoInfo> courseList) {
        // Stores the caller's list by reference, so the caller and this object share one list.
        this.courseList = courseList;
    }

    public String getContent() {
        if (null == content) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = null == content ? "" : content;
    }

    public String getCourseTagTypeName() {
        if (null == courseTagTypeName) {
            return "";
        }
        return courseTagTypeName;
    }

    public void setCourseTagTypeName(String courseTagTypeName) {
        this.courseTagTypeName = null == courseTagTypeName ? "" : courseTagTypeName;
    }
}
