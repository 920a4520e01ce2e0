/*
 * Holds an area code and area name together with a list of SchoolInfo entries. String fields map
 * null to "".
 */
package com.ralvario.info;

import java.util.ArrayList;

public class KaoBoSchoolInfo {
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

    public ArrayList<SchoolInfo> getSubjectFront() {
        // Creates the list on first read, so callers can add to it without a null check.
        if (subjectFront == null)
            subjectFront = new ArrayList<>();
        return subjectFront;
    }

    public void setSubjectFront(ArrayList<SchoolInfo> subjectFront) {
        this.subjectFront = subjectFront;
    }
}
