/*
 * Holds one group-buy activity's details as plain fields with getters and setters, plus one
 * derived check, isYouHui. Every String getter and setter turns null into an empty string, so
 * callers can call equals or length on any String result without a null check, while numeric
 * fields default to 0. Each price comes as a long and as a separately set String, and nothing here
 * keeps the two in step.
 */
package com.ralvario.info;

public class TuanGouActDetailInfo {
    /**
     * Fields are package-private, so classes in this package can write them directly and skip the
     * null-to-empty handling in the setters; the getters still return "" for a null String.
     */
    int id;
    int tcId;
    String nameStr;

    /**
     * 班型
     */
    int trainType;
    String trainTypeNameStr;

    /**
     * 科目
     */
    String subjectCode;
    String subjectNameStr;

    int tccId;

    /**
     * Passed通过审核
     */
    String status;

    /**
     * 原价
     */
    long price;
    /**
     * Set independently of price; this class never formats one from the other.
     */
    String priceStr;

    /**
     * 团购价格
     */
    long tuangouPrice;
    /**
     * tuangouPrice and tuangouPriceStr can also disagree if only one of them is set.
     */
    String tuangouPriceStr;

    /**
     * 发起团购人数
     */
    int totalNum;
    /**
     * 实际用户数
     */
    int successNum;

    /**
     * 倒计时秒
     */
    int lastTime;

    /**
     * True only when all three hold: status is exactly "Passed" (case-sensitive), lastTime is
     * above zero, and successNum is exactly 1. A null status reads as "" and gives false rather
     * than throwing. Example: status "Passed", lastTime 30 and successNum 2 gives false; the same
     * with successNum 1 gives true; lastTime 0 always gives false.
     */
    public boolean isYouHui(){
        return getStatus().equals("Passed") && getLastTime() > 0 && getSuccessNum() == 1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameStr() {
        return nameStr == null ? "" : nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr == null ? "" : nameStr;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    public String getSubjectNameStr() {
        return subjectNameStr == null ? "" : subjectNameStr;
    }

    public void setSubjectNameStr(String subjectNameStr) {
        this.subjectNameStr = subjectNameStr == null ? "" : subjectNameStr;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getTrainTypeNameStr() {
        return trainTypeNameStr == null ? "" : trainTypeNameStr;
    }

    public void setTrainTypeNameStr(String trainTypeNameStr) {
        this.trainTypeNameStr = trainTypeNameStr == null ? "" : trainTypeNameStr;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getTccId() {
        return tccId;
    }

    public void setTccId(int tccId) {
        this.tccId = tccId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getPriceStr() {
        return priceStr == null ? "" : priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr == null ? "" : priceStr;
    }

    public long getTuangouPrice() {
        return tuangouPrice;
    }

    public void setTuangouPrice(long tuangouPrice) {
        this.tuangouPrice = tuangouPrice;
    }

    public String getTuangouPriceStr() {
        return tuangouPriceStr == null ? "" : tuangouPriceStr;
    }

    public void setTuangouPriceStr(String tuangouPriceStr) {
        this.tuangouPriceStr = tuangouPriceStr == null ? "" : tuangouPriceStr;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }
}
