/*
 * Holds an area code and area name together with a list of KaoBoNewSchoolInfo classify entries.
 * String fields map null to "".
 */
package com.ralvario.info;

import java.util.ArrayList;
import java.util.List;

public class KaoBoSubjectInfo {
    List<KaoBoNewSchoolInfo> classify;
    String areaCode;
    String areaName;

    public List<KaoBoNewSchoolInfo> getClassify() {
        // Creates the list on first read; setClassify(null) is replaced by a new empty list on the
        // next get.
        if (classify == null)
            classify = new ArrayList<>();
        return classify;
    }

    public void setClassify(List<KaoBoNewSchoolInfo> classify) {
        this.classify = classify;
    }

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
}
