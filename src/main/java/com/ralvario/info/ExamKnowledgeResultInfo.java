/*
 * Collects the outcome of a knowledge-point test. It holds question counts (total, done, right,
 * wrong, not done), rates as ints, and the time and scores as strings. It also holds the
 * answer-sheet list, the answered paper and the knowledge points covered. Counts and rates are
 * stored as given, and nothing here checks that worked plus unworked equals total. String getters
 * return "" for null, and the object getters never return null. The list getters create and keep
 * an empty list, while getTestPaperLog returns a fresh TestPaperLog whenever the field is null.
 */
package com.ralvario.info;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 知识点考试结果
 */
public class ExamKnowledgeResultInfo {

    /**
     * totalNum	integer($int32)
     * 总题量
     * workedNum	integer($int32)
     * 已做题数量
     * rightNum	integer($int32)
     * 正确数量
     * rightNumRate	integer($int32)
     * 正确率
     * useTime	string
     * 用时
     * errorNum	integer($int32)
     * 错误数量
     * unworkedNum	integer($int32)
     * 未做题数量
     * averageScore	string
     * 平均分
     * passRate	integer($int32)
     * 合格率
     * stList	array
     * <p>
     * 答题卡
     * testPaperLog	TestPaperLog
     * <p>
     * 答卷内容
     * section	array
     * <p>
     * 任务涉及的知识点
     */
    private int workedNum;
    /**
     * totalNum, workedNum and unworkedNum are separate fields, and none of them is computed from
     * the others.
     */
    private int totalNum;
    private int rightNum;
    private int errorNum;
    private int unworkedNum;
    private String useTime;
    /**
     * Scores are strings, so they must be parsed before any arithmetic; a score that was never set
     * reads as "".
     */
    private String myScore;//我的分数
    private String totalScore;//分数
    private String testName;
    private String averageScore;//平均分
    private int examiner;
    private int rightNumRate;//正确率
    private int passRate;//合格率
    /**
     * Stays null until it is set or first read; getStList then fills it with an empty list.
     */
    private ArrayList<ScantronDetailsInfo> stList;//答题卡
    private TestPaperLog testPaperLog;//答卷内容
    private ArrayList<ZhiShiDianInfo> section;//知识点列表


    public int getExaminer() {
        return examiner;
    }

    public void setExaminer(int examiner) {
        this.examiner = examiner;
    }

    /** 错误数量 */
    public int getErrorNum() {
        return errorNum;
    }

    /** 错误数量 */
    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    /** 合格率 */
    public int getPassRate() {
        return passRate;
    }

    /** 合格率 */
    public void setPassRate(int passRate) {
        this.passRate = passRate;
    }

    /** 正确数量 */
    public int getRightNum() {
        return rightNum;
    }

    /** 正确数量 */
    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    @NonNull
    public String getTotalScore() {
        return totalScore != null ? totalScore : "";
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore != null ? totalScore : "";
    }

    @NonNull
    public String getAverageScore() {
        return averageScore != null ? averageScore : "";
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore != null ? averageScore : "";
    }

    /** 正确率 */
    public int getRightNumRate() {
        return rightNumRate;
    }

    /** 正确率 */
    public void setRightNumRate(int rightNumRate) {
        this.rightNumRate = rightNumRate;
    }

    /** 总题量 */
    public int getTotalNum() {
        return totalNum;
    }

    /** 总题量 */
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @NonNull
    public String getUseTime() {
        // The duration text is returned as given and is not parsed into a number.
        return useTime != null ? useTime : "";
    }

    /** 用时 */
    public void setUseTime(String useTime) {
        this.useTime = useTime != null ? useTime : "";
    }

    /** 已做题数量 */
    public int getWorkedNum() {
        return workedNum;
    }

    /** 已做题数量 */
    public void setWorkedNum(int workedNum) {
        this.workedNum = workedNum;
    }

    /** 未做题数量 */
    public int getUnworkedNum() {
        return unworkedNum;
    }

    /** 未做题数量 */
    public void setUnworkedNum(int unworkedNum) {
        this.unworkedNum = unworkedNum;
    }

    @NonNull
    public String getMyScore() {
        return myScore != null ? myScore : "";
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore != null ? myScore : "";
    }

    @NonNull
    public String getTestName() {
        return testName != null ? testName : "";
    }

    public void setTestName(String testName) {
        this.testName = testName != null ? testName : "";
    }

    @NonNull
    public TestPaperLog getTestPaperLog() {
        // When the field is null, each call returns a new TestPaperLog that is not stored, so
        // changes made to it are lost; call setTestPaperLog to keep one.
        return testPaperLog != null ? testPaperLog : new TestPaperLog();
    }

    public void setTestPaperLog(TestPaperLog testPaperLog) {
        this.testPaperLog = testPaperLog;
    }

    @NonNull
    public ArrayList<ZhiShiDianInfo> getSection() {
        // Creates and stores the list on first use, so repeated calls return the same instance and
        // items the caller adds are kept.
        if (section == null) {
            section = new ArrayList<>();
        }
        return section;
    }

    public void setSection(ArrayList<ZhiShiDianInfo> section) {
        // Null is accepted here; the next getSection call replaces it with an empty list.
        this.section = section;
    }

    @NonNull
    public ArrayList<ScantronDetailsInfo> getStList() {
        // This behaves like getSection: a null list is replaced by a stored empty one, so callers
        // can iterate without a null check.
        if (stList == null) {
            stList = new ArrayList<>();
        }
        return stList;
    }

    public void setStList(ArrayList<ScantronDetailsInfo> stList) {
        this.stList = stList;
    }
}
