/*
 * Describes one question-bank membership plan: ids, title, price in yuan, length in days and a Y/N
 * recommendation flag read through isTuiJian.
 */
package com.ralvario.info;

/**
 * 题库会员套餐：价格（元）、天数、是否推荐。
 */
public class VipInfo {
    /**
     * 学习包 id
     */
    private int id;
    private int productId;
    private String title;
    /**
     * 价格（元）
     */
    private double price;
    /**
     * 会员天数
     */
    private int day;
    /**
     * 是否推荐：Y是N否
     */
    private String tuiJian;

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

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    /**
     * A double in yuan, unlike course prices in fen, so 19.9 means 19.90 yuan and sums may pick up
     * binary rounding.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTuiJian() {
        return tuiJian == null ? "" : tuiJian;
    }

    public void setTuiJian(String tuiJian) {
        this.tuiJian = tuiJian;
    }

    /**
     * Only an exact "Y" counts as recommended.
     */
    public boolean isTuiJian() {
        // Uses the null-safe getter, so a missing flag reads as not recommended instead of
        // throwing.
        return getTuiJian().equals("Y");
    }
}
