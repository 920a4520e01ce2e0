/*
 * Carries one service agreement record: both contracting parties, the customer's name and ID-card
 * number, student and paid counts, an amount, an operator id, timestamps kept as strings, and the
 * agreement's title and body. It has no behavior beyond accessors. Each String getter returns an
 * empty string when its field is null, and each String setter stores an empty string for null, so
 * callers never see null text. Int fields read as 0 when they were never set.
 */
package com.ralvario.info;

import androidx.annotation.NonNull;

/**
 * 服务协议
 */

public class CoachingAgreementInfo {
    /**
     *  ord_id	integer($int32)
     *  id
     */
    private int ordId;
    /*
     *  		kehu_name	string
     * 		客户姓名
     */
    private String kehuName;
    /*
     *  		identity_card	string
     * 		身份证号
     */
    private String identityCard;
    /*
     *  		company_name	string
     * 		乙方，服务商
     */
    private String companyName;
    /*
     * 		company	string
     * 		甲方
     */
    private String company;
    /*
     * 		cus_type	string
     * 		客户名称
     */
    private String cusType;
    /*
     * stu_num	integer($int32)学员数
     */
    private int stuNum;
    /*
     *amount	integer($int32)金额
     */
    private int amount;
    /*
     * 		pay_num	integer($int32)
     * 		已付人数
     */
    private int payNum;
    /*
     *  		oper_uid	integer($int32)
     * 操作人id
     */
    private int operUid;
    /*
     * 		create_time	string
     * 		创建时间
     */
    private String createTime;
    /*
     * 		last_uptime	string
     * 		最后修改时间
     */
    private String lastUptime;
    /*
     * 		content	string
     * 		协议内容
     */
    private String content;
    /*
     * 		title	string
     * 		协议标题
     */
    private String title;

    /** id */
    public int getOrdId() {
        // Returns 0 if no id was ever set, since an int has no unset state; a caller cannot tell a
        // missing id from id 0.
        return ordId;
    }

    /** id */
    public void setOrdId(int ordId) {
        this.ordId = ordId;
    }

    /** 甲方 */
    @NonNull
    public String getCompany() {
        // Null becomes "" here, which keeps the @NonNull promise even when the field was never
        // assigned.
        return company != null ? company : "";
    }

    /** 甲方 */
    public void setCompany(String company) {
        // Storing "" instead of null keeps the field and the getter in agreement.
        this.company = company != null ? company : "";
    }

    /** 客户名称 */
    @NonNull
    public String getCusType() {
        return cusType != null ? cusType : "";
    }

    /** 客户名称 */
    public void setCusType(String cusType) {
        this.cusType = cusType != null ? cusType : "";
    }

    /** 学员数 */
    public int getStuNum() {
        return stuNum;
    }

    /** 学员数 */
    public void setStuNum(int stuNum) {
        // There is no range check, so zero, negative or any other int is stored as given.
        this.stuNum = stuNum;
    }

    /** 金额 */
    public int getAmount() {
        // A plain int returned as stored, with no unit conversion done here.
        return amount;
    }

    /** 金额 */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** 已付人数 */
    public int getPayNum() {
        return payNum;
    }

    /** 已付人数 */
    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    /** 操作人id */
    public int getOperUid() {
        return operUid;
    }

    /** 操作人id */
    public void setOperUid(int operUid) {
        this.operUid = operUid;
    }

    /** 创建时间 */
    @NonNull
    public String getCreateTime() {
        // The time is kept as the raw string with no parsing, so its format is whatever the setter
        // received.
        return createTime != null ? createTime : "";
    }

    /** 创建时间 */
    public void setCreateTime(String createTime) {
        this.createTime = createTime != null ? createTime : "";
    }

    /** 最后修改时间 */
    @NonNull
    public String getLastUptime() {
        return lastUptime != null ? lastUptime : "";
    }

    /** 最后修改时间 */
    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime != null ? lastUptime : "";
    }

    /** 协议内容 */
    @NonNull
    public String getContent() {
        // The whole agreement body is held as one string; a body that was never set reads as "".
        return content != null ? content : "";
    }

    /** 协议内容 */
    public void setContent(String content) {
        this.content = content != null ? content : "";
    }

    /** 协议标题 */
    @NonNull
    public String getTitle() {
        return title != null ? title : "";
    }

    /** 协议标题 */
    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    /** 客户姓名 */
    @NonNull
    public String getKehuName() {
        return kehuName != null ? kehuName : "";
    }

    /** 客户姓名 */
    public void setKehuName(String kehuName) {
        this.kehuName = kehuName != null ? kehuName : "";
    }

    /** 身份证号 */
    @NonNull
    public String getIdentityCard() {
        // Returns the number exactly as stored, with no masking applied here.
        return identityCard != null ? identityCard : "";
    }

    /** 身份证号 */
    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard != null ? identityCard : "";
    }

    /** 乙方，服务商 */
    @NonNull
    public String getCompanyName() {
        // Different from getCompany: per the field notes, company holds the first party (甲方) and
        // companyName the second (乙方).
        return companyName != null ? companyName : "";
    }

    /** 乙方，服务商 */
    public void setCompanyName(String companyName) {
        this.companyName = companyName != null ? companyName : "";
    }
}
