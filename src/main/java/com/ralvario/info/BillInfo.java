/*
 * Holds the invoice details for one order: the title, invoice type, tax number, registered
 * address, bank, phone and bank account, plus a remark. Every string getter returns "" for null. A
 * partly filled invoice, for example one with only a title and tax number, still yields a full set
 * of text values when submitted.
 */
package com.ralvario.info;

/**
 * 订单发票信息（保存发票时提交）。
 */
public class BillInfo {

    /**
     * Order the invoice belongs to. It reads as 0 when never set.
     */
    private int ordId;
    private String title;
    private String billType;
    private String taxNo;
    private String billAddress;
    private String billBank;
    private String billPhone;
    private String billBankno;
    private String remark;

    public int getOrdId() {
        return ordId;
    }

    public void setOrdId(int ordId) {
        this.ordId = ordId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBillType() {
        return billType == null ? "" : billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getTaxNo() {
        return taxNo == null ? "" : taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getBillAddress() {
        return billAddress == null ? "" : billAddress;
    }

    public void setBillAddress(String billAddress) {
        this.billAddress = billAddress;
    }

    public String getBillBank() {
        return billBank == null ? "" : billBank;
    }

    public void setBillBank(String billBank) {
        this.billBank = billBank;
    }

    public String getBillPhone() {
        return billPhone == null ? "" : billPhone;
    }

    public void setBillPhone(String billPhone) {
        this.billPhone = billPhone;
    }

    public String getBillBankno() {
        return billBankno == null ? "" : billBankno;
    }

    public void setBillBankno(String billBankno) {
        this.billBankno = billBankno;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
