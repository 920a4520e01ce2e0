/*
 * Plain data holder for one product SKU: ids, paired price values, two view counters, banner,
 * name, an effect-time string and a teacher list. It does no parcelling and no calculation. String
 * getters and setters turn null into "", and the teacher list is created empty on first read when
 * it is null.
 */
package com.ralvario.info;

import java.util.ArrayList;
import java.util.List;

public class ProductSkuInfo {
    private int id;
    private int productId;
    /**
     * price2Yuan and price are separate fields with no conversion between them, and realPrice2Yuan
     * and realPrice work the same way. Setting one value of a pair never updates the other.
     */
    private int price2Yuan;
    private int price;
    private int realPrice2Yuan;
    private int realPrice;
    /**
     * viewNum and viewNums are separate counters with their own accessors; nothing in this class
     * keeps them in step.
     */
    private int viewNum;
    private int viewNums;
    private String productBanner;
    private String productName;
    private String effectTimeValueStr;
    private List<TeacherNewInfo> teachers;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getPrice2Yuan() {
        return price2Yuan;
    }

    public void setPrice2Yuan(int price2Yuan) {
        this.price2Yuan = price2Yuan;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getRealPrice2Yuan() {
        return realPrice2Yuan;
    }

    public void setRealPrice2Yuan(int realPrice2Yuan) {
        this.realPrice2Yuan = realPrice2Yuan;
    }

    public int getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Returns "" when productBanner is null; the setter also stores "" for null.
     */
    public String getProductBanner() {
        return productBanner == null ? "" : productBanner;
    }

    public void setProductBanner(String productBanner) {
        this.productBanner = productBanner == null ? "" : productBanner;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName == null ? "" : productName;
    }

    /**
     * A null teacher list, whether never set or set to null, is replaced by an empty list that is
     * kept, so callers can add to it directly.
     */
    public List<TeacherNewInfo> getTeachers() {
        if (teachers == null) {
            teachers = new ArrayList<>();
        }
        return teachers;
    }

    /**
     * Stores the given list reference without copying it, so later changes to the caller's list
     * show up here.
     */
    public void setTeachers(List<TeacherNewInfo> teachers) {
        this.teachers = teachers;
    }

    public int getViewNums() {
        return viewNums;
    }

    public void setViewNums(int viewNums) {
        this.viewNums = viewNums;
    }

    public String getEffectTimeValueStr() {
        return effectTimeValueStr == null ? "" : effectTimeValueStr;
    }

    public void setEffectTimeValueStr(String effectTimeValueStr) {
        this.effectTimeValueStr = effectTimeValueStr == null ? "" : effectTimeValueStr;
    }
}
