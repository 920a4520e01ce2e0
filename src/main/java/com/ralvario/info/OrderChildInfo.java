/*
 * Describes one line of an order: which product and SKU it is, its course type and display names,
 * its list price and paid price, and its validity. The numeric prices and the *Str display strings
 * are stored side by side, and nothing here derives one from the other. Every String getter
 * returns "" for a missing value, while the numeric and boolean fields default to 0 and false when
 * absent.
 */
package com.ralvario.info;

/**
 * 订单里的一个商品行。价格以分计，*Str 为服务端给好的显示串。
 * trainType 为课种（200 视频、43 试卷、13 直播 …，见 OrderStateTools）。
 */
public class OrderChildInfo {
    /**
     * 商品（培训班 / 试卷 / 书 …）id
     */
    private int tcId;
    /**
     * Display name of the product whose id is tcId.
     */
    private String tcName;
    /**
     * Is 0 when the data carries no SKU.
     */
    private int skuId;
    /**
     * 课种
     */
    private int trainType;
    /**
     * Text label for trainType. Nothing here maps the number to the label, so the two can disagree
     * if only one of them is set.
     */
    private String trainTypeName;
    /**
     * 班型名称
     */
    private String classTypeName;
    /**
     * 科目名称
     */
    private String subjectCodeName;
    /**
     * 原价
     */
    private long price;
    /**
     * Server-formatted text for price. Show this string rather than formatting price yourself,
     * since no conversion happens here.
     */
    private String priceStr;
    /**
     * 实付价
     */
    private long realPrice;
    /**
     * Display text for realPrice. Like priceStr, it is independent of the numeric field.
     */
    private String realPriceStr;
    /**
     * 有效天数
     */
    private String timeLimit;
    /**
     * Display form of timeLimit. Both fields are strings, and neither is parsed here.
     */
    private String timeLimitStr;
    /**
     * 有效期至
     */
    private String expireTimeStr;
    /**
     * 是否学历订单
     */
    private boolean xueliOrder;

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getTcName() {
        return tcName == null ? "" : tcName;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getTrainTypeName() {
        return trainTypeName == null ? "" : trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public String getClassTypeName() {
        return classTypeName == null ? "" : classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getSubjectCodeName() {
        return subjectCodeName == null ? "" : subjectCodeName;
    }

    public void setSubjectCodeName(String subjectCodeName) {
        this.subjectCodeName = subjectCodeName;
    }

    /**
     * A long, so large amounts counted in the smallest unit have more room than an int.
     */
    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getPriceStr() {
        return priceStr == null ? "" : priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public long getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(long realPrice) {
        this.realPrice = realPrice;
    }

    public String getRealPriceStr() {
        return realPriceStr == null ? "" : realPriceStr;
    }

    public void setRealPriceStr(String realPriceStr) {
        this.realPriceStr = realPriceStr;
    }

    public String getTimeLimit() {
        return timeLimit == null ? "" : timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getTimeLimitStr() {
        return timeLimitStr == null ? "" : timeLimitStr;
    }

    public void setTimeLimitStr(String timeLimitStr) {
        this.timeLimitStr = timeLimitStr;
    }

    public String getExpireTimeStr() {
        return expireTimeStr == null ? "" : expireTimeStr;
    }

    public void setExpireTimeStr(String expireTimeStr) {
        this.expireTimeStr = expireTimeStr;
    }

    /**
     * Is false when the data leaves the flag out.
     */
    public boolean isXueliOrder() {
        return xueliOrder;
    }

    public void setXueliOrder(boolean xueliOrder) {
        this.xueliOrder = xueliOrder;
    }
}
