/*
 * Holds one work-experience entry of an NPDP registration as fourteen strings that travel between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel use the same field
 * order, CREATOR rebuilds entries, and every setter and getter turns null into "", so after
 * setting or reading a value no caller sees null.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NPDP 报名的一段工作经历（npdpInfos[i]）。String getters return "" for null.
 */
public class XzNPDPInfo implements Parcelable {
    /**
     * A string id; "" when none was given, and this class never assigns one.
     */
    private String id;
    private String companyName;
    private String jobAddress;
    private String jobType;
    private String industryArea;
    private String position;
    /**
     * startDate and endDate are plain strings; this class neither parses them nor checks their
     * order.
     */
    private String startDate;
    private String endDate;
    /**
     * cpTell, cerTell and cerEmail are free text; no format check happens here.
     */
    private String cpTell;
    private String certifier;
    private String cerTell;
    private String cerEmail;
    /**
     * 工作职责描述
     */
    private String descp;
    /**
     * cpCity is the last value written and read, so new fields should follow it in both parcel
     * methods.
     */
    private String cpCity;

    public XzNPDPInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected XzNPDPInfo(Parcel in) {
        // Each readString takes the next value in writeToParcel's order, so the fourteen reads
        // must stay aligned with the fourteen writes; a null written comes back as null.
        id = in.readString();
        companyName = in.readString();
        jobAddress = in.readString();
        jobType = in.readString();
        industryArea = in.readString();
        position = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        cpTell = in.readString();
        certifier = in.readString();
        cerTell = in.readString();
        cerEmail = in.readString();
        descp = in.readString();
        cpCity = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field here without adding its read at the same place in the Parcel constructor
        // shifts every later field, so descp could land in cpCity.
        dest.writeString(id);
        dest.writeString(companyName);
        dest.writeString(jobAddress);
        dest.writeString(jobType);
        dest.writeString(industryArea);
        dest.writeString(position);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(cpTell);
        dest.writeString(certifier);
        dest.writeString(cerTell);
        dest.writeString(cerEmail);
        dest.writeString(descp);
        dest.writeString(cpCity);
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, with nothing like a file descriptor.
        return 0;
    }

    /**
     * Must stay public, static and named CREATOR, because Android's readParcelable finds it by
     * that name, and typed lists of entries are rebuilt through it.
     */
    public static final Creator<XzNPDPInfo> CREATOR = new Creator<XzNPDPInfo>() {
        @Override
        public XzNPDPInfo createFromParcel(Parcel in) {
            return new XzNPDPInfo(in);
        }

        @Override
        public XzNPDPInfo[] newArray(int size) {
            return new XzNPDPInfo[size];
        }
    };

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        // Null becomes "" on the way in, so the field holds null only when it was unparcelled that
        // way.
        this.id = id == null ? "" : id;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName == null ? "" : companyName;
    }

    public String getJobAddress() {
        return jobAddress == null ? "" : jobAddress;
    }

    public void setJobAddress(String jobAddress) {
        this.jobAddress = jobAddress == null ? "" : jobAddress;
    }

    public String getJobType() {
        return jobType == null ? "" : jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType == null ? "" : jobType;
    }

    public String getIndustryArea() {
        return industryArea == null ? "" : industryArea;
    }

    public void setIndustryArea(String industryArea) {
        this.industryArea = industryArea == null ? "" : industryArea;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position == null ? "" : position;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate == null ? "" : startDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate == null ? "" : endDate;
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

    public String getCerTell() {
        return cerTell == null ? "" : cerTell;
    }

    public void setCerTell(String cerTell) {
        this.cerTell = cerTell == null ? "" : cerTell;
    }

    public String getCerEmail() {
        return cerEmail == null ? "" : cerEmail;
    }

    public void setCerEmail(String cerEmail) {
        this.cerEmail = cerEmail == null ? "" : cerEmail;
    }

    public String getDescp() {
        return descp == null ? "" : descp;
    }

    public void setDescp(String descp) {
        // The job description can be long, but no length limit is applied here.
        this.descp = descp == null ? "" : descp;
    }

    public String getCpCity() {
        return cpCity == null ? "" : cpCity;
    }

    public void setCpCity(String cpCity) {
        this.cpCity = cpCity == null ? "" : cpCity;
    }
}
