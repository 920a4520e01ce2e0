/*
 * Holds one learning pack: its id, names, train type, keyword, prices, codes, banner, subject name
 * and view count. Prices are kept as longs and also as separate display strings that are set
 * separately. Every string getter and setter turns null into "".
 */
package com.ralvario.info;

public class LearnPackInfo {
    /**
     * id reads 0 when unset.
     */
    int id;
    String name;
    String shortName;

    /**
     * trainType and trainTypeName are separate fields, and setting one does not set the other.
     */
    String trainType;//包类型code
    String trainTypeName;

    String kword;

    /**
     * The long prices have no link to discountPriceStr, priceYuanStr or
     * courseDiscountPriceYuanStr, so updating a price does not change any text shown from those
     * fields.
     */
    long price;
    long discountPrice;

    /**
     * This is a display string, set on its own rather than formatted from discountPrice.
     */
    String discountPriceStr;

    String subjectCode;
    String sectionCode;
    String bannerUrl;

    /**
     * priceYuanStr and courseDiscountPriceYuanStr are also stored as given and never derived here.
     */
    String priceYuanStr;
    String subjectName;
    /**
     * The view count is kept as text; an unset count reads as "", not "0", so callers parsing it
     * must handle the empty case.
     */
    String viewNum;

    String courseDiscountPriceYuanStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Both getter and setter map null to "", so a stored name is never null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName == null ? "" : shortName;
    }

    public String getDiscountPriceStr() {
        return discountPriceStr == null ? "" : discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr == null ? "" : discountPriceStr;
    }

    public String getTrainType() {
        return trainType == null ? "" : trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType == null ? "" : trainType;
    }

    public String getKword() {
        return kword == null ? "" : kword;
    }

    public void setKword(String kword) {
        this.kword = kword == null ? "" : kword;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    public String getSectionCode() {
        return sectionCode == null ? "" : sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode == null ? "" : sectionCode;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl == null ? "" : bannerUrl;
    }

    public String getPriceYuanStr() {
        return priceYuanStr == null ? "" : priceYuanStr;
    }

    public void setPriceYuanStr(String priceYuanStr) {
        this.priceYuanStr = priceYuanStr == null ? "" : priceYuanStr;
    }

    public String getTrainTypeName() {
        return trainTypeName == null ? "" : trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName == null ? "" : trainTypeName;
    }

    public String getCourseDiscountPriceYuanStr() {
        return courseDiscountPriceYuanStr == null ? "" : courseDiscountPriceYuanStr;
    }

    public void setCourseDiscountPriceYuanStr(String courseDiscountPriceYuanStr) {
        this.courseDiscountPriceYuanStr = courseDiscountPriceYuanStr == null ? "" : courseDiscountPriceYuanStr;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName == null ? "" : subjectName;
    }

    public String getViewNum() {
        return viewNum == null ? "" : viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum == null ? "" : viewNum;
    }
}
