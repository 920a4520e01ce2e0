/*
 * Holds the details of a live combo, with each price both as a number and as ready-made display
 * text. The numeric and text forms are separate fields that are set independently, so nothing here
 * keeps price in step with priceYuanStr, or discountPrice with discountPriceStr. The String
 * getters return "" for null.
 */
package com.ralvario.info;

/**
 * 直播组合详情。discountPrice 等于 price 时没有优惠。
 */
public class LiveCombDetailsInfo {

    private int id;
    private String zbComboName;
    private String bannerUrl;
    /**
     * subjectCode is the key value; subjectName and trainTypeName are display text only.
     */
    private String subjectCode;
    private String subjectName;
    private String trainTypeName;
    /**
     * Compared with discountPrice to decide whether a discount applies: equal values, for example
     * 19900 and 19900, mean no discount. Both fields default to 0 when never set, which also reads
     * as no discount.
     */
    private long price;
    /**
     * Display text for price; it is not derived from price here, so changing one does not change
     * the other.
     */
    private String priceYuanStr;
    private long discountPrice;
    /**
     * Display text for the discounted price, set independently of discountPrice.
     */
    private String discountPriceStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getZbComboName() {
        return zbComboName == null ? "" : zbComboName;
    }

    public void setZbComboName(String zbComboName) {
        this.zbComboName = zbComboName;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTrainTypeName() {
        return trainTypeName == null ? "" : trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getPriceYuanStr() {
        return priceYuanStr == null ? "" : priceYuanStr;
    }

    public void setPriceYuanStr(String priceYuanStr) {
        this.priceYuanStr = priceYuanStr;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountPriceStr() {
        return discountPriceStr == null ? "" : discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr;
    }
}
