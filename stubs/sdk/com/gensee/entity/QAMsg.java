// Stand-in for the Gensee live/VOD SDK, which no registry serves: one question and answer of a room
// (the stand-in's rooms hold none; the live player echoes the user's questions, unanswered).
package com.gensee.entity;

public class QAMsg {
    private String question;
    private String questionOwner;
    private String answer;
    private String answerOwner;
    private long questionTime;

    public QAMsg(String question, String questionOwner, String answer, String answerOwner, long questionTime) {
        this.question = question;
        this.questionOwner = questionOwner;
        this.answer = answer;
        this.answerOwner = answerOwner;
        this.questionTime = questionTime;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionOwner() {
        return questionOwner;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerOwner() {
        return answerOwner;
    }

    public long getQuestionTime() {
        return questionTime;
    }
}
