/*
 * Holds summary figures for a set of questions: an accuracy value kept as text, an answer count,
 * and a text of section names. The string setters and getters both map null to "", and the count
 * defaults to 0.
 */
package com.ralvario.info;

public class ShiTiReportInfo {

    String globalUserAccuracy;

    int globalUserAnswerNum;

    String sectionNames;

    public String getGlobalUserAccuracy() {
        return globalUserAccuracy == null ? "" : globalUserAccuracy;
    }

    public void setGlobalUserAccuracy(String globalUserAccuracy) {
        this.globalUserAccuracy = globalUserAccuracy == null ? "" : globalUserAccuracy;
    }

    public int getGlobalUserAnswerNum() {
        return globalUserAnswerNum;
    }

    public void setGlobalUserAnswerNum(int globalUserAnswerNum) {
        this.globalUserAnswerNum = globalUserAnswerNum;
    }

    public String getSectionNames() {
        return sectionNames == null ? "" : sectionNames;
    }

    public void setSectionNames(String sectionNames) {
        this.sectionNames = sectionNames == null ? "" : sectionNames;
    }
}
