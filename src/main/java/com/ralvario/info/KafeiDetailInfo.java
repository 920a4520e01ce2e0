/*
 * Holds one payment summary with the amounts total, payable, paid and maximum term, plus a term
 * count, a trade number and the canStillPay flag. Each amount is kept twice, once as a long and
 * once as a string, in separate fields that are set separately; nothing here derives one from the
 * other. Every string getter and setter turns null into an empty string, so callers get "" rather
 * than null.
 */
package com.ralvario.info;

public class KafeiDetailInfo {

    /**
     * Setting a long amount does not update its string twin, and the reverse is also true, so a
     * caller must set both for them to agree.
     */
    private long totalAmount;
    private String totalAmountStr;
    private long payableAmount;
    private String payableAmountStr;
    private long paidAmount;
    private String paidAmountStr;
    private long maxTermAmount;
    private String maxTermAmountStr;
    private int maxTermNum;//最大分期支付数
    /**
     * Stored as text; an unset value reads back as "" and never as null.
     */
    private String outTradeNo;
    private boolean canStillPay;

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmountStr() {
        return totalAmountStr == null ? "" : totalAmountStr;
    }

    public void setTotalAmountStr(String totalAmountStr) {
        this.totalAmountStr = totalAmountStr == null ? "" : totalAmountStr;
    }

    public long getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(long payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getPayableAmountStr() {
        return payableAmountStr == null ? "" : payableAmountStr;
    }

    public void setPayableAmountStr(String payableAmountStr) {
        this.payableAmountStr = payableAmountStr == null ? "" : payableAmountStr;
    }

    public long getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(long paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaidAmountStr() {
        return paidAmountStr == null ? "" : paidAmountStr;
    }

    public void setPaidAmountStr(String paidAmountStr) {
        this.paidAmountStr = paidAmountStr == null ? "" : paidAmountStr;
    }

    public long getMaxTermAmount() {
        return maxTermAmount;
    }

    public void setMaxTermAmount(long maxTermAmount) {
        this.maxTermAmount = maxTermAmount;
    }

    public String getMaxTermAmountStr() {
        return maxTermAmountStr == null ? "" : maxTermAmountStr;
    }

    public void setMaxTermAmountStr(String maxTermAmountStr) {
        this.maxTermAmountStr = maxTermAmountStr == null ? "" : maxTermAmountStr;
    }

    public int getMaxTermNum() {
        return maxTermNum;
    }

    /**
     * Unset, this stays 0, because the code applies no default or bound.
     */
    public void setMaxTermNum(int maxTermNum) {
        this.maxTermNum = maxTermNum;
    }

    public String getOutTradeNo() {
        return outTradeNo == null ? "" : outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo == null ? "" : outTradeNo;
    }

    /**
     * Defaults to false when the field is never set.
     */
    public boolean isCanStillPay() {
        return canStillPay;
    }

    public void setCanStillPay(boolean canStillPay) {
        this.canStillPay = canStillPay;
    }
}
