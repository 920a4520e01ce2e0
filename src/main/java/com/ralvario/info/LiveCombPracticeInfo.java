/*
 * Groups the exam papers of one subject for a live combo's practice list.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 直播组合的练习：按科目分组的试卷。
 */
public class LiveCombPracticeInfo {

    private String subjectName;
    private ArrayList<ExamPaperInfo> paperInfos;

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public ArrayList<ExamPaperInfo> getPaperInfos() {
        // Creates and keeps an empty list on first access, so a subject with no papers gives size
        // 0 instead of null.
        if (paperInfos == null) {
            paperInfos = new ArrayList<>();
        }
        return paperInfos;
    }

    public void setPaperInfos(ArrayList<ExamPaperInfo> paperInfos) {
        this.paperInfos = paperInfos;
    }
}
