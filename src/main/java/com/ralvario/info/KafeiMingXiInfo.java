/*
 * Holds one payment entry: the pay way code and its name, the time, the amount, the amount in
 * yuan, the pay number and the term number. Every field is a string, and each getter and setter
 * turns null into "", so an entry never yields null text.
 */
package com.ralvario.info;

public class KafeiMingXiInfo {
    private String payWay;
    private String payWayName;
    private String payTime;
    /**
     * payAmount and payAmountYuanStr are separate strings with no link between them, so they must
     * be set separately.
     */
    private String payAmount;
    private String payAmountYuanStr;
    /**
     * Counts are kept as text, so callers that need a number must parse them; an unset value gives
     * "", which fails to parse as an integer.
     */
    private String payNum;
    private String termNum;

    public String getPayWay() {
        return payWay == null ? "" : payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay == null ? "" : payWay;
    }

    public String getPayWayName() {
        return payWayName == null ? "" : payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName == null ? "" : payWayName;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime == null ? "" : payTime;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount == null ? "" : payAmount;
    }

    public String getPayAmountYuanStr() {
        return payAmountYuanStr == null ? "" : payAmountYuanStr;
    }

    public void setPayAmountYuanStr(String payAmountYuanStr) {
        this.payAmountYuanStr = payAmountYuanStr == null ? "" : payAmountYuanStr;
    }

    public String getPayNum() {
        return payNum == null ? "" : payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum == null ? "" : payNum;
    }

    public String getTermNum() {
        return termNum == null ? "" : termNum;
    }

    public void setTermNum(String termNum) {
        this.termNum = termNum == null ? "" : termNum;
    }
}
