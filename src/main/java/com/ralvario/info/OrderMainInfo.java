/*
 * Holds the header of one order: its id, display trade number, status code and status label, order
 * type, paid amount and invoice fields. Every String getter returns "" for a missing value, so
 * comparing a getter result against a code such as "Paying" or "Button" gives false instead of
 * throwing. Money values here are ready-made yuan strings, not numbers, so no arithmetic is done
 * on them.
 */
package com.ralvario.info;

/**
 * 订单的主单：状态（Paying 待支付、PartPayed 部分支付、Payed 已支付 …）、订单号、金额。
 */
public class OrderMainInfo {
    private int id;
    /**
     * 显示用订单号
     */
    private String showTradeNo;
    /**
     * 订单状态：Paying / PartPayed / Payed …
     */
    private String status;
    /**
     * Display label for status. Nothing here maps the code to the label.
     */
    private String statusName;
    /**
     * 订单类型，Sign 为协议商品
     */
    private String ordType;
    /**
     * 实付金额（元）
     */
    private String realPriceYuanStr;
    /**
     * 为 Button 时可开发票
     */
    private String showButton;
    /**
     * 发票状态
     */
    private String billStateName;
    /**
     * 可开票金额（元）
     */
    private String billPriceYuanStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShowTradeNo() {
        return showTradeNo == null ? "" : showTradeNo;
    }

    public void setShowTradeNo(String showTradeNo) {
        this.showTradeNo = showTradeNo;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getOrdType() {
        // A missing type reads as "", which never equals "Sign".
        return ordType == null ? "" : ordType;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }

    public String getRealPriceYuanStr() {
        return realPriceYuanStr == null ? "" : realPriceYuanStr;
    }

    public void setRealPriceYuanStr(String realPriceYuanStr) {
        this.realPriceYuanStr = realPriceYuanStr;
    }

    public String getShowButton() {
        // A missing value reads as "", which is treated the same as any non-"Button" value when
        // checked against "Button".
        return showButton == null ? "" : showButton;
    }

    public void setShowButton(String showButton) {
        this.showButton = showButton;
    }

    public String getBillStateName() {
        return billStateName == null ? "" : billStateName;
    }

    public void setBillStateName(String billStateName) {
        this.billStateName = billStateName;
    }

    public String getBillPriceYuanStr() {
        // Pre-formatted text. It is not derived from realPriceYuanStr.
        return billPriceYuanStr == null ? "" : billPriceYuanStr;
    }

    public void setBillPriceYuanStr(String billPriceYuanStr) {
        this.billPriceYuanStr = billPriceYuanStr;
    }
}
