/*
 * Holds the details of one video course as flat fields with getters and setters, plus one derived
 * check, isStuSpecial, and two nested objects for the student's view log and study log. Each
 * String getter and setter turns null into an empty string, numeric fields default to 0, and the
 * two nested objects are stored as given. Several values exist both as a number and as a
 * separately set String, and the class never derives one from the other.
 */
package com.ralvario.info;

public class VideoCourseDetailsInfo {
    /**
     * Fields are package-private, so code in the same package can assign null directly; the String
     * getters still return "" in that case.
     */
    int id;//主键id
    String accessId;//访问ID

    /**
     * name and shortName are stored separately; getShortName does not fall back to name when
     * empty.
     */
    String name;//课程名称
    String shortName;//课程简称

    /*
    班型
     */
    int trainType;

    /**
     * kword and keyword are two distinct fields with their own accessors; setting one leaves the
     * other unchanged.
     */
    String kword;//关键字
    String recommend;//是否热推
    String showInList;//是否在手机端显示
    long duration;//时长

    /**
     * Prices are long while discount and commRate are double; the class does no arithmetic on any
     * of them, so any relation between price, discountPrice and discount is up to whoever fills
     * them.
     */
    long price;//价格
    long discountPrice;//优惠价格
    double discount;//折扣
    double commRate;//佣金比例
    /*
    科目
     */
    String subjectCode;
    /**
     * subjectName, subjectfrontName, parentSubjectName, firstParentSubjectName, topSubjectName and
     * topSubjectfrontName are six independent strings; none is computed from subjectCode or from
     * each other.
     */
    String subjectName;

    String subjectfrontName;
    /*
    分期类型
     */
    String sectionCode;

    /**
     * A single String that reads as "" when unset, so a caller checking for an image should test
     * for empty rather than null.
     */
    String bannerUrl;//轮播图列表配图

    String editorId;//编辑id
    String src;//数据来源
    String stuSpecial;//同学专属购 Y-是
    String remark;//备注

    /**
     * These counts are Strings, not numbers, and read back as "" when unset; Integer.parseInt on
     * "" throws NumberFormatException, so check for empty before parsing.
     */
    String viewNum;//观看人数
    String virtViewNum;//虚拟观看人数
    String saleNum;//销售数量
    String virtSaleNum;//虚拟销售数量
    /**
     * Being a String, priority compares as text, so "10" sorts before "9" unless the caller parses
     * it first.
     */
    String priority;//优先级
    /**
     * checkState and onState have no boolean helper; callers compare the raw string, where ""
     * means unset.
     */
    String checkState;//审核状态
    String onState;//是否上下架状态

    String title;//主题
    String keyword;//关键字
    String descp;//摘要内容

    String teacherHeadImg;//头像url

    StuStudyLog stuStudyLog;

    /**
     * True only when stuSpecial is exactly "Y", case-sensitive; unset or any other value gives
     * false without throwing.
     */
    public boolean isStuSpecial(){
        return getStuSpecial().equals("Y");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccessId() {
        return accessId == null ? "" : accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId == null ? "" : accessId;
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

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getKword() {
        return kword == null ? "" : kword;
    }

    public void setKword(String kword) {
        this.kword = kword == null ? "" : kword;
    }

    /**
     * Unlike stuSpecial, recommend and showInList have no boolean helper; callers compare the raw
     * string, which is "" when unset.
     */
    public String getRecommend() {
        return recommend == null ? "" : recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend == null ? "" : recommend;
    }

    public String getShowInList() {
        return showInList == null ? "" : showInList;
    }

    public void setShowInList(String showInList) {
        this.showInList = showInList == null ? "" : showInList;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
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

    /**
     * Plain double with no range check or rounding in this class.
     */
    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getCommRate() {
        return commRate;
    }

    public void setCommRate(double commRate) {
        this.commRate = commRate;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName == null ? "" : subjectName;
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

    public String getEditorId() {
        return editorId == null ? "" : editorId;
    }

    public void setEditorId(String editorId) {
        this.editorId = editorId == null ? "" : editorId;
    }

    public String getSrc() {
        return src == null ? "" : src;
    }

    public void setSrc(String src) {
        this.src = src == null ? "" : src;
    }

    public String getStuSpecial() {
        return stuSpecial == null ? "" : stuSpecial;
    }

    public void setStuSpecial(String stuSpecial) {
        this.stuSpecial = stuSpecial == null ? "" : stuSpecial;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public String getViewNum() {
        return viewNum == null ? "" : viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum == null ? "" : viewNum;
    }

    public String getVirtViewNum() {
        return virtViewNum == null ? "" : virtViewNum;
    }

    public void setVirtViewNum(String virtViewNum) {
        this.virtViewNum = virtViewNum == null ? "" : virtViewNum;
    }

    public String getSaleNum() {
        return saleNum == null ? "" : saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum == null ? "" : saleNum;
    }

    public String getVirtSaleNum() {
        return virtSaleNum == null ? "" : virtSaleNum;
    }

    public void setVirtSaleNum(String virtSaleNum) {
        this.virtSaleNum = virtSaleNum == null ? "" : virtSaleNum;
    }

    public String getPriority() {
        return priority == null ? "" : priority;
    }

    public void setPriority(String priority) {
        this.priority = priority == null ? "" : priority;
    }

    public String getCheckState() {
        return checkState == null ? "" : checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState == null ? "" : checkState;
    }

    public String getOnState() {
        return onState == null ? "" : onState;
    }

    public void setOnState(String onState) {
        this.onState = onState == null ? "" : onState;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    public String getDescp() {
        return descp == null ? "" : descp;
    }

    public void setDescp(String descp) {
        this.descp = descp == null ? "" : descp;
    }

    /**
     * May return null: the field starts null and the setter stores null as given.
     */
    public VideoLastInfo getStuViewLog() {
        return stuViewLog;
    }

    public void setStuViewLog(VideoLastInfo stuViewLog) {
        this.stuViewLog = stuViewLog;
    }

    VideoLastInfo stuViewLog;

    /**
     * Like getStuViewLog, returns null until a study log is set.
     */
    public StuStudyLog getStuStudyLog() {
        return stuStudyLog;
    }

    public void setStuStudyLog(StuStudyLog stuStudyLog) {
        this.stuStudyLog = stuStudyLog;
    }

    /**
     * timeLimit and the fields after it sit next to their accessors but follow the same rule as
     * the ones above: a null String is stored and returned as "".
     */
    String timeLimit;

    public String getTimeLimit() {
        return timeLimit == null ? "" : timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit == null ? "" : timeLimit;
    }

    /**
     * durationStr is not formatted from duration; the caller must set both.
     */
    String durationStr;

    public String getDurationStr() {
        return durationStr == null ? "" : durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr == null ? "" : durationStr;
    }

    String termTypeName;

    public String getTermTypeName() {
        return termTypeName == null ? "" : termTypeName;
    }

    public void setTermTypeName(String termTypeName) {
        this.termTypeName = termTypeName == null ? "" : termTypeName;
    }

    /**
     * commRateStr is a separate string; setCommRate does not update it.
     */
    String commRateStr;

    public String getCommRateStr() {
        return commRateStr == null ? "" : commRateStr;
    }

    public void setCommRateStr(String commRateStr) {
        this.commRateStr = commRateStr == null ? "" : commRateStr;
    }

    /**
     * Same pairing as priceYuanStr, but for discountPrice; neither setter touches the other field.
     */
    String courseDiscountPriceYuanStr;

    public String getCourseDiscountPriceYuanStr() {
        return courseDiscountPriceYuanStr == null ? "" : courseDiscountPriceYuanStr;
    }

    public void setCourseDiscountPriceYuanStr(String courseDiscountPriceYuanStr) {
        this.courseDiscountPriceYuanStr = courseDiscountPriceYuanStr == null ? "" : courseDiscountPriceYuanStr;
    }

    String firstParentSubjectName;

    public String getFirstParentSubjectName() {
        return firstParentSubjectName == null ? "" : firstParentSubjectName;
    }

    public void setFirstParentSubjectName(String firstParentSubjectName) {
        this.firstParentSubjectName = firstParentSubjectName == null ? "" : firstParentSubjectName;
    }

    String topSubjectName;

    public String getTopSubjectName() {
        return topSubjectName == null ? "" : topSubjectName;
    }

    public void setTopSubjectName(String topSubjectName) {
        this.topSubjectName = topSubjectName == null ? "" : topSubjectName;
    }

    String topSubjectfrontName;

    public String getTopSubjectfrontName() {
        return topSubjectfrontName == null ? "" : topSubjectfrontName;
    }

    public void setTopSubjectfrontName(String topSubjectfrontName) {
        this.topSubjectfrontName = topSubjectfrontName == null ? "" : topSubjectfrontName;
    }

    public String getSubjectfrontName() {
        return subjectfrontName == null ? "" : subjectfrontName;
    }

    public void setSubjectfrontName(String subjectfrontName) {
        this.subjectfrontName = subjectfrontName == null ? "" : subjectfrontName;
    }

    /**
     * trainTypeName is set separately from the int trainType; changing one does not update the
     * other.
     */
    String trainTypeName;

    public String getTrainTypeName() {
        return trainTypeName == null ? "" : trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName == null ? "" : trainTypeName;
    }

    /**
     * priceYuanStr is independent of price; no conversion between the long and this string happens
     * in this class.
     */
    String priceYuanStr;

    public String getPriceYuanStr() {
        return priceYuanStr == null ? "" : priceYuanStr;
    }

    public void setPriceYuanStr(String priceYuanStr) {
        this.priceYuanStr = priceYuanStr == null ? "" : priceYuanStr;
    }

    String parentSubjectName;

    public String getParentSubjectName() {
        return parentSubjectName == null ? "" : parentSubjectName;
    }

    public void setParentSubjectName(String parentSubjectName) {
        this.parentSubjectName = parentSubjectName == null ? "" : parentSubjectName;
    }

    /**
     * Like the other text fields, reads as "" when never set, so test for empty before loading an
     * image from it.
     */
    public String getTeacherHeadImg() {
        return teacherHeadImg == null ? "" : teacherHeadImg;
    }

    public void setTeacherHeadImg(String teacherHeadImg) {
        this.teacherHeadImg = teacherHeadImg == null ? "" : teacherHeadImg;
    }
}
