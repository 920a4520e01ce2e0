/*
 * Holds one question's pending answer: what kind of question it is, where it came from, the chosen
 * answer, the time left, and for subjective or essay answers the text with its image lists. String
 * getters turn null into "", and list getters create and keep an empty list on first read. Callers
 * can read any field without a null check.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 一道题待提交的作答（以 JSON 暂存，逐条提交）。
 * type：0 选择题，1 主观题，2 论文；source：0 选择练习，2/3 试卷。
 */
public class AnswerSubmitInfo {

    private int type;
    private int source;
    /**
     * Id of the paper attempt this answer belongs to. It reads as 0 when never set.
     */
    private int paperLogId;
    private int stId;
    private String answer;
    private int restTime;
    private String subjectiveAnswer;
    private ArrayList<String> subjectiveAnswerImg;
    private String introduction;
    private ArrayList<String> introductionImg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getPaperLogId() {
        return paperLogId;
    }

    public void setPaperLogId(int paperLogId) {
        this.paperLogId = paperLogId;
    }

    public int getStId() {
        return stId;
    }

    public void setStId(int stId) {
        this.stId = stId;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public String getSubjectiveAnswer() {
        return subjectiveAnswer == null ? "" : subjectiveAnswer;
    }

    public void setSubjectiveAnswer(String subjectiveAnswer) {
        this.subjectiveAnswer = subjectiveAnswer;
    }

    /**
     * The list is created and stored on the first call, so images added to the returned list stay
     * in this object. A later setSubjectiveAnswerImg(null) makes the next call create a fresh
     * empty list.
     */
    public ArrayList<String> getSubjectiveAnswerImg() {
        if (subjectiveAnswerImg == null) {
            subjectiveAnswerImg = new ArrayList<>();
        }
        return subjectiveAnswerImg;
    }

    public void setSubjectiveAnswerImg(ArrayList<String> subjectiveAnswerImg) {
        this.subjectiveAnswerImg = subjectiveAnswerImg;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Uses the same lazy creation as getSubjectiveAnswerImg, here for the images attached to the
     * introduction text.
     */
    public ArrayList<String> getIntroductionImg() {
        if (introductionImg == null) {
            introductionImg = new ArrayList<>();
        }
        return introductionImg;
    }

    public void setIntroductionImg(ArrayList<String> introductionImg) {
        this.introductionImg = introductionImg;
    }
}
