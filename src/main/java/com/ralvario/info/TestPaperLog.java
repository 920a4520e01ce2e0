/*
 * Carries one test-paper log record: user, subject and section codes, scores, counts, timing,
 * check state and a paper type. It is a flat holder with no logic linking one field to another.
 * Every String getter returns "" for null, the int fields read 0 until set, and getPaperType falls
 * back to an object rather than null. Values that look numeric, such as scores and counts, are
 * mostly kept as Strings, so callers must parse them.
 */
package com.ralvario.info;

public class TestPaperLog {
    /**
     * id, uid, tcId and tccId are ints, so an unset id reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int id;
    private int uid;
    private String realName;
    /**
     * paperShitiTypeName and the int paperShitiType are stored separately. Nothing here keeps the
     * name matching the code, so setting one leaves the other unchanged.
     */
    private String paperShitiTypeName;
    private int paperShitiType;
    /**
     * subjectCode and subjectCodeName are likewise independent fields, and each getter returns ""
     * on null.
     */
    private String subjectCode;
    private String subjectCodeName;
    private String model;
    /**
     * paperScore is a String while rightScoreRate is an int, so comparing or summing scores needs
     * parsing first. An unset paperScore reads as "", which Integer.parseInt would reject.
     */
    private String paperScore;
    private int rightScoreRate;
    /**
     * restTime and usedTime are ints that default to 0, while startTime, endTime and duration are
     * Strings. The class computes none of these from the others.
     */
    private int restTime;
    private String startTime;
    private String endTime;
    private String duration;
    private int usedTime;
    private String sectionCode;
    /**
     * totalNum and workedNum are Strings that come back as "" when null rather than 0, so a
     * numeric comparison between them must handle the empty case.
     */
    private String totalNum;
    private String workedNum;
    private String emerge;
    private String checkUser;
    /**
     * checkState and checkStateName are set independently, so updating the state does not refresh
     * the name.
     */
    private String checkState;
    private String checkStateName;
    private String myScore;
    private String createTime;
    private String lastUptime;
    private String accessId;
    /**
     * isEnd is a String flag that getIsEnd returns as "" when null. No boolean helper in this
     * class interprets it.
     */
    private String isEnd;
    private int tcId;
    private int tccId;
    private String tcName;
    private String status;
    /**
     * paperTypeName and paperType are separate fields, so the name is not derived from the
     * ExamPaperType object.
     */
    private String paperTypeName;
    private ExamPaperType paperType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRealName() {
        if (realName == null) {
            return "";
        }
        return realName;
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
        if (tcName == null) {
            return "";
        }
        return tcName;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public String getSubjectCode() {
        if (subjectCode == null) {
            return "";
        }
        return subjectCode;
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
     * Gives "" for an unset score, so a concatenated display shows a blank instead of the text
     * "null".
     */
    public String getPaperScore() {
        if (paperScore == null) {
            return "";
        }
        return paperScore;
    }

    public void setPaperScore(String paperScore) {
        this.paperScore = paperScore;
    }

    public String getTotalNum() {
        if (totalNum == null) {
            return "";
        }
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getMyScore() {
        if (myScore == null) {
            return "";
        }
        return myScore;
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore;
    }

    public String getWorkedNum() {
        if (workedNum == null) {
            return "";
        }
        return workedNum;
    }

    public void setWorkedNum(String workedNum) {
        this.workedNum = workedNum;
    }

    public String getCheckUser() {
        if (checkUser == null) {
            return "";
        }
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getCheckState() {
        if (checkState == null) {
            return "";
        }
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getEmerge() {
        if (emerge == null) {
            return "";
        }
        return emerge;
    }

    public void setEmerge(String emerge) {
        this.emerge = emerge;
    }

    public String getDuration() {
        if (duration == null) {
            return "";
        }
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSectionCode() {
        if (sectionCode == null) {
            return "";
        }
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getModel() {
        if (model == null) {
            return "";
        }
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getRightScoreRate() {
        return rightScoreRate;
    }

    public void setRightScoreRate(int rightScoreRate) {
        this.rightScoreRate = rightScoreRate;
    }

    public String getAccessId() {
        if (accessId == null) {
            return "";
        }
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getStartTime() {
        if (startTime == null) {
            return "";
        }
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        if (endTime == null) {
            return "";
        }
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUptime() {
        if (lastUptime == null) {
            return "";
        }
        return lastUptime;
    }

    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime;
    }

    public int getTccId() {
        return tccId;
    }

    public void setTccId(int tccId) {
        this.tccId = tccId;
    }

    /**
     * Returns the stored int unchanged, with no countdown or clamping, so negative values pass
     * through.
     */
    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public String getIsEnd() {
        if (isEnd == null) {
            return "";
        }
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public String getCheckStateName() {
        if (checkStateName == null) {
            return "";
        }
        return checkStateName;
    }

    public void setCheckStateName(String checkStateName) {
        this.checkStateName = checkStateName;
    }

    public String getPaperTypeName() {
        if (paperTypeName == null) {
            return "";
        }
        return paperTypeName;
    }

    public void setPaperTypeName(String paperTypeName) {
        this.paperTypeName = paperTypeName;
    }

    public String getPaperShitiTypeName() {
        if (paperShitiTypeName == null) {
            return "";
        }
        return paperShitiTypeName;
    }

    public void setPaperShitiTypeName(String paperShitiTypeName) {
        this.paperShitiTypeName = paperShitiTypeName;
    }

    public int getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }

    public String getSubjectCodeName() {
        if (subjectCodeName == null) {
            return "";
        }
        return subjectCodeName;
    }

    public void setSubjectCodeName(String subjectCodeName) {
        this.subjectCodeName = subjectCodeName;
    }

    /**
     * A null field yields a new ExamPaperType from its no-argument constructor, and that object is
     * not stored. Each such call returns a different object, and changes made to it do not reach
     * this log unless it is passed to setPaperType.
     */
    public ExamPaperType getPaperType() {
        if (paperType == null) {
            return new ExamPaperType();
        }
        return paperType;
    }

    /**
     * Accepts null, which getPaperType then hides again by building a fresh object.
     */
    public void setPaperType(ExamPaperType paperType) {
        this.paperType = paperType;
    }
}
