/*
 * Carries a study report as plain values: the user's own counts, accuracy, durations and ranks,
 * next to figures across all users. Callers fill it through the setters and read it back through
 * the getters. Nothing is computed here, and no field is derived from another, so related values
 * stay consistent only if the caller sets them together. Each String getter turns null into an
 * empty string, and isStudent relies on that so it can be called before setStudent.
 */
package com.ralvario.info;

/**
 * Fields have package-private access, so code in com.ralvario.info can assign them directly,
 * including null for the String fields. The getters still return "" in that case because they
 * check for null on every read.
 */
public class StudyReportInfo {

    int userAllQuestionCount;
    int userQuestionCount;
    int userAllNoteCount;
    int userNoteCount;
    int userAnswerNum;
    int userCollectionCount;
    int userErrorCount;
    /**
     * Accuracy is held as a String for the user and for globalUserAccuracy, while
     * globalUserAvgAccuracy below is an int, so comparing them needs a conversion that this class
     * does not provide.
     */
    String userAccuracy;
    /**
     * The duration is kept three ways (text, seconds, minutes) in separate fields, and setting one
     * does not update the others. For example, setUserDurationToSecond(120) leaves
     * userDurationToMinute at whatever it was, which is 0 by default.
     */
    String userDurationToStr;
    int userDurationToSecond;
    int userDurationToMinute;

    int globalUserAvgDurationToSecond;
    int globalUserAvgAccuracy;
    String globalUserMaxDurationToStr;
    String globalUserAvgDurationToStr;
    int globalUserMaxDurationToSecond;
    int globalUserMaxAnswerNum;
    String globalUserAccuracy;
    int globalUserAnswerNum;
    /**
     * userNum and the three ranks are plain ints that default to 0, and nothing here checks that a
     * rank lies between 1 and userNum.
     */
    int userNum;
    int userAccuracyRank;
    int userDurationRank;
    int userAnswerRank;
    String student;
    /**
     * stCount stands alone, with no link to the other counts or ranks in this class.
     */
    int stCount;

    /**
     * Returns true only for exactly "Y", and the comparison is case-sensitive, so "y" or "YES"
     * give false. Calling equals on getStudent() rather than on the field means an unset student
     * yields false instead of a NullPointerException.
     */
    public boolean isStudent() {

        return getStudent().equals("Y");
    }

    public String getStudent() {
        return student == null ? "" : student;
    }

    public void setStudent(String student) {
        // Storing "" for null keeps the field non-null once this setter has run, as the other
        // String setters in this class also do.
        this.student = student == null ? "" : student;
    }

    public int getUserErrorCount() {
        return userErrorCount;
    }

    public void setUserErrorCount(int userErrorCount) {
        this.userErrorCount = userErrorCount;
    }

    public int getUserCollectionCount() {
        return userCollectionCount;
    }

    public void setUserCollectionCount(int userCollectionCount) {
        this.userCollectionCount = userCollectionCount;
    }

    public int getUserNoteCount() {
        return userNoteCount;
    }

    public void setUserNoteCount(int userNoteCount) {
        this.userNoteCount = userNoteCount;
    }

    public int getUserAllQuestionCount() {
        return userAllQuestionCount;
    }

    public void setUserAllQuestionCount(int userAllQuestionCount) {
        this.userAllQuestionCount = userAllQuestionCount;
    }

    public int getUserQuestionCount() {
        return userQuestionCount;
    }

    public void setUserQuestionCount(int userQuestionCount) {
        this.userQuestionCount = userQuestionCount;
    }

    public int getUserAllNoteCount() {
        return userAllNoteCount;
    }

    public void setUserAllNoteCount(int userAllNoteCount) {
        this.userAllNoteCount = userAllNoteCount;
    }

    public int getUserAnswerNum() {
        return userAnswerNum;
    }

    public void setUserAnswerNum(int userAnswerNum) {
        this.userAnswerNum = userAnswerNum;
    }

    public String getUserAccuracy() {
        return userAccuracy == null ? "" : userAccuracy;
    }

    public void setUserAccuracy(String userAccuracy) {
        this.userAccuracy = userAccuracy == null ? "" : userAccuracy;
    }

    public String getUserDurationToStr() {
        return userDurationToStr == null ? "" : userDurationToStr;
    }

    public void setUserDurationToStr(String userDurationToStr) {
        this.userDurationToStr = userDurationToStr == null ? "" : userDurationToStr;
    }

    public int getUserDurationToSecond() {
        return userDurationToSecond;
    }

    public void setUserDurationToSecond(int userDurationToSecond) {
        this.userDurationToSecond = userDurationToSecond;
    }

    public int getUserDurationToMinute() {
        return userDurationToMinute;
    }

    public void setUserDurationToMinute(int userDurationToMinute) {
        this.userDurationToMinute = userDurationToMinute;
    }

    public int getGlobalUserAvgDurationToSecond() {
        return globalUserAvgDurationToSecond;
    }

    public void setGlobalUserAvgDurationToSecond(int globalUserAvgDurationToSecond) {
        this.globalUserAvgDurationToSecond = globalUserAvgDurationToSecond;
    }

    public int getGlobalUserAvgAccuracy() {
        return globalUserAvgAccuracy;
    }

    public void setGlobalUserAvgAccuracy(int globalUserAvgAccuracy) {
        this.globalUserAvgAccuracy = globalUserAvgAccuracy;
    }

    public String getGlobalUserMaxDurationToStr() {
        return globalUserMaxDurationToStr == null ? "" : globalUserMaxDurationToStr;
    }

    public void setGlobalUserMaxDurationToStr(String globalUserMaxDurationToStr) {
        this.globalUserMaxDurationToStr = globalUserMaxDurationToStr == null ? "" : globalUserMaxDurationToStr;
    }

    public String getGlobalUserAvgDurationToStr() {
        return globalUserAvgDurationToStr == null ? "" : globalUserAvgDurationToStr;
    }

    public void setGlobalUserAvgDurationToStr(String globalUserAvgDurationToStr) {
        this.globalUserAvgDurationToStr = globalUserAvgDurationToStr == null ? "" : globalUserAvgDurationToStr;
    }

    public int getGlobalUserMaxDurationToSecond() {
        return globalUserMaxDurationToSecond;
    }

    public void setGlobalUserMaxDurationToSecond(int globalUserMaxDurationToSecond) {
        this.globalUserMaxDurationToSecond = globalUserMaxDurationToSecond;
    }

    public int getGlobalUserMaxAnswerNum() {
        return globalUserMaxAnswerNum;
    }

    public void setGlobalUserMaxAnswerNum(int globalUserMaxAnswerNum) {
        this.globalUserMaxAnswerNum = globalUserMaxAnswerNum;
    }

    public String getGlobalUserAccuracy() {
        return globalUserAccuracy == null ? "" : globalUserAccuracy;
    }

    public void setGlobalUserAccuracy(String globalUserAccuracy) {
        this.globalUserAccuracy = globalUserAccuracy == null ? "" : globalUserAccuracy;
    }

    public int getGlobalUserAnswerNum() {
        return globalUserAnswerNum;
    }

    public void setGlobalUserAnswerNum(int globalUserAnswerNum) {
        this.globalUserAnswerNum = globalUserAnswerNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getUserDurationRank() {
        return userDurationRank;
    }

    public void setUserDurationRank(int userDurationRank) {
        this.userDurationRank = userDurationRank;
    }

    public int getUserAccuracyRank() {
        return userAccuracyRank;
    }

    public void setUserAccuracyRank(int userAccuracyRank) {
        this.userAccuracyRank = userAccuracyRank;
    }

    public int getUserAnswerRank() {
        return userAnswerRank;
    }

    public void setUserAnswerRank(int userAnswerRank) {
        this.userAnswerRank = userAnswerRank;
    }


    public int getStCount() {
        return stCount;
    }

    public void setStCount(int stCount) {
        this.stCount = stCount;
    }
}
