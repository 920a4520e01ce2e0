/*
 * Describes one course listing: ids, name, training type, integer prices with separate text forms,
 * two nested StuViewLogInfo records, subscriber count, subject, duration, banner and group-buy
 * fields. String getters never return null. The two nested-log getters never return null either,
 * substituting a fresh StuViewLogInfo instead. isTuanGou derives a flag from tuangouNum. Each
 * number and its text counterpart (price/priceStr, discountPrice/discountPriceStr,
 * duration/durationStr, tuangouPrice/tuangouPriceStr) is set independently, so nothing here keeps
 * the pairs consistent.
 */
package com.ralvario.info;

public class VideoNewInfo {
    int tcId;
    String courseName;
    String priceStr;
    int trainType;
    String trainTypeName;
    int price;
    int discountPrice;
    String discountPriceStr;
    /**
     * Unlike the String fields, the two log fields keep null when null is passed to their setters;
     * only the getters substitute a value.
     */
    StuViewLogInfo stuStudyLog;

    StuViewLogInfo stuViewLog;
    String subscribeNum;
    String subjectCode;
    long duration;
    String durationStr;
    String subjectName;
    String bannerUrl;

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getCourseName() {
        if (null == courseName) {
            return "";
        }
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = null == courseName ? "" : courseName;
    }

    public String getSubjectCode() {
        if (null == subjectCode) {
            return "";
        }
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = null == subjectCode ? "" : subjectCode;
    }

    public String getSubscribeNum() {
        if (null == subscribeNum) {
            return "";
        }
        return subscribeNum;
    }

    public void setSubscribeNum(String subscribeNum) {
        this.subscribeNum = null == subscribeNum ? "" : subscribeNum;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getSubjectName() {
        if (null == subjectName) {
            return "";
        }
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = null == subjectName ? "" : subjectName;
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

    public String getDurationStr() {
        if (null == durationStr) {
            return "";
        }
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = null == durationStr ? "" : durationStr;
    }

    public StuViewLogInfo getStuStudyLog() {
        if (null == stuStudyLog) {
            // The substitute is created on each call and never stored, so two calls return
            // different objects, and changes made to the returned object are not kept by this
            // instance; call setStuStudyLog to attach one.
            return new StuViewLogInfo();
        }
        return stuStudyLog;
    }

    public void setStuStudyLog(StuViewLogInfo stuStudyLog) {
        this.stuStudyLog = stuStudyLog;
    }

    public StuViewLogInfo getStuViewLog() {
        if (null == stuViewLog) {
            // As with getStuStudyLog, a new empty StuViewLogInfo is returned on each call while
            // the field is null, and it is not saved back.
            return new StuViewLogInfo();
        }
        return stuViewLog;
    }

    public void setStuViewLog(StuViewLogInfo stuViewLog) {
        this.stuViewLog = stuViewLog;
    }

    public String getPriceStr() {
        if (null == priceStr) {
            return "";
        }
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = null == priceStr ? "" : priceStr;
    }

    public String getDiscountPriceStr() {
        if (null == discountPriceStr) {
            return "";
        }
        return discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = null == discountPriceStr ? "" : discountPriceStr;
    }

    public String getBannerUrl() {
        if (null == bannerUrl) {
            return "";
        }
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = null == bannerUrl ? "" : bannerUrl;
    }

    /**
     * These group-buy fields are private, unlike the package-access fields above, so other classes
     * in the package can reach them only through the accessors.
     */
    private int tuangouNum;
    /**
     * tuangouPrice is a long while price and discountPrice are int; its text form lives separately
     * in tuangouPriceStr.
     */
    private long tuangouPrice;
    private String tuangouPriceStr;

    public int getTuangouNum() {
        return tuangouNum;
    }

    public void setTuangouNum(int tuangouNum) {
        this.tuangouNum = tuangouNum;
    }

    public long getTuangouPrice() {
        return tuangouPrice;
    }

    public void setTuangouPrice(long tuangouPrice) {
        this.tuangouPrice = tuangouPrice;
    }

    public String getTuangouPriceStr() {
        if (null == tuangouPriceStr) {
            return "";
        }
        return tuangouPriceStr;
    }

    public void setTuangouPriceStr(String tuangouPriceStr) {
        this.tuangouPriceStr = null == tuangouPriceStr ? "" : tuangouPriceStr;
    }

    public boolean isTuanGou(){
            // Only the exact value 1 counts: a tuangouNum of 0 (the default) or of 2 both give
            // false.
            if (getTuangouNum()==1){
                return true;
            }
            return  false;

    }
}
