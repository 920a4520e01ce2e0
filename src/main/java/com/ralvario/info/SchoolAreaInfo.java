/*
 * Holds an area's code and name plus a list of SchoolInfo entries. No getter returns null: strings
 * read as "" and the list is created on first read.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class SchoolAreaInfo {
    String areaCode;
    String areaName;
    ArrayList<SchoolInfo> subjectFront;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode == null ? "" : areaCode;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName == null ? "" : areaName;
    }

    /**
     * The created list is stored in the field, so entries added to it stay with this object.
     */
    public ArrayList<SchoolInfo> getSubjectFront() {
        if(subjectFront == null){
            subjectFront = new ArrayList<>();
        }
        return subjectFront;
    }

    public void setSubjectFront(ArrayList<SchoolInfo> subjectFront) {
        this.subjectFront = subjectFront;
    }
}
