/*
 * Describes one shop book with ids, names, image strings, integer prices and counters, plus text
 * copies of the prices. Its string getters and setters map null to "". getBannerInfo turns the
 * comma-separated logo text into a list of BannerInfo objects, one per piece.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class ShopBookInfo {

    int id;

    String subjectCode;

    String name;

    String shortName;

    String logo;

    /**
     * Prices are held twice: as integers here and as ready-made text in price2Yuan and
     * discountPrice2Yuan. This class does no conversion between the two, so callers must keep them
     * in step.
     */
    int price;

    int discountPrice;

    int viewNum;

    int virtViewNum;

    String subjectName;

    String price2Yuan;

    String discountPrice2Yuan;

    String fromSrcName;

    String logoOne;

    int num;

    /**
     * Splits getLogo() on commas and wraps each piece in a BannerInfo, using that piece as the
     * image URL. For example, "a.jpg,b.jpg" gives two entries, a.jpg then b.jpg. String.split
     * drops trailing empty pieces but keeps the rest, so "a.jpg," gives one entry. An empty logo
     * also gives one entry, with an empty URL, because "".split returns a single empty string.
     */
    public ArrayList<BannerInfo> getBannerInfo() {
        // The escaped comma matches a literal comma. Nothing is trimmed, so "a.jpg, b.jpg" yields
        // a second URL that starts with a space.
        String[] logos = getLogo().split("\\,");
        ArrayList<BannerInfo> bannerInfos = new ArrayList<>();
        for (int i = 0; i < logos.length; i++) {
            BannerInfo bannerInfo = new BannerInfo();
            bannerInfo.setImgUrl(logos[i]);
            bannerInfos.add(bannerInfo);
        }
        // A new list is built on every call, and changing it does not affect logo.
        return bannerInfos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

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

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo == null ? "" : logo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getVirtViewNum() {
        return virtViewNum;
    }

    public void setVirtViewNum(int virtViewNum) {
        this.virtViewNum = virtViewNum;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName == null ? "" : subjectName;
    }

    public String getPrice2Yuan() {
        return price2Yuan == null ? "" : price2Yuan;
    }

    public void setPrice2Yuan(String price2Yuan) {
        this.price2Yuan = price2Yuan == null ? "" : price2Yuan;
    }

    public String getDiscountPrice2Yuan() {
        return discountPrice2Yuan == null ? "" : discountPrice2Yuan;
    }

    public void setDiscountPrice2Yuan(String discountPrice2Yuan) {
        this.discountPrice2Yuan = discountPrice2Yuan == null ? "" : discountPrice2Yuan;
    }

    public String getFromSrcName() {
        return fromSrcName == null ? "" : fromSrcName;
    }

    public void setFromSrcName(String fromSrcName) {
        this.fromSrcName = fromSrcName == null ? "" : fromSrcName;
    }

    public String getLogoOne() {
        return logoOne == null ? "" : logoOne;
    }

    public void setLogoOne(String logoOne) {
        this.logoOne = logoOne == null ? "" : logoOne;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
