/*
 * Holds one answer record for a question on a paper, with Y/N string flags readable both as
 * strings and as booleans. Each boolean accessor compares its string getter with "Y", so any other
 * value counts as false, and so does null, which reads as "". marked and worked start as "N",
 * while isRight starts unset. Most setters store null as given and leave it to the getter to
 * return "". setStTypeName is the exception and stores "" itself. myAnswerArray is created on
 * first read.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class ScantronDetailsInfo {
    private int id; // 	试卷答卷明细ID
    private int paperLogId; // 试卷答卷初始信息Id
    private int uid; // 答题用户id
    private String realName; // 答题用户姓名
    private int tcId; // 试卷Id
    private int stId; // 试题id
    private String score; // 融合后的分数
    private String myScore; // 自己的分数
    private String createTime; //  创建时间
    private String myAnswer; // 	我的回答
    /**
     * Starts as "N", so isMarked is false before any data arrives. The String setter can later
     * replace it with any value, or with null.
     */
    private String marked = "N"; //  Y 已收藏 N 未收藏
    /**
     * Starts as "N", so isWorked is false until set.
     */
    private String worked = "N"; //  Y 已做 N 未做
    private String subjectCode;
    private String sectionCode;
    private int tccId; // 试卷和用户复合ID
    private boolean collection;
    private int stType;
    private int ordNum; //  乱序后的题号
    private String subjectiveAnswer; //  主观题答案
    private String subjectiveAnswerImg; //  主观题答案图片
    private String introduction; //  试题介绍
    private String introductionImg; //  试题介绍图片
    private ArrayList<ArrayList<String>> myAnswerArray;
    private String subjectName; //  科目名称
    /**
     * No default: an unset value reads as "", so isRight() is false for a question never graded as
     * well as for one marked "N".
     */
    private String isRight; //  当前试题是否答对
    private boolean isAnalysis = false; //  当前试题是否解析
    private boolean isSynchronization; //  同步关注当前题目
    private String stTypeName; //  试题类型


    /**
     * The match is exact: "y" or " Y" give false, and so does a null field, which reads as "".
     */
    public boolean isMarked(){
        return getMarked().equals("Y");
    }

    public boolean isWorked(){
        return getWorked().equals("Y");
    }

    /**
     * This boolean overload only ever writes "Y" or "N". The String overload stores its argument
     * unchanged.
     */
    public void setMarked(boolean isMarked) {
        this.marked = isMarked ? "Y" : "N";
    }

    public void setWorked(boolean isWorked) {
        this.worked = isWorked ? "Y" : "N";
    }

    /**
     * False covers both "N" and an unset value. To tell a wrong answer from an ungraded one, check
     * getIsRight() for "".
     */
    public boolean isRight(){
        return getIsRight().equals("Y");
    }

    /**
     * true stores "Y" and false stores "N", so after this call getIsRight never returns "".
     */
    public void setIsRight(boolean isRight) {
        this.isRight = isRight ? "Y" : "N";
    }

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
        return realName == null ? "" : realName;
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

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMyScore() {
        return myScore == null ? "" : myScore;
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMyAnswer() {
        return myAnswer == null ? "" : myAnswer;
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
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSectionCode() {
        return sectionCode == null ? "" : sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    /**
     * A null field reads as "", which isMarked treats as not marked.
     */
    public String getMarked() {
        return marked == null ? "" : marked;
    }

    /**
     * Stored as given, so a value such as "yes" or null leaves isMarked false.
     */
    public void setMarked(String marked) {
        this.marked = marked;
    }

    public int getStType() {
        return stType;
    }

    public void setStType(int stType) {
        this.stType = stType;
    }

    public String getWorked() {
        return worked == null ? "" : worked;
    }

    /**
     * Stored as given. Anything other than "Y" makes isWorked false.
     */
    public void setWorked(String worked) {
        this.worked = worked;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getOrdNum() {
        return ordNum;
    }

    public void setOrdNum(int ordNum) {
        this.ordNum = ordNum;
    }

    public String getSubjectiveAnswer() {
        return subjectiveAnswer == null ? "" : subjectiveAnswer;
    }

    public void setSubjectiveAnswer(String subjectiveAnswer) {
        this.subjectiveAnswer = subjectiveAnswer;
    }

    public String getSubjectiveAnswerImg() {
        return subjectiveAnswerImg == null ? "" : subjectiveAnswerImg;
    }

    public void setSubjectiveAnswerImg(String subjectiveAnswerImg) {
        this.subjectiveAnswerImg = subjectiveAnswerImg;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroductionImg() {
        return introductionImg == null ? "" : introductionImg;
    }

    public void setIntroductionImg(String introductionImg) {
        this.introductionImg = introductionImg;
    }

    /**
     * The new list is kept in the field, so items added to the returned list stay with this
     * record. The inner lists are not created here.
     */
    public ArrayList<ArrayList<String>> getMyAnswerArray() {
        if (myAnswerArray == null) {
            myAnswerArray = new ArrayList<>();
        }
        return myAnswerArray;
    }

    public void setMyAnswerArray(ArrayList<ArrayList<String>> myAnswerArray) {
        this.myAnswerArray = myAnswerArray;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getIsRight() {
        return isRight == null ? "" : isRight;
    }

    /**
     * Stored as given. Passing "Y" is what makes isRight() true, and null reads back as "".
     */
    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public boolean isAnalysis() {
        return isAnalysis;
    }

    public void setAnalysis(boolean analysis) {
        isAnalysis = analysis;
    }

    public boolean isSynchronization() {
        return isSynchronization;
    }

    public void setSynchronization(boolean synchronization) {
        isSynchronization = synchronization;
    }

    public String getStTypeName() {
        return stTypeName == null ? "" : stTypeName;
    }

    /**
     * Unlike the other setters in this class, this one turns null into "" at store time.
     */
    public void setStTypeName(String stTypeName) {
        this.stTypeName = stTypeName == null ? "" : stTypeName;
    }
}
