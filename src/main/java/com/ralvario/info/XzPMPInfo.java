/*
 * Holds one project-experience entry as strings and moves it between Android components through
 * Parcel. The entry covers the project's name, dates and role, the cp and cer contact fields, two
 * description texts, and type, team size and budget. The Parcel constructor and writeToParcel must
 * list the same twenty fields in the same order, and CREATOR is what the platform calls to rebuild
 * an entry. Setters store an empty string for null, while unparcelling or the no-argument
 * constructor can leave fields null. The getters hide that by returning an empty string.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PMP 报名的一段项目经验（pmpInfos[i]）。String getters return "" for null.
 */
public class XzPMPInfo implements Parcelable {
    /**
     * id is a String like every other field and is never parsed; team size and budget are also
     * kept as text, so any numeric check happens elsewhere.
     */
    private String id;
    private String projectName;
    private String startDate;
    private String endDate;
    private String role;
    private String proIndustryArea;
    private String cpName;
    private String cpAddress;
    private String cpCity;
    private String cpTell;
    /**
     * 证明人
     */
    private String certifier;
    private String relation;
    private String cerEmail;
    private String cerTell;
    /**
     * 项目描述（英文）
     */
    private String descp;
    /**
     * 项目描述（中文）
     */
    private String cnDescp;
    private String funcAreas;
    private String projectType;
    private String projectTeamSize;
    private String projectBudget;

    public XzPMPInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected XzPMPInfo(Parcel in) {
        // The order must mirror writeToParcel. All twenty entries are strings, so a mismatch would
        // not throw but would shift values into neighbouring fields.
        id = in.readString();
        projectName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        role = in.readString();
        proIndustryArea = in.readString();
        cpName = in.readString();
        cpAddress = in.readString();
        cpCity = in.readString();
        cpTell = in.readString();
        certifier = in.readString();
        relation = in.readString();
        cerEmail = in.readString();
        cerTell = in.readString();
        descp = in.readString();
        cnDescp = in.readString();
        funcAreas = in.readString();
        projectType = in.readString();
        projectTeamSize = in.readString();
        projectBudget = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString preserves null, so an unset field is received as null and is only turned
        // into an empty string by its getter.
        dest.writeString(id);
        dest.writeString(projectName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(role);
        dest.writeString(proIndustryArea);
        dest.writeString(cpName);
        dest.writeString(cpAddress);
        dest.writeString(cpCity);
        dest.writeString(cpTell);
        dest.writeString(certifier);
        dest.writeString(relation);
        dest.writeString(cerEmail);
        dest.writeString(cerTell);
        dest.writeString(descp);
        dest.writeString(cnDescp);
        dest.writeString(funcAreas);
        dest.writeString(projectType);
        dest.writeString(projectTeamSize);
        dest.writeString(projectBudget);
    }

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so zero is the correct flag set.
        return 0;
    }

    /**
     * Must stay public, static and named CREATOR so the platform can find it when reading this
     * type from a Parcel.
     */
    public static final Creator<XzPMPInfo> CREATOR = new Creator<XzPMPInfo>() {
        @Override
        public XzPMPInfo createFromParcel(Parcel in) {
            return new XzPMPInfo(in);
        }

        @Override
        public XzPMPInfo[] newArray(int size) {
            return new XzPMPInfo[size];
        }
    };

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        // Null becomes an empty string, so any field set through a setter is never null and is
        // written to the parcel as an empty string.
        this.id = id == null ? "" : id;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName == null ? "" : projectName;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    /**
     * Dates are stored as raw text; nothing here compares startDate with endDate or checks their
     * format.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate == null ? "" : startDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate == null ? "" : endDate;
    }

    public String getRole() {
        return role == null ? "" : role;
    }

    public void setRole(String role) {
        this.role = role == null ? "" : role;
    }

    public String getProIndustryArea() {
        return proIndustryArea == null ? "" : proIndustryArea;
    }

    public void setProIndustryArea(String proIndustryArea) {
        this.proIndustryArea = proIndustryArea == null ? "" : proIndustryArea;
    }

    public String getCpName() {
        return cpName == null ? "" : cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName == null ? "" : cpName;
    }

    public String getCpAddress() {
        return cpAddress == null ? "" : cpAddress;
    }

    public void setCpAddress(String cpAddress) {
        this.cpAddress = cpAddress == null ? "" : cpAddress;
    }

    public String getCpCity() {
        return cpCity == null ? "" : cpCity;
    }

    public void setCpCity(String cpCity) {
        this.cpCity = cpCity == null ? "" : cpCity;
    }

    public String getCpTell() {
        return cpTell == null ? "" : cpTell;
    }

    public void setCpTell(String cpTell) {
        this.cpTell = cpTell == null ? "" : cpTell;
    }

    public String getCertifier() {
        return certifier == null ? "" : certifier;
    }

    public void setCertifier(String certifier) {
        this.certifier = certifier == null ? "" : certifier;
    }

    public String getRelation() {
        return relation == null ? "" : relation;
    }

    public void setRelation(String relation) {
        this.relation = relation == null ? "" : relation;
    }

    public String getCerEmail() {
        return cerEmail == null ? "" : cerEmail;
    }

    public void setCerEmail(String cerEmail) {
        this.cerEmail = cerEmail == null ? "" : cerEmail;
    }

    public String getCerTell() {
        return cerTell == null ? "" : cerTell;
    }

    public void setCerTell(String cerTell) {
        this.cerTell = cerTell == null ? "" : cerTell;
    }

    public String getDescp() {
        return descp == null ? "" : descp;
    }

    public void setDescp(String descp) {
        // For example, setDescp(null) stores "" and getDescp() then returns "", the same as for a
        // field that was never set.
        this.descp = descp == null ? "" : descp;
    }

    public String getCnDescp() {
        return cnDescp == null ? "" : cnDescp;
    }

    public void setCnDescp(String cnDescp) {
        this.cnDescp = cnDescp == null ? "" : cnDescp;
    }

    public String getFuncAreas() {
        return funcAreas == null ? "" : funcAreas;
    }

    public void setFuncAreas(String funcAreas) {
        this.funcAreas = funcAreas == null ? "" : funcAreas;
    }

    public String getProjectType() {
        return projectType == null ? "" : projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType == null ? "" : projectType;
    }

    public String getProjectTeamSize() {
        return projectTeamSize == null ? "" : projectTeamSize;
    }

    public void setProjectTeamSize(String projectTeamSize) {
        this.projectTeamSize = projectTeamSize == null ? "" : projectTeamSize;
    }

    public String getProjectBudget() {
        return projectBudget == null ? "" : projectBudget;
    }

    public void setProjectBudget(String projectBudget) {
        this.projectBudget = projectBudget == null ? "" : projectBudget;
    }
}
