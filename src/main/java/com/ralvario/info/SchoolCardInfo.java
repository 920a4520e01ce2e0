/*
 * Holds a user's profile card as string fields plus two lists, one of StudyExprInfo and one of
 * ExamExprInfo. No getter returns null. String getters give "" for null, and list getters create
 * an empty list on first read and keep it. Setters store values as given, including null, so a
 * field set to null still reads back as "".
 */
package com.ralvario.info;

import java.util.ArrayList;

public class SchoolCardInfo {

    /**
     * Kept as a String here, while ResourcesFlowWaterInfo holds uid as a long and
     * ScantronDetailsInfo as an int. Comparing across these records needs a conversion.
     */
    private String uid;
    private String zhuanye;  // 专业
    private String zhuanyeLevel;  // 专业级别
    private String englishLevel;  // 英语级别
    private String xueli;  // 学历
    private String studyTime;
    private ArrayList<StudyExprInfo> studyExprList;
    private ArrayList<ExamExprInfo> examExprList;
    private String practiceExpr;
    private String createTime;
    private String updateTime;
    private String phone;
    /**
     * Set independently of xueli, and nothing here keeps the two consistent.
     */
    private String xueliName;
    private String decryptRealName;
    private String decryptIdentityCard;

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getZhuanye() {
        return zhuanye == null ? "" : zhuanye;
    }

    public void setZhuanye(String zhuanye) {
        this.zhuanye = zhuanye;
    }

    public String getZhuanyeLevel() {
        return zhuanyeLevel == null ? "" : zhuanyeLevel;
    }

    public void setZhuanyeLevel(String zhuanyeLevel) {
        this.zhuanyeLevel = zhuanyeLevel;
    }

    public String getEnglishLevel() {
        return englishLevel == null ? "" : englishLevel;
    }

    public void setEnglishLevel(String englishLevel) {
        this.englishLevel = englishLevel;
    }

    public String getXueli() {
        return xueli == null ? "" : xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getStudyTime() {
        return studyTime == null ? "" : studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    /**
     * The list is created once and stored, so additions through the returned list persist. Setting
     * null makes the next read create a new empty list.
     */
    public ArrayList<StudyExprInfo> getStudyExprList() {
        if(studyExprList == null){
            studyExprList = new ArrayList<>();
        }
        return studyExprList;
    }

    public void setStudyExprList(ArrayList<StudyExprInfo> studyExprList) {
        this.studyExprList = studyExprList;
    }

    /**
     * Behaves like getStudyExprList: it is created and stored on first read, and setting null
     * resets it to a new empty list.
     */
    public ArrayList<ExamExprInfo> getExamExprList() {
        if(examExprList == null){
            examExprList = new ArrayList<>();
        }
        return examExprList;
    }

    public void setExamExprList(ArrayList<ExamExprInfo> examExprList) {
        this.examExprList = examExprList;
    }

    public String getPracticeExpr() {
        return practiceExpr == null ? "" : practiceExpr;
    }

    public void setPracticeExpr(String practiceExpr) {
        this.practiceExpr = practiceExpr;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getXueliName() {
        return xueliName == null ? "" : xueliName;
    }

    public void setXueliName(String xueliName) {
        this.xueliName = xueliName;
    }

    /**
     * Returns the field exactly as set, or "" when null. This class applies no processing to the
     * value.
     */
    public String getDecryptRealName() {
        return decryptRealName == null ? "" : decryptRealName;
    }

    public void setDecryptRealName(String decryptRealName) {
        this.decryptRealName = decryptRealName;
    }

    /**
     * Returns the stored string unchanged, or "" when null. As with the other fields, an empty
     * string means either unset or set empty.
     */
    public String getDecryptIdentityCard() {
        return decryptIdentityCard == null ? "" : decryptIdentityCard;
    }

    public void setDecryptIdentityCard(String decryptIdentityCard) {
        this.decryptIdentityCard = decryptIdentityCard;
    }
}
