/*
 * Supplies a label, a study id and a course id for each dialog item position.
 */
package com.ralvario.interfaces;

public interface StudyDialogListener<T> {
    String getStr(T paramsInfo, int position);
    int getStudyId(T paramsInfo,int position);
    int getCourseId(T paramsInfo,int position);
}
