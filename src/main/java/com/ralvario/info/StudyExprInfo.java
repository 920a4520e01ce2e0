/*
 * Holds one study-history entry: start date, end date and school name. All three are kept as
 * strings, and missing values read as "".
 */
package com.ralvario.info;

/**
 * 学习经历，学籍卡 SchoolCardInfo.studyExprList 的一项。
 */
public class StudyExprInfo {
    /**
     * 开始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 学校名称
     */
    private String schoolName;

    public String getStartDate() {
        // Dates stay as the strings received. Nothing here parses them or checks them against
        // endDate.
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSchoolName() {
        return schoolName == null ? "" : schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
