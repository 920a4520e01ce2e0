/*
 * Holds one membership product offer: an integer id plus text fields for names, training type,
 * description, prices and time limit, with display forms alongside. Every String field goes
 * through the same null guard. Setters store "" for null, and getters return "" for a field still
 * null. Callers can therefore call String methods on any getter result without a null check.
 */
package com.ralvario.info;

public class VipOrderInfo {
    /**
     * id is the only non-String field and reads 0 until set.
     */
    int id;
    String name;
    String shortName;
    String trainType;
    String descStr;
    /**
     * price and discountPrice are kept as text, not numbers, so arithmetic or comparison needs
     * parsing by the caller; an unset value reads as "", on which Integer.parseInt throws
     * NumberFormatException.
     */
    String price;
    String discountPrice;
    /**
     * timeLimit and timeLimitStr are separate fields; no code here derives one from the other, so
     * both must be set for them to agree.
     */
    String timeLimit;
    String trainTypeName;
    /**
     * The "YuanStr" fields are further text forms, set independently of price and discountPrice;
     * nothing here converts between them.
     */
    String priceYuanStr;
    String timeLimitStr;
    String courseDiscountPriceYuanStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        if (null == name) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getShortName() {
        if (null == shortName) {
            return "";
        }
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = null == shortName ? "" : shortName;
    }

    public String getTrainType() {
        if (null == trainType) {
            return "";
        }
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = null == trainType ? "" : trainType;
    }

    public String getDescStr() {
        if (null == descStr) {
            return "";
        }
        return descStr;
    }

    public void setDescStr(String descStr) {
        this.descStr = null == descStr ? "" : descStr;
    }

    public String getPrice() {
        if (null == price) {
            return "";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = null == price ? "" : price;
    }

    public String getDiscountPrice() {
        if (null == discountPrice) {
            return "";
        }
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = null == discountPrice ? "" : discountPrice;
    }

    public String getTimeLimit() {
        if (null == timeLimit) {
            return "";
        }
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = null == timeLimit ? "" : timeLimit;
    }

    public String getTrainTypeName() {
        if (null == trainTypeName) {
            return "";
        }
        return trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = null == trainTypeName ? "" : trainTypeName;
    }

    public String getPriceYuanStr() {
        if (null == priceYuanStr) {
            return "";
        }
        return priceYuanStr;
    }

    public void setPriceYuanStr(String priceYuanStr) {
        this.priceYuanStr = null == priceYuanStr ? "" : priceYuanStr;
    }

    public String getTimeLimitStr() {
        if (null == timeLimitStr) {
            return "";
        }
        return timeLimitStr;
    }

    public void setTimeLimitStr(String timeLimitStr) {
        this.timeLimitStr = null == timeLimitStr ? "" : timeLimitStr;
    }

    public String getCourseDiscountPriceYuanStr() {
        if (null == courseDiscountPriceYuanStr) {
            return "";
        }
        return courseDiscountPriceYuanStr;
    }

    public void setCourseDiscountPriceYuanStr(String courseDiscountPriceYuanStr) {
        this.courseDiscountPriceYuanStr = null == courseDiscountPriceYuanStr ? "" : courseDiscountPriceYuanStr;
    }
}
