/*
 * Carries one practice or exam record field by field, with string getters that return an empty
 * string for null. Boolean helpers read the mode and Y/N codes: isExam, isEnd, isOpenAnalysis and
 * isNecessary. Because these helpers go through the getters, a missing field never throws. The
 * record also keeps a selection flag required by SelectDeleteListener, held only in memory in this
 * object.
 */
package com.ralvario.info;

import android.text.TextUtils;

import com.baseframework.interfaces.SelectDeleteListener;

/**
 * 练习详情，背包记录详情
 */
public class RecordDetailInfo implements SelectDeleteListener {

    /**
     * id : 3032
     * uid : 01000
     * realName : 567
     * tcId : 3
     * tcName :
     * sectionCode : 0101
     * subjectCode : 01
     * paperShitiType : 1
     * startTime : 20190723104129
     * endTime : 20190724094157
     * paperScore :
     * myScore : 100
     * checkState : N
     * createTime : 20190723104129
     * lastUptime : 20190723125620
     * tccId : 1000
     * restTime : 55047
     * isEnd : N
     * duration : 6000
     * paperTypeName : 综合
     * paperTypeNameStr : 模拟考试
     * paperTypeDescp : 90分钟，满分160-180分
     * checkStateName : 待审阅
     * subjectCodeName :
     * paperShitiTypeName :
     * usedTime : 20190723104129
     */

    private int id;
    private String uid;
    private String realName;
    private int tcId;
    private String tcName;
    private String sectionCode;
    private String subjectCode;
    private int paperShitiType;
    private String startTime;
    private String endTime;
    private String paperScore;
    /**
     * Scores are kept as strings, so an absent score reads as an empty string rather than 0.
     */
    private String myScore;
    private String checkState;
    private String createTime;
    private String lastUptime;
    private String tccId;
    /**
     * restTime and duration are plain ints with no unit stated here; an absent value stays 0.
     */
    private int restTime;
    private String isEnd;
    private int duration;
    private String paperTypeName;
    private String paperTypeNameStr;
    private String paperTypeDescp;
    private String checkStateName;
    private String subjectCodeName;
    private String paperShitiTypeName;
    private String usedTime;
    /**
     * Selection state for SelectDeleteListener. Nothing but setSelect changes it, so it starts
     * false.
     */
    private boolean isSelect;
    /**
     * Mode code read by isExam; an empty or missing value counts as an exam record.
     */
    private String model;
    private String paperOpenAnalysis;
    private String necessary;

    /**
     * Returns true when model is null or empty; otherwise it returns true only for the exact,
     * case-sensitive value "Exam". For example, "Exam" gives true, while "exam" or "Practice"
     * gives false.
     */
    public boolean isExam() {
        if (TextUtils.isEmpty(getModel())){
            return  true;
        }
        return getModel().equals("Exam");//true:模考记录   false:练习记录
    }

    /**
     * Only the uppercase "Y" counts as ended; "N", "y" and a missing value all give false.
     */
    public boolean isEnd() {
        return getIsEnd().equals("Y");//Y:已交卷
    }

    /**
     * Implements SelectDeleteListener; no other method in this class reads or writes the flag.
     */
    @Override
    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Same rule as isEnd: true only for exactly "Y", so a null paperOpenAnalysis gives false.
     */
    public boolean isOpenAnalysis() {
        return getPaperOpenAnalysis().equals("Y");//y:打开解析
    }

    /**
     * Also true only for exactly "Y"; a missing necessary field gives false.
     */
    public boolean isNecessary() {
        return getNecessary().equals("Y");//y:必做
    }


    /**
     * Numeric getters return the primitive directly, so an absent value reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Every String getter in this class turns null into an empty string, while the setters store
     * whatever they are given, including null.
     */
    public String getUid() {
        return uid != null ? uid : "";
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealName() {
        return realName != null ? realName : "";
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getTcName() {
        return tcName != null ? tcName : "";
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public String getSectionCode() {
        return sectionCode != null ? sectionCode : "";
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getSubjectCode() {
        return subjectCode != null ? subjectCode : "";
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public int getPaperShitiType() {
        return paperShitiType;
    }

    public void setPaperShitiType(int paperShitiType) {
        this.paperShitiType = paperShitiType;
    }

    /**
     * Times such as startTime are kept as strings and are not parsed in this class.
     */
    public String getStartTime() {
        return startTime != null ? startTime : "";
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime != null ? endTime : "";
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPaperScore() {
        return paperScore != null ? paperScore : "";
    }

    public void setPaperScore(String paperScore) {
        this.paperScore = paperScore;
    }

    public String getMyScore() {
        return myScore != null ? myScore : "";
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore;
    }

    public String getCheckState() {
        return checkState != null ? checkState : "";
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCreateTime() {
        return createTime != null ? createTime : "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUptime() {
        return lastUptime != null ? lastUptime : "";
    }

    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime;
    }

    /**
     * tccId is a string even though tcId is an int, so an absent tccId reads as empty rather than
     * 0.
     */
    public String getTccId() {
        return tccId != null ? tccId : "";
    }

    public void setTccId(String tccId) {
        this.tccId = tccId;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    /**
     * Returns the raw code; isEnd() turns it into a boolean.
     */
    public String getIsEnd() {
        return isEnd != null ? isEnd : "";
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPaperTypeName() {
        return paperTypeName != null ? paperTypeName : "";
    }

    public void setPaperTypeName(String paperTypeName) {
        this.paperTypeName = paperTypeName;
    }

    public String getPaperTypeNameStr() {
        return paperTypeNameStr != null ? paperTypeNameStr : "";
    }

    public void setPaperTypeNameStr(String paperTypeNameStr) {
        this.paperTypeNameStr = paperTypeNameStr;
    }

    public String getPaperTypeDescp() {
        return paperTypeDescp != null ? paperTypeDescp : "";
    }

    public void setPaperTypeDescp(String paperTypeDescp) {
        this.paperTypeDescp = paperTypeDescp;
    }

    public String getCheckStateName() {
        return checkStateName != null ? checkStateName : "";
    }

    public void setCheckStateName(String checkStateName) {
        this.checkStateName = checkStateName;
    }

    public String getSubjectCodeName() {
        return subjectCodeName != null ? subjectCodeName : "";
    }

    public void setSubjectCodeName(String subjectCodeName) {
        this.subjectCodeName = subjectCodeName;
    }

    public String getPaperShitiTypeName() {
        return paperShitiTypeName != null ? paperShitiTypeName : "";
    }

    public void setPaperShitiTypeName(String paperShitiTypeName) {
        this.paperShitiTypeName = paperShitiTypeName;
    }

    public String getUsedTime() {
        return usedTime != null ? usedTime : "";
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    /**
     * This empty-string fallback is what lets isExam treat a missing model as an exam record.
     */
    public String getModel() {
        return model != null ? model : "";
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPaperOpenAnalysis() {
        return paperOpenAnalysis != null ? paperOpenAnalysis : "";
    }

    public void setPaperOpenAnalysis(String paperOpenAnalysis) {
        this.paperOpenAnalysis = paperOpenAnalysis;
    }

    public String getNecessary() {
        return necessary != null ? necessary : "";
    }

    public void setNecessary(String necessary) {
        this.necessary = necessary;
    }

}
