/*
 * Describes one question record: its scoring, classification codes, video references, editor and
 * audit data, text parts and display names, plus a selection flag for list screens under the
 * SelectDeleteListener contract. Because it is Serializable, a whole instance, including the two
 * nested lists, can be written out and passed between components. String getters return "" for
 * null, but the String setters store whatever they are given, null included. The two list getters
 * go further and create and keep an empty list on first read.
 */
package com.ralvario.info;

import com.baseframework.interfaces.SelectDeleteListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class SubjectDetailsInfo implements SelectDeleteListener, Serializable {

    private int id;
    private int stType;
    private String score;
    private String singleScore;
    private String stProp;
    private String zhuanyong;
    private String examMonth;
    private String kword;
    private String difficulty;
    private String stVideoId;
    private String pointVideoId;
    private String subjectCode;
    private String sectionCode;
    private String inPaper;
    private String highErr;
    private int editorId;
    private int viewNum;
    private int virtViewNum;
    private String checkState;
    private String createTime;
    private String lastUptime;
    private String tigan;
    private String question;
    private String answer;
    private String analysis;
    /**
     * questionMap is a list of string-to-string maps and answerArray is a list of string lists.
     * Serialization succeeds only if every map and inner list placed here is itself serializable,
     * because default serialization writes the elements too.
     */
    private ArrayList<Map<String, String>> questionMap;
    private ArrayList<ArrayList<String>> answerArray;
    private String sectionName;
    private String subjectName;
    private String editorName;
    private String difficultyName;
    private int questionNum;
    private String stTypeName;
    private String stPropName;
    private int tcId;
    /**
     * Starts true, so an instance built without calling setExam reports isExam() as true, unlike
     * select, which starts false.
     */
    private boolean isExam = true;
    private String bannerUrl;
    /**
     * Backs the SelectDeleteListener selection state. It is an ordinary, non-transient field, so
     * it is serialized with the data and a deserialized copy keeps the last selection.
     */
    private boolean select;

    /**
     * Implements the interface method, so code that only knows SelectDeleteListener can read and
     * toggle selection through this pair.
     */
    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStType() {
        return stType;
    }

    public void setStType(int stType) {
        this.stType = stType;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        // There is no null check here, unlike in getScore: a null passed in is stored and only
        // hidden on read. This matters to anything that reads the field directly, such as
        // serialization.
        this.score = score;
    }

    public String getSingleScore() {
        return singleScore == null ? "" : singleScore;
    }

    public void setSingleScore(String singleScore) {
        this.singleScore = singleScore;
    }

    public String getStProp() {
        return stProp == null ? "" : stProp;
    }

    public void setStProp(String stProp) {
        this.stProp = stProp;
    }

    public String getZhuanyong() {
        return zhuanyong == null ? "" : zhuanyong;
    }

    public void setZhuanyong(String zhuanyong) {
        this.zhuanyong = zhuanyong;
    }

    public String getExamMonth() {
        return examMonth == null ? "" : examMonth;
    }

    public void setExamMonth(String examMonth) {
        this.examMonth = examMonth;
    }

    public String getKword() {
        return kword == null ? "" : kword;
    }

    public void setKword(String kword) {
        this.kword = kword;
    }

    public String getDifficulty() {
        return difficulty == null ? "" : difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getStVideoId() {
        return stVideoId == null ? "" : stVideoId;
    }

    public void setStVideoId(String stVideoId) {
        this.stVideoId = stVideoId;
    }

    public String getPointVideoId() {
        return pointVideoId == null ? "" : pointVideoId;
    }

    public void setPointVideoId(String pointVideoId) {
        this.pointVideoId = pointVideoId;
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

    public String getInPaper() {
        return inPaper == null ? "" : inPaper;
    }

    public void setInPaper(String inPaper) {
        this.inPaper = inPaper;
    }

    public String getHighErr() {
        return highErr == null ? "" : highErr;
    }

    public void setHighErr(String highErr) {
        this.highErr = highErr;
    }

    public int getEditorId() {
        return editorId;
    }

    public void setEditorId(int editorId) {
        this.editorId = editorId;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getVirtViewNum() {
        return virtViewNum;
    }

    public void setVirtViewNum(int virtViewNum) {
        this.virtViewNum = virtViewNum;
    }

    public String getCheckState() {
        return checkState == null ? "" : checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUptime() {
        return lastUptime == null ? "" : lastUptime;
    }

    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime;
    }

    public String getTigan() {
        return tigan == null ? "" : tigan;
    }

    public void setTigan(String tigan) {
        this.tigan = tigan;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis == null ? "" : analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    /**
     * Creates and stores an empty list on first read, so the returned list is the live field.
     * Entries a caller adds persist, and a later setQuestionMap(null) only makes the next call
     * create a fresh empty list.
     */
    public ArrayList<Map<String, String>> getQuestionMap() {
        if (questionMap == null) {
            questionMap = new ArrayList<>();
        }
        return questionMap;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getQuestionMap.
     */
    public void setQuestionMap(ArrayList<Map<String, String>> questionMap) {
        this.questionMap = questionMap;
    }

    /**
     * Uses the same lazy creation as getQuestionMap: an instance whose answers were never set
     * returns an empty, modifiable list rather than null, and that list is kept in the field.
     */
    public ArrayList<ArrayList<String>> getAnswerArray() {
        if (answerArray == null) {
            answerArray = new ArrayList<>();
        }
        return answerArray;
    }

    public void setAnswerArray(ArrayList<ArrayList<String>> answerArray) {
        this.answerArray = answerArray;
    }

    public String getSectionName() {
        return sectionName == null ? "" : sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getEditorName() {
        return editorName == null ? "" : editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public String getDifficultyName() {
        return difficultyName == null ? "" : difficultyName;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    /**
     * Display names such as stTypeName and stPropName are set apart from stType and stProp, and
     * nothing here derives one from the other. They can therefore disagree if only one of them is
     * updated.
     */
    public String getStTypeName() {
        return stTypeName == null ? "" : stTypeName;
    }

    public void setStTypeName(String stTypeName) {
        this.stTypeName = stTypeName;
    }

    public String getStPropName() {
        return stPropName == null ? "" : stPropName;
    }

    public void setStPropName(String stPropName) {
        this.stPropName = stPropName;
    }

    public boolean isExam() {
        return isExam;
    }

    /**
     * The parameter is named exam and the field isExam, so the assignment needs no this qualifier.
     */
    public void setExam(boolean exam) {
        isExam = exam;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }
}
