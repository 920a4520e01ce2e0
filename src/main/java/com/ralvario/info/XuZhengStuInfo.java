/*
 * Carries a learner's exam-registration record and lets Android pass it between components as a
 * Parcelable of fourteen strings. writeToParcel and the Parcel constructor must list the fields in
 * the same order, and CREATOR is what Android calls to rebuild the object. Most setters turn null
 * into "" and every getter does the same, so values read here are never null.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 学员的考试注册信息（stuExtInfo）：审核状态、报名与缴费日期、考试结果、培训证明日期。
 * String getters return "" for null.
 */
public class XuZhengStuInfo implements Parcelable {
    /**
     * Ids arrive as strings, not numbers, so compare them as text.
     */
    private String id;
    private String uid;
    private String uidName;
    private String subjectCode;
    /**
     * 审核状态名称
     */
    private String chkPassedName;
    /**
     * 培训证明的图片地址
     */
    private String chkImgUrl;
    /**
     * 是否中文报名：Y是N否
     */
    private String zhSignType;
    /**
     * Dates are kept as strings exactly as received; nothing here parses or orders them.
     */
    private String zhSignDate;
    private String enSignDate;
    private String feePayedDate;
    private String examDate;
    /**
     * 考试结果：Y 通过、N 未通过、U 缺考、WO 未查询到结果
     */
    private String testPassed;
    /**
     * chkStartDate and chkEndDate bound a period stored as two strings; this class does not check
     * that the start precedes the end.
     */
    private String chkStartDate;
    private String chkEndDate;

    public XuZhengStuInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected XuZhengStuInfo(Parcel in) {
        // readString returns null for a string written as null, so fields may be null after
        // unparcelling; the getters hide this.
        id = in.readString();
        uid = in.readString();
        uidName = in.readString();
        subjectCode = in.readString();
        chkPassedName = in.readString();
        chkImgUrl = in.readString();
        zhSignType = in.readString();
        zhSignDate = in.readString();
        enSignDate = in.readString();
        feePayedDate = in.readString();
        examDate = in.readString();
        testPassed = in.readString();
        chkStartDate = in.readString();
        chkEndDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: swapping two lines, or adding a field in one method only,
        // shifts every later value when read back, so uid could land in id.
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(uidName);
        dest.writeString(subjectCode);
        dest.writeString(chkPassedName);
        dest.writeString(chkImgUrl);
        dest.writeString(zhSignType);
        dest.writeString(zhSignDate);
        dest.writeString(enSignDate);
        dest.writeString(feePayedDate);
        dest.writeString(examDate);
        dest.writeString(testPassed);
        dest.writeString(chkStartDate);
        dest.writeString(chkEndDate);
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, with no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild the object, so it must keep the
     * name CREATOR.
     */
    public static final Creator<XuZhengStuInfo> CREATOR = new Creator<XuZhengStuInfo>() {
        @Override
        public XuZhengStuInfo createFromParcel(Parcel in) {
            return new XuZhengStuInfo(in);
        }

        @Override
        public XuZhengStuInfo[] newArray(int size) {
            // Creates an empty array of the requested size for Parcel to fill.
            return new XuZhengStuInfo[size];
        }
    };

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getUidName() {
        return uidName == null ? "" : uidName;
    }

    public void setUidName(String uidName) {
        this.uidName = uidName == null ? "" : uidName;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    public String getChkPassedName() {
        return chkPassedName == null ? "" : chkPassedName;
    }

    public void setChkPassedName(String chkPassedName) {
        this.chkPassedName = chkPassedName == null ? "" : chkPassedName;
    }

    public String getZhSignType() {
        return zhSignType == null ? "" : zhSignType;
    }

    public void setZhSignType(String zhSignType) {
        this.zhSignType = zhSignType == null ? "" : zhSignType;
    }

    public String getZhSignDate() {
        return zhSignDate == null ? "" : zhSignDate;
    }

    public void setZhSignDate(String zhSignDate) {
        this.zhSignDate = zhSignDate == null ? "" : zhSignDate;
    }

    public String getEnSignDate() {
        return enSignDate == null ? "" : enSignDate;
    }

    public void setEnSignDate(String enSignDate) {
        this.enSignDate = enSignDate == null ? "" : enSignDate;
    }

    public String getFeePayedDate() {
        return feePayedDate == null ? "" : feePayedDate;
    }

    public void setFeePayedDate(String feePayedDate) {
        this.feePayedDate = feePayedDate == null ? "" : feePayedDate;
    }

    public String getExamDate() {
        return examDate == null ? "" : examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate == null ? "" : examDate;
    }

    public String getTestPassed() {
        return testPassed == null ? "" : testPassed;
    }

    public void setTestPassed(String testPassed) {
        // Expected values are Y, N, U or WO; any other text is stored unchanged, since nothing
        // validates it.
        this.testPassed = testPassed == null ? "" : testPassed;
    }

    public String getChkStartDate() {
        return chkStartDate == null ? "" : chkStartDate;
    }

    public void setChkStartDate(String chkStartDate) {
        this.chkStartDate = chkStartDate == null ? "" : chkStartDate;
    }

    public String getChkEndDate() {
        return chkEndDate == null ? "" : chkEndDate;
    }

    public void setChkEndDate(String chkEndDate) {
        this.chkEndDate = chkEndDate == null ? "" : chkEndDate;
    }

    public String getChkImgUrl() {
        return chkImgUrl == null ? "" : chkImgUrl;
    }

    /**
     * Unlike the other setters it stores null as given, so the field can be null, though
     * getChkImgUrl still returns "".
     */
    public void setChkImgUrl(String chkImgUrl) {
        this.chkImgUrl = chkImgUrl;
    }
}
