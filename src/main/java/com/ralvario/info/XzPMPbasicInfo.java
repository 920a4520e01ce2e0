/*
 * Holds an applicant's basic profile as strings: names, contact and address data, job, experience
 * and education. Four of the fields are yes/no flags. It carries the profile between Android
 * components through Parcel, where writeToParcel and the Parcel constructor walk the same
 * twenty-nine fields in one order and CREATOR rebuilds instances. Most setters only replace null
 * with an empty string, but pm, pmOffice and pmOfficeLeader are converted to Y or N when stored.
 * projJudge, by contrast, is stored as given and converted only when read. Values that arrive
 * through a parcel bypass the setters and keep whatever the sender held.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PMP 报名的基本情况（pmpBasic）。String getters return "" for null; pm, pmOffice,
 * pmOfficeLeader and projJudge keep the Yes / Y mapping of XzACPbasicInfo.
 */
public class XzPMPbasicInfo implements Parcelable {
    private String name;
    private String lastName;
    /**
     * birthYear, workExp and manageExp are text, not numbers; no range or format is enforced here.
     */
    private String birthYear;
    private String workExp;
    private String manageExp;
    private String regName;
    private String password;
    private String email;
    private String secEmail;
    private String houseAddress;
    private String postCode;
    private String jobAddress;
    private String companyName;
    private String industryArea;
    private String funcArea;
    private String position;
    /**
     * pm, pmOffice and pmOfficeLeader hold "Y" or "N" once set through their setters. They stay
     * null when only the no-argument or Parcel constructor has run, and then their getters give an
     * empty string rather than "N".
     */
    private String pm;
    private String pmOffice;
    private String pmOfficeLeader;
    /**
     * Holds the raw text it was given; only getProjJudge turns it into Y or N.
     */
    private String projJudge;
    private String birthplace;
    private String phone;
    private String eduBack;
    /**
     * 入学日期（发送时作 queryParam['enrollmentDate']）
     */
    private String enrollmentDate;
    /**
     * 毕业日期（发送时作 queryParam['graduateDate']）
     */
    private String graduateDate;
    private String major;
    private String graduateSchool;
    private String schoolAddress;
    private String schoolCity;

    public XzPMPbasicInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected XzPMPbasicInfo(Parcel in) {
        // The order must mirror writeToParcel. Every entry is a string, so a mismatch would not
        // fail but would shift values into the wrong fields.
        name = in.readString();
        lastName = in.readString();
        birthYear = in.readString();
        workExp = in.readString();
        manageExp = in.readString();
        regName = in.readString();
        password = in.readString();
        email = in.readString();
        secEmail = in.readString();
        houseAddress = in.readString();
        postCode = in.readString();
        jobAddress = in.readString();
        companyName = in.readString();
        industryArea = in.readString();
        funcArea = in.readString();
        position = in.readString();
        // Flags are read back exactly as written, without the Yes-to-Y mapping, so a parcelled "Y"
        // stays "Y" and a parcelled null stays null.
        pm = in.readString();
        pmOffice = in.readString();
        pmOfficeLeader = in.readString();
        projJudge = in.readString();
        birthplace = in.readString();
        phone = in.readString();
        eduBack = in.readString();
        enrollmentDate = in.readString();
        graduateDate = in.readString();
        major = in.readString();
        graduateSchool = in.readString();
        schoolAddress = in.readString();
        schoolCity = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString preserves null, so unset fields arrive as null and only the getters turn
        // them into an empty string.
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(birthYear);
        dest.writeString(workExp);
        dest.writeString(manageExp);
        dest.writeString(regName);
        dest.writeString(password);
        dest.writeString(email);
        dest.writeString(secEmail);
        dest.writeString(houseAddress);
        dest.writeString(postCode);
        dest.writeString(jobAddress);
        dest.writeString(companyName);
        dest.writeString(industryArea);
        dest.writeString(funcArea);
        dest.writeString(position);
        dest.writeString(pm);
        dest.writeString(pmOffice);
        dest.writeString(pmOfficeLeader);
        dest.writeString(projJudge);
        dest.writeString(birthplace);
        dest.writeString(phone);
        dest.writeString(eduBack);
        dest.writeString(enrollmentDate);
        dest.writeString(graduateDate);
        dest.writeString(major);
        dest.writeString(graduateSchool);
        dest.writeString(schoolAddress);
        dest.writeString(schoolCity);
    }

    @Override
    public int describeContents() {
        // Zero is right because only strings and no file descriptors are written.
        return 0;
    }

    /**
     * The platform looks this up by the name CREATOR, so it must stay public and static; it
     * delegates to the Parcel constructor.
     */
    public static final Creator<XzPMPbasicInfo> CREATOR = new Creator<XzPMPbasicInfo>() {
        @Override
        public XzPMPbasicInfo createFromParcel(Parcel in) {
            return new XzPMPbasicInfo(in);
        }

        @Override
        public XzPMPbasicInfo[] newArray(int size) {
            return new XzPMPbasicInfo[size];
        }
    };

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        // Null becomes an empty string, so a field set here is never null and is parcelled as an
        // empty string.
        this.name = name == null ? "" : name;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName == null ? "" : lastName;
    }

    public String getBirthYear() {
        return birthYear == null ? "" : birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear == null ? "" : birthYear;
    }

    public String getWorkExp() {
        return workExp == null ? "" : workExp;
    }

    public void setWorkExp(String workExp) {
        this.workExp = workExp == null ? "" : workExp;
    }

    public String getManageExp() {
        return manageExp == null ? "" : manageExp;
    }

    public void setManageExp(String manageExp) {
        this.manageExp = manageExp == null ? "" : manageExp;
    }

    public String getRegName() {
        return regName == null ? "" : regName;
    }

    public void setRegName(String regName) {
        this.regName = regName == null ? "" : regName;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public String getSecEmail() {
        return secEmail == null ? "" : secEmail;
    }

    public void setSecEmail(String secEmail) {
        this.secEmail = secEmail == null ? "" : secEmail;
    }

    public String getHouseAddress() {
        return houseAddress == null ? "" : houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress == null ? "" : houseAddress;
    }

    public String getPostCode() {
        return postCode == null ? "" : postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode == null ? "" : postCode;
    }

    public String getJobAddress() {
        return jobAddress == null ? "" : jobAddress;
    }

    public void setJobAddress(String jobAddress) {
        this.jobAddress = jobAddress == null ? "" : jobAddress;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName == null ? "" : companyName;
    }

    public String getIndustryArea() {
        return industryArea == null ? "" : industryArea;
    }

    public void setIndustryArea(String industryArea) {
        this.industryArea = industryArea == null ? "" : industryArea;
    }

    public String getFuncArea() {
        return funcArea == null ? "" : funcArea;
    }

    public void setFuncArea(String funcArea) {
        this.funcArea = funcArea == null ? "" : funcArea;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position == null ? "" : position;
    }

    public String getPm() {
        // Returns the stored code, not the display form. After setPm("Yes") this gives "Y", and
        // passing that "Y" back to setPm would store "N", because only the exact "Yes" maps to
        // "Y".
        return pm == null ? "" : pm;
    }

    /**
     * Takes the display form: only the exact text "Yes" is stored as "Y"; null and every other
     * value are stored as "N" (same rule as XzACPbasicInfo).
     */
    public void setPm(String pm) {
        // The comparison is case-sensitive, so "yes" or "YES" are also stored as "N".
        this.pm = "Yes".equals(pm) ? "Y" : "N";
    }

    public String getPmOffice() {
        // Returns the stored code like getPm; if the field was never set, the result is an empty
        // string rather than "N".
        return pmOffice == null ? "" : pmOffice;
    }

    /**
     * Takes the display form: only the exact text "Yes" is stored as "Y"; null and every other
     * value are stored as "N" (same rule as XzACPbasicInfo).
     */
    public void setPmOffice(String pmOffice) {
        this.pmOffice = "Yes".equals(pmOffice) ? "Y" : "N";
    }

    public String getPmOfficeLeader() {
        return pmOfficeLeader == null ? "" : pmOfficeLeader;
    }

    /**
     * Takes the display form: only the exact text "Yes" is stored as "Y"; null and every other
     * value are stored as "N" (same rule as XzACPbasicInfo).
     */
    public void setPmOfficeLeader(String pmOfficeLeader) {
        // For example, setPmOfficeLeader("No") stores "N", and so does setPmOfficeLeader(null).
        this.pmOfficeLeader = "Yes".equals(pmOfficeLeader) ? "Y" : "N";
    }

    /**
     * Maps rather than returns the stored value: "Y" or "Yes" gives "Y", null or any other text
     * gives "N" (same rule as XzACPbasicInfo).
     */
    public String getProjJudge() {
        // Because both forms are accepted, the value survives a get-then-set round trip. With
        // "Yes" stored, this returns "Y"; setProjJudge("Y") then stores "Y", which still reads as
        // "Y". A never-set field reads as "N", not "".
        return "Yes".equals(projJudge) || "Y".equals(projJudge) ? "Y" : "N";
    }

    public void setProjJudge(String projJudge) {
        // Null becomes an empty string, which getProjJudge then reports as "N".
        this.projJudge = projJudge == null ? "" : projJudge;
    }

    public String getBirthplace() {
        return birthplace == null ? "" : birthplace;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace == null ? "" : birthplace;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public String getEduBack() {
        return eduBack == null ? "" : eduBack;
    }

    public void setEduBack(String eduBack) {
        this.eduBack = eduBack == null ? "" : eduBack;
    }

    public String getEnrollmentDate() {
        return enrollmentDate == null ? "" : enrollmentDate;
    }

    public void setEnrollmentDate(String enrollmentDate) {
        this.enrollmentDate = enrollmentDate == null ? "" : enrollmentDate;
    }

    public String getGraduateDate() {
        return graduateDate == null ? "" : graduateDate;
    }

    public void setGraduateDate(String graduateDate) {
        this.graduateDate = graduateDate == null ? "" : graduateDate;
    }

    public String getMajor() {
        return major == null ? "" : major;
    }

    public void setMajor(String major) {
        this.major = major == null ? "" : major;
    }

    public String getGraduateSchool() {
        return graduateSchool == null ? "" : graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool == null ? "" : graduateSchool;
    }

    public String getSchoolAddress() {
        return schoolAddress == null ? "" : schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress == null ? "" : schoolAddress;
    }

    public String getSchoolCity() {
        return schoolCity == null ? "" : schoolCity;
    }

    public void setSchoolCity(String schoolCity) {
        this.schoolCity = schoolCity == null ? "" : schoolCity;
    }
}
