/*
 * Holds the detail of one offline event: title, dates, place, view count, sign-up counts, price,
 * description, contacts, status and the sign-up targets. Strings read as "" when absent, so the
 * sign-up choice above works with plain isEmpty checks: a non-empty appUrl comes first, then
 * signUrl. The int fields read as 0 when the response leaves them out.
 */
package com.ralvario.info;

/**
 * 线下活动详情。status 为 Normal 时可报名，其他状态显示 statusName。
 * appUrl 不为空时报名跳转小程序，格式 miniId==xx&&miniPath==xx；否则有 signUrl 时打开网页报名。
 */
public class HuoDongDetailInfo {

    private String actTitle;
    private String detailDateStr;
    private String viewNum;
    private String detailActStartTime;
    private String areaDetail;
    private String detailActDeadTime;
    /**
     * A plain count with no check against maxSignNum in this class; for example, 12 and 50 show as
     * 12 signed up of a 50-place limit.
     */
    private int hasSignNum;
    private int maxSignNum;
    /**
     * Kept as an int beside priceYuanStr, which is the display text. This class does not convert
     * between the two.
     */
    private int price;
    private String priceYuanStr;
    private String actRemark;
    private String qq;
    private String phone;
    private String status;
    private String statusName;
    private boolean sign;
    private String appUrl;
    private String signUrl;

    public String getActTitle() {
        return actTitle == null ? "" : actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getDetailDateStr() {
        return detailDateStr == null ? "" : detailDateStr;
    }

    public void setDetailDateStr(String detailDateStr) {
        this.detailDateStr = detailDateStr;
    }

    public String getViewNum() {
        return viewNum == null ? "" : viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getDetailActStartTime() {
        return detailActStartTime == null ? "" : detailActStartTime;
    }

    public void setDetailActStartTime(String detailActStartTime) {
        this.detailActStartTime = detailActStartTime;
    }

    public String getAreaDetail() {
        return areaDetail == null ? "" : areaDetail;
    }

    public void setAreaDetail(String areaDetail) {
        this.areaDetail = areaDetail;
    }

    public String getDetailActDeadTime() {
        return detailActDeadTime == null ? "" : detailActDeadTime;
    }

    public void setDetailActDeadTime(String detailActDeadTime) {
        this.detailActDeadTime = detailActDeadTime;
    }

    /**
     * 已报名人数。
     */
    public int getHasSignNum() {
        return hasSignNum;
    }

    public void setHasSignNum(int hasSignNum) {
        this.hasSignNum = hasSignNum;
    }

    /**
     * 限报人数。
     */
    public int getMaxSignNum() {
        return maxSignNum;
    }

    public void setMaxSignNum(int maxSignNum) {
        this.maxSignNum = maxSignNum;
    }

    /**
     * 价格，0 为免费。
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceYuanStr() {
        return priceYuanStr == null ? "" : priceYuanStr;
    }

    public void setPriceYuanStr(String priceYuanStr) {
        this.priceYuanStr = priceYuanStr;
    }

    public String getActRemark() {
        return actRemark == null ? "" : actRemark;
    }

    public void setActRemark(String actRemark) {
        this.actRemark = actRemark;
    }

    public String getQq() {
        return qq == null ? "" : qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        // Compared against Normal to decide whether sign-up is open. Any other value, including ""
        // when unset, leads to showing statusName.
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

    /**
     * true：当前用户已报名。
     */
    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getAppUrl() {
        // Returned as the raw string. Splitting it on the && and == separators of the format above
        // is up to the caller.
        return appUrl == null ? "" : appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getSignUrl() {
        return signUrl == null ? "" : signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
