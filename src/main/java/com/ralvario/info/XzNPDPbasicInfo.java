/*
 * Holds one applicant's personal, contact, job and education details as strings, and carries them
 * between Android components through Parcel. The Parcel constructor and writeToParcel are a pair
 * that walk the same twenty-three fields in one fixed order. CREATOR is the entry point the
 * platform uses to rebuild an instance from that stream. Setters turn null into an empty string,
 * but the Parcel constructor assigns whatever readString returns, so a field can still be null
 * after unparcelling or after the no-argument constructor. The getters cover both cases by
 * returning an empty string.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NPDP 报名的个人信息与教育背景（npdpBasic）。String getters return "" for null.
 */
public class XzNPDPbasicInfo implements Parcelable {
    /**
     * Every field is a String with no format or range check here, so dates, the birth year and the
     * postcode are kept exactly as given.
     */
    private String regName;
    private String password;
    private String name;
    private String namePinyin;
    private String sex;
    private String idCard;
    private String birthYear;
    private String email;
    private String secEmail;
    private String jobAddress;
    private String phone;
    /**
     * 固定电话
     */
    private String tell;
    private String postcode;
    private String jobType;
    private String industryArea;
    private String position;
    private String companyName;
    private String graduateSchool;
    private String eduBack;
    private String major;
    private String startDate;
    private String graduateDate;
    /**
     * 证件照地址
     */
    private String imageUrl;

    /**
     * Leaves all fields null, so each getter returns an empty string until the matching setter is
     * called.
     */
    public XzNPDPbasicInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected XzNPDPbasicInfo(Parcel in) {
        // Each entry is a string, so a mismatch with writeToParcel would not throw. It would
        // silently put values into neighbouring fields, so a new field must go at the same
        // position in both methods.
        regName = in.readString();
        password = in.readString();
        name = in.readString();
        namePinyin = in.readString();
        sex = in.readString();
        idCard = in.readString();
        birthYear = in.readString();
        email = in.readString();
        secEmail = in.readString();
        jobAddress = in.readString();
        phone = in.readString();
        tell = in.readString();
        postcode = in.readString();
        jobType = in.readString();
        industryArea = in.readString();
        position = in.readString();
        companyName = in.readString();
        graduateSchool = in.readString();
        eduBack = in.readString();
        major = in.readString();
        startDate = in.readString();
        graduateDate = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps nulls, so a field the sender never set arrives as null, not as an
        // empty string, and only its getter hides that.
        dest.writeString(regName);
        dest.writeString(password);
        dest.writeString(name);
        dest.writeString(namePinyin);
        dest.writeString(sex);
        dest.writeString(idCard);
        dest.writeString(birthYear);
        dest.writeString(email);
        dest.writeString(secEmail);
        dest.writeString(jobAddress);
        dest.writeString(phone);
        dest.writeString(tell);
        dest.writeString(postcode);
        dest.writeString(jobType);
        dest.writeString(industryArea);
        dest.writeString(position);
        dest.writeString(companyName);
        dest.writeString(graduateSchool);
        dest.writeString(eduBack);
        dest.writeString(major);
        dest.writeString(startDate);
        dest.writeString(graduateDate);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors, which fits because only
        // strings are written.
        return 0;
    }

    /**
     * The platform finds this field by the name CREATOR when unmarshalling, so it must stay public
     * and static. It delegates to the Parcel constructor.
     */
    public static final Creator<XzNPDPbasicInfo> CREATOR = new Creator<XzNPDPbasicInfo>() {
        @Override
        public XzNPDPbasicInfo createFromParcel(Parcel in) {
            return new XzNPDPbasicInfo(in);
        }

        @Override
        public XzNPDPbasicInfo[] newArray(int size) {
            // Returns an array of the requested length whose elements are all null; the platform
            // fills them afterwards.
            return new XzNPDPbasicInfo[size];
        }
    };

    public String getRegName() {
        return regName == null ? "" : regName;
    }

    public void setRegName(String regName) {
        // Null is stored as an empty string, so after any setter call the field is non-null and
        // writeToParcel sends an empty string rather than null. For example, setRegName(null)
        // followed by getRegName() gives "".
        this.regName = regName == null ? "" : regName;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getNamePinyin() {
        return namePinyin == null ? "" : namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin == null ? "" : namePinyin;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? "" : sex;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard == null ? "" : idCard;
    }

    public String getBirthYear() {
        return birthYear == null ? "" : birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear == null ? "" : birthYear;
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

    public String getJobAddress() {
        return jobAddress == null ? "" : jobAddress;
    }

    public void setJobAddress(String jobAddress) {
        this.jobAddress = jobAddress == null ? "" : jobAddress;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public String getTell() {
        return tell == null ? "" : tell;
    }

    public void setTell(String tell) {
        // Same null-to-empty rule as phone; the two numbers are separate fields and neither is
        // checked here.
        this.tell = tell == null ? "" : tell;
    }

    public String getPostcode() {
        return postcode == null ? "" : postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode == null ? "" : postcode;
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

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName == null ? "" : companyName;
    }

    public String getGraduateSchool() {
        return graduateSchool == null ? "" : graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool == null ? "" : graduateSchool;
    }

    public String getEduBack() {
        return eduBack == null ? "" : eduBack;
    }

    public void setEduBack(String eduBack) {
        this.eduBack = eduBack == null ? "" : eduBack;
    }

    public String getMajor() {
        return major == null ? "" : major;
    }

    public void setMajor(String major) {
        this.major = major == null ? "" : major;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate == null ? "" : startDate;
    }

    public String getGraduateDate() {
        return graduateDate == null ? "" : graduateDate;
    }

    public void setGraduateDate(String graduateDate) {
        this.graduateDate = graduateDate == null ? "" : graduateDate;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        // Only the address text is stored; nothing in this class loads or checks it.
        this.imageUrl = imageUrl == null ? "" : imageUrl;
    }
}
