/*
 * Plain data holder for a tutoring agreement, used both as a list entry and as the full agreement
 * with both parties and its text.
 */
package com.ralvario.info;

/**
 * 辅导协议：列表项（协议所属科目分类）与详情（甲乙双方和协议正文）。
 */
public class AgreeInfo {

    private int id;
    /**
     * This is a primitive, so an absent value defaults to 0, which getOrdId's rule reads as no
     * agreement.
     */
    private int ordId;
    private String title;
    private String stuClassifyName;
    private String realName;
    private String identityCard;
    private String companyName;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 0 表示没有对应订单，即协议不存在。
     */
    public int getOrdId() {
        return ordId;
    }

    public void setOrdId(int ordId) {
        this.ordId = ordId;
    }

    /**
     * Each string getter returns an empty string for null, so callers can display any field
     * without a null check.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStuClassifyName() {
        return stuClassifyName == null ? "" : stuClassifyName;
    }

    public void setStuClassifyName(String stuClassifyName) {
        this.stuClassifyName = stuClassifyName;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityCard() {
        return identityCard == null ? "" : identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
