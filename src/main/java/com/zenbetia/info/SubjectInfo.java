/*
 * Holds three lists of exam subjects, remmon, userCommon and classify, each set directly or
 * created empty on first read.
 */
package com.zenbetia.info;

import com.ralvario.info.ExamSubjectInfo;

import java.util.ArrayList;

public class SubjectInfo {
    ArrayList<ExamSubjectInfo> remmon;
    ArrayList<ExamSubjectInfo> userCommon;
    ArrayList<ExamSubjectInfo> classify;

    /**
     * The empty list is saved in the field, so items a caller adds to it remain; a setter given
     * null brings back lazy creation.
     */
    public ArrayList<ExamSubjectInfo> getRemmon() {
        if (remmon == null) {
            remmon = new ArrayList<>();
        }
        return remmon;
    }

    public void setRemmon(ArrayList<ExamSubjectInfo> remmon) {
        this.remmon = remmon;
    }

    public ArrayList<ExamSubjectInfo> getUserCommon() {
        if (userCommon == null) {
            userCommon = new ArrayList<>();
        }
        return userCommon;
    }

    public void setUserCommon(ArrayList<ExamSubjectInfo> userCommon) {
        this.userCommon = userCommon;
    }

    public ArrayList<ExamSubjectInfo> getClassify() {
        if (classify == null) {
            classify = new ArrayList<>();
        }
        return classify;
    }

    public void setClassify(ArrayList<ExamSubjectInfo> classify) {
        this.classify = classify;
    }


}
