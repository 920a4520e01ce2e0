package com.ralvario.info;

import java.util.ArrayList;

/**
 * Result of one submitted paper, filled from the response listed above. List getters never return
 * null, and string accessors map null to "".
 */
public class ExamResultInfo {
    /*[
    {
        "testPaperLog": { ... },
        "section": [],
        "stList": [],
        "rightNumRate": 0,
        "examiner": 0,
        "errorNum": 0,
        "paperDatiList": [],
        "passRate": "",
        "useTime": "",
        "rightNum": 0,
        "unworkedNum": 0,
        "averageScore": ""
    }
    testPaperLog 日志,  (TestPaperLog 日志)
    section 知识点,  (List<知识点> 知识点)
    stList 答题结果,  (List<答题详情> 答题结果)
    rightNumRate 正确数量占应做题数量占比 0-100,  (Int 正确数量占应做题数量)
    examiner 超过多少同学,  (Int 超过多少同学)
    errorNum 错误题数,  (Int 错误题数)
    paperDatiList 试卷答案,  (List<试卷答案> 试卷答案)
    passRate 及格率,  (String 及格率)
    useTime 用时,  (String 用时分钟)
    rightNum 正确题数,  (Int 正确题数)
    unworkedNum 未作题数,  (Int 未作题数)
    averageScore 平均分,  (String 平均分)
    */
    private TestPaperLog testPaperLog;// : { ... }, 日志
    private ArrayList<ZhiShiDianInfo> section;// : [], 知识点
    private ArrayList<ScantronDetailsInfo> stList;// : [], 答题结果
    /**
     * A whole percentage. For example, 8 correct out of 10 required questions gives 80.
     */
    private int rightNumRate;// : 0, 正确数量占应做题数量占比 0-100
    private int examiner;// : 0, 超过多少同学
    private int errorNum;// : 0, 错误题数
    /**
     * Kept as text, exactly as received. Nothing here parses it.
     */
    private String passRate;// : "", 及格率
    private String useTime;// : "", 用时分钟
    private int rightNum;// : 0, 正确题数
    private int unworkedNum;// : 0, 未作题数
    private String averageScore;// : "" 平均分


    /**
     * When unset, returns a new empty TestPaperLog. It is not stored, so writes to the returned
     * object are lost. Call setTestPaperLog to keep changes.
     */
    public TestPaperLog getTestPaperLog() {
        return testPaperLog == null ? new TestPaperLog() : testPaperLog;
    }

    public void setTestPaperLog(TestPaperLog testPaperLog) {
        this.testPaperLog = testPaperLog;
    }

    /**
     * A missing list is replaced by an empty one and stored, so items added through the result are
     * kept.
     */
    public ArrayList<ZhiShiDianInfo> getSection() {
        if(section == null){
            section = new ArrayList<>();
        }
        return section;
    }

    public void setSection(ArrayList<ZhiShiDianInfo> section) {
        this.section = section;
    }

    /**
     * Same lazy creation as getSection. Never returns null.
     */
    public ArrayList<ScantronDetailsInfo> getStList() {
        if(stList == null){
            stList = new ArrayList<>();
        }
        return stList;
    }

    public void setStList(ArrayList<ScantronDetailsInfo> stList) {
        this.stList = stList;
    }

    public int getRightNumRate() {
        return rightNumRate;
    }

    public void setRightNumRate(int rightNumRate) {
        this.rightNumRate = rightNumRate;
    }

    public int getExaminer() {
        return examiner;
    }

    public void setExaminer(int examiner) {
        this.examiner = examiner;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }


    public String getPassRate() {
        return passRate == null ? "" : passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate == null ? "" : passRate;
    }

    public String getUseTime() {
        return useTime == null ? "" : useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime == null ? "" : useTime;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getUnworkedNum() {
        return unworkedNum;
    }

    public void setUnworkedNum(int unworkedNum) {
        this.unworkedNum = unworkedNum;
    }

    public String getAverageScore() {
        return averageScore == null ? "" : averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore == null ? "" : averageScore;
    }
}
