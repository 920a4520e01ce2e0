package com.ralvario.info;

/**
 * 公开课的直播部分（PublicLessonInfo.zhibo）。isLiving 为 "Y" 表示正在直播。
 */
public class OpenLessonChildInfo {
    private String name;
    private String subjectCode;
    /**
     * 是否正在直播：Y是N否
     */
    private String isLiving;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getIsLiving() {
        return isLiving == null ? "" : isLiving;
    }

    public void setIsLiving(String isLiving) {
        this.isLiving = isLiving;
    }

    /**
     * Only an exact "Y" counts as living; a missing value reads as "" and gives false.
     */
    public boolean isLiving() {
        return getIsLiving().equals("Y");
    }
}
