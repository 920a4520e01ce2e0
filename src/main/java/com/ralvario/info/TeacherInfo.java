/*
 * Carries a teacher's profile and two counts for the teacher page, through plain getters and
 * setters with no checks.
 */
package com.ralvario.info;

/**
 * 老师主页的数据：老师资料和他的科目数、课程数。
 */
public class TeacherInfo {
    /**
     * Not defaulted: getTeacher returns null when none was set.
     */
    private TeacherDetailsInfo teacher;
    private int subjectNum;
    private int productNum;

    public TeacherDetailsInfo getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherDetailsInfo teacher) {
        this.teacher = teacher;
    }

    public int getSubjectNum() {
        return subjectNum;
    }

    public void setSubjectNum(int subjectNum) {
        this.subjectNum = subjectNum;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
