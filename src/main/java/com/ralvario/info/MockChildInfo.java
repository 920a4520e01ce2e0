/*
 * Holds one exam of a mock contest, plus fields for a related explanation live lesson, as shown in
 * a child row of MockInfo's collapsible list. ucState holds the code that decides which action a
 * row offers, and ucStateName holds its display text. paperEndtime gives the time left. Every
 * String getter returns "" for null, so comparing getUcState() with a code never throws.
 */
package com.ralvario.info;

/**
 * 模考大赛中的一场考试（或一场讲解直播）。
 * ucState：K 可进入考试，G 开考半小时后不能再进，Z 考试中（继续作答），S 已交卷。
 */
public class MockChildInfo {

    private int id;
    private String name;
    private String examTimeStart;
    /**
     * paperId and paperLogId are plain ints that stay 0 when never set.
     */
    private int paperId;
    private int paperLogId;
    /**
     * Time left as an int. Per the getter note, 0 or below means the exam has ended, so an unset
     * field, which is 0, also reads as ended.
     */
    private int paperEndtime;
    /**
     * A one-letter code compared by equality; a value other than K, G, Z or S matches none of the
     * documented states.
     */
    private String ucState;
    private String ucStateName;
    /**
     * zhiboId, trainType, zhiboName and zhiboTimeS describe the explanation live lesson; the int
     * fields stay 0 when never set.
     */
    private int zhiboId;
    private int trainType;
    private String zhiboName;
    private String zhiboTimeS;
    private String uzbstastusName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExamTimeStart() {
        return examTimeStart == null ? "" : examTimeStart;
    }

    public void setExamTimeStart(String examTimeStart) {
        this.examTimeStart = examTimeStart;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public int getPaperLogId() {
        return paperLogId;
    }

    public void setPaperLogId(int paperLogId) {
        this.paperLogId = paperLogId;
    }

    /**
     * 考试剩余时间，0 及以下表示考试已结束。
     */
    public int getPaperEndtime() {
        return paperEndtime;
    }

    public void setPaperEndtime(int paperEndtime) {
        this.paperEndtime = paperEndtime;
    }

    public String getUcState() {
        return ucState == null ? "" : ucState;
    }

    public void setUcState(String ucState) {
        this.ucState = ucState;
    }

    public String getUcStateName() {
        return ucStateName == null ? "" : ucStateName;
    }

    public void setUcStateName(String ucStateName) {
        this.ucStateName = ucStateName;
    }

    public int getZhiboId() {
        return zhiboId;
    }

    public void setZhiboId(int zhiboId) {
        this.zhiboId = zhiboId;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getZhiboName() {
        return zhiboName == null ? "" : zhiboName;
    }

    public void setZhiboName(String zhiboName) {
        this.zhiboName = zhiboName;
    }

    public String getZhiboTimeS() {
        return zhiboTimeS == null ? "" : zhiboTimeS;
    }

    public void setZhiboTimeS(String zhiboTimeS) {
        this.zhiboTimeS = zhiboTimeS;
    }

    /**
     * 讲解直播的状态文字。
     */
    public String getUzbstastusName() {
        return uzbstastusName == null ? "" : uzbstastusName;
    }

    public void setUzbstastusName(String uzbstastusName) {
        this.uzbstastusName = uzbstastusName;
    }
}
