/*
 * Holds one question's data: subjective answer text and images, introduction text and images, and
 * choice answers keyed by Integer. Text getters and setters turn null into "". Each collection
 * getter creates an empty collection when the field is null, stores it, and returns the stored
 * object, so callers can fill it in place.
 */
package com.ralvario.info;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class QuestionInfo {
    private int id;
    private String subjectiveAnswer;
    private ArrayList<String> subjectiveAnswerImg;
    private String introduction;
    private ArrayList<String> introductionImg;
    /**
     * Keys are Integers; if the map is created by getChoiceAnswers it iterates in ascending key
     * order, but a map passed to setChoiceAnswers keeps its own ordering.
     */
    private Map<Integer, ArrayList<String>> choiceAnswers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectiveAnswer() {
        return subjectiveAnswer == null ? "" : subjectiveAnswer;
    }

    public void setSubjectiveAnswer(String subjectiveAnswer) {
        this.subjectiveAnswer = subjectiveAnswer == null ? "" : subjectiveAnswer;
    }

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
        this.introduction = introduction == null ? "" : introduction;
    }

    public ArrayList<String> getIntroductionImg() {
        if (introductionImg == null) {
            introductionImg = new ArrayList<>();
        }
        return introductionImg;
    }

    public void setIntroductionImg(ArrayList<String> introductionImg) {
        this.introductionImg = introductionImg;
    }

    public Map<Integer, ArrayList<String>> getChoiceAnswers() {
        if (choiceAnswers == null) {
            // The comparator gives ascending order: keys put in as 3, 1, 2 come out as 1, 2, 3. A
            // null key makes compare throw a NullPointerException.
            choiceAnswers = new TreeMap<Integer, ArrayList<String>>(new Comparator<Integer>() {   //INTEGER默认是升序
                @Override
                public int compare(Integer o1, Integer o2) {
                    return o1.compareTo(o2);
                }
            });
        }
        return choiceAnswers;
    }

    /**
     * Replaces the map with the given reference, null included; a later getChoiceAnswers call
     * creates a new sorted map only when the stored value is null.
     */
    public void setChoiceAnswers(Map<Integer, ArrayList<String>> choiceAnswers) {
        this.choiceAnswers = choiceAnswers;
    }
}
