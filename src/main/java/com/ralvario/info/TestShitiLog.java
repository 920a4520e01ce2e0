/*
 * Holds one TestShitiLog record, tied to a paper log through paperLogId and carrying stId, the
 * user, answers, scores, remark data and codes. Strings read back as "" when null, and ints read 0
 * when unset. getMyAnswerArray and isRemark are the only members with logic beyond a null
 * fallback.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class TestShitiLog {
    private int id;
    /**
     * paperLogId is an int, so a record that was never linked reads 0. Matching it against
     * TestPaperLog.getId() compares two ints directly.
     */
    private int paperLogId;
    private int uid;
    private String realName;
    /**
     * stId and stType are ints, and 0 is both their default and a value that can be stored, so an
     * unset value cannot be detected.
     */
    private int stId;
    private int stType;
    private String introduction;
    private String introductionImg;
    /**
     * score is an int while myScore and singleScore are Strings, so adding them together needs
     * parsing, and an unset myScore comes back as "".
     */
    private int score;
    private String myScore;
    private String singleScore;
    private String remark;
    private String remarkTime;
    /**
     * teacherId is an int that defaults to 0. The remark text, remarkTime and remarkState are
     * stored separately and are not checked against each other.
     */
    private int teacherId;
    private String myAnswer;
    private int tccId;
    private int tcId;
    private String marked;
    private String worked;
    private String subjectCode;
    private String sectionCode;
    private String createTime;
    private String uname;
    /**
     * ordNum is an int that defaults to 0, so records never given an order all sort together at 0.
     */
    private int ordNum;
    /**
     * A list of String lists, kept apart from the flat myAnswer String. The class never converts
     * between the two.
     */
    private ArrayList<ArrayList<String>> myAnswerArray;
    private String tigan;
    private String subjectiveAnswer;
    private String subjectiveAnswerImg;
    private String remarkState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPaperLogId() {
        return paperLogId;
    }

    public void setPaperLogId(int paperLogId) {
        this.paperLogId = paperLogId;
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

    public int getStId() {
        return stId;
    }

    public void setStId(int stId) {
        this.stId = stId;
    }

    public int getStType() {
        return stType;
    }

    public void setStType(int stType) {
        this.stType = stType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSingleScore() {
        if (singleScore == null) {
            return "";
        }
        return singleScore;
    }

    public void setSingleScore(String singleScore) {
        this.singleScore = singleScore;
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

    public String getRemark() {
        if (remark == null) {
            return "";
        }
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getRemarkTime() {
        if (remarkTime == null) {
            return "";
        }
        return remarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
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

    public String getIntroduction() {
        if (introduction == null) {
            return "";
        }
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMyAnswer() {
        if (myAnswer == null) {
            return "";
        }
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public int getTccId() {
        return tccId;
    }

    public void setTccId(int tccId) {
        this.tccId = tccId;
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

    public String getSectionCode() {
        if (sectionCode == null) {
            return "";
        }
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getMarked() {
        if (marked == null) {
            return "";
        }
        return marked;
    }

    public void setMarked(String marked) {
        this.marked = marked;
    }

    public String getWorked() {
        if (worked == null) {
            return "";
        }
        return worked;
    }

    public void setWorked(String worked) {
        this.worked = worked;
    }

    public int getOrdNum() {
        return ordNum;
    }

    public void setOrdNum(int ordNum) {
        this.ordNum = ordNum;
    }

    /**
     * Unlike the String getters, this one stores the empty list it creates. A caller can add
     * entries to the result, and later calls return the same list with those entries.
     */
    public ArrayList<ArrayList<String>> getMyAnswerArray() {
        if (myAnswerArray == null) {
            myAnswerArray = new ArrayList<>();
        }
        return myAnswerArray;
    }

    /**
     * Passing null clears the field, and the next getMyAnswerArray call replaces it with a new
     * empty list.
     */
    public void setMyAnswerArray(ArrayList<ArrayList<String>> myAnswerArray) {
        this.myAnswerArray = myAnswerArray;
    }

    public String getSubjectiveAnswer() {
        if ( subjectiveAnswer == null) {
            return "";
        }
        return  subjectiveAnswer;
    }

    public void setSubjectiveAnswer(String subjectiveAnswer) {
        this.subjectiveAnswer = subjectiveAnswer;
    }

    public String getSubjectiveAnswerImg() {
        if ( subjectiveAnswerImg == null) {
            return "";
        }
        return  subjectiveAnswerImg;
    }

    public void setSubjectiveAnswerImg(String subjectiveAnswerImg) {
        this.subjectiveAnswerImg = subjectiveAnswerImg;
    }

    public String getIntroductionImg() {
        if (introductionImg == null) {
            return "";
        }
        return introductionImg;
    }

    public void setIntroductionImg(String introductionImg) {
        this.introductionImg = introductionImg;
    }

    public String getUname() {
        if (uname == null) {
            return "";
        }
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    /**
     * tigan is returned as "" when unset. It is stored apart from introduction and
     * introductionImg, and no getter merges them.
     */
    public String getTigan() {
        if (tigan == null) {
            return "";
        }
        return tigan;
    }

    public void setTigan(String tigan) {
        this.tigan = tigan;
    }

    /**
     * isRemark relies on this method; the "" fallback lets it call equals without its own null
     * check.
     */
    public String getRemarkState() {
        if (remarkState == null) {
            return "";
        }
        return remarkState;
    }

    public void setRemarkState(String remarkState) {
        this.remarkState = remarkState;
    }

    /**
     * True only when remarkState is exactly "Y". A null state reads as "" through getRemarkState
     * and gives false, and the test is case-sensitive, so "y" also gives false. This reads
     * remarkState, not the remark text that getRemark returns.
     */
    public boolean isRemark() {
        return getRemarkState().equals("Y");
    }
}
