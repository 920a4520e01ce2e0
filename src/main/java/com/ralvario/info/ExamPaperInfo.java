/*
 * Describes one exam paper for a list screen: price, timing, subject, type and progress counts,
 * plus Y/N flags read through boolean helpers. It extends the adapter library's expandable node
 * but reports no children, so it shows as a leaf row. String getters and setters both turn null
 * into an empty string, which lets the flag checks call equals without a null check. The nested
 * paper type is handled differently: its getter hands back a fresh default object when none is
 * set.
 */
package com.ralvario.info;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ExamPaperInfo extends BaseExpandNode {
    private int id;// ": 100, (Int 主键试卷id)

    private String accessId;// : "", (String accessId)
    private String name;// : "", (String 卷名)
    private String shortName;// : "", (String 短名称)
    private int trainType;// : 1, (Integer 类别：线上套卷（高频考题/冲刺模拟/拓展练习）1/线下历年真题 2）
    private int restTime;// : 0, (Int 休息时间（分钟）)
    private int duration;// : 0, (Int 考试时长（分钟）)
    private long price;// : 0, (Number 价格，单位：分)
    private long discountPrice;// : 0, (Number 优惠价格)
    private String subjectCode;// : "", (String 小类编号（12位）)
    private String sectionCode;// : "", (String 分类编号（8位）)
    private String bannerUrl;// : "", (String 封面图地址)
    private int tcId;// : 0, (Int 老师id)
    private int paperShitiType;// : 0  (Int 试卷题型类别 4：自由组卷)
    private int testPaperLogId;// : 0，试卷日志id

    private int exerciseNum;// : 0, 练习数
    private int accuracy;// : 0, 正确率

    /**
     * These two counts are package-private rather than private, so classes in this package can
     * read or change them without the accessors; nothing checks that workedShitiNum stays at or
     * below shitiNum.
     */
    int shitiNum;// : 0, 试题数
    int workedShitiNum;// : 0, 作答试题数

    /**
     * May stay null when no type was supplied; read it through getPaperType, which substitutes a
     * default object.
     */
    private ExamPaperType paperType; // : 0, 试卷类型

    private String courseDiscountPriceYuanStr;// : 0   Float yuan

    private String stuSpecial;// : "N", 是否来源学生班级试卷 Y:是 N:不是，默认N

    private String paperOpenAnalysis;// : "Y", 是否需要开放解析 Y:是 N:不是，默认N

    private String paperTypeName;// : "", 试卷类型名称
    private String paperShitiTypeName;// : "", 试卷试题类型名称
    private String priceYuanStr;// : "", Float yuan
    private String trainTypeName;// : "自由组卷", trainTypeName
    private String subjectName;// : "", 科目名称
    private String worked;// : "", 开始做题/继续做题
    private String necessary;// : "N",  是否超级刷题：Y自主卷/N非自主卷


    /**
     * Only an exact, case-sensitive "Y" counts, so "y", "N" or a missing value all give false.
     */
    public boolean isStudent() {
        return getStuSpecial().equals("Y");
    }

    /**
     * Unlike isStudent and isNecessary, a missing or empty value gives true here, so a paper
     * without this field is treated as having analysis open; only a non-empty value other than "Y"
     * turns it off.
     */
    public boolean isOpenAnalysis() {
        if(TextUtils.isEmpty(getPaperOpenAnalysis())){
            return true;
        }
        return getPaperOpenAnalysis().equals("Y");
    }

    /**
     * A missing value reads as an empty string and so gives false.
     */
    public boolean isNecessary() {
        return getNecessary().equals("Y");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Every String accessor in this class follows this pattern: the getter returns an empty string
     * in place of null, and the setter stores an empty string in place of null, so the field stays
     * null only until its setter has run.
     */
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

    /**
     * Stored as given with no range check; callers compare against the codes listed on the field.
     */
    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Kept as a whole number of the smallest currency unit; the yuan strings further down are
     * separate fields and are not derived from this value.
     */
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

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getPaperShitiType() {
        return paperShitiType;
    }

    public void setPaperShitiType(int paperShitiType) {
        this.paperShitiType = paperShitiType;
    }


    public String getStuSpecial() {
        return stuSpecial == null ? "" : stuSpecial;
    }

    public void setStuSpecial(String stuSpecial) {
        this.stuSpecial = stuSpecial == null ? "" : stuSpecial;
    }

    public String getPaperOpenAnalysis() {
        return paperOpenAnalysis == null ? "" : paperOpenAnalysis;
    }

    public void setPaperOpenAnalysis(String paperOpenAnalysis) {
        this.paperOpenAnalysis = paperOpenAnalysis == null ? "" : paperOpenAnalysis;
    }

    public int getExerciseNum() {
        return exerciseNum;
    }

    public void setExerciseNum(int exerciseNum) {
        this.exerciseNum = exerciseNum;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public String getPaperShitiTypeName() {
        return paperShitiTypeName == null ? "" : paperShitiTypeName;
    }

    public void setPaperShitiTypeName(String paperShitiTypeName) {
        this.paperShitiTypeName = paperShitiTypeName == null ? "" : paperShitiTypeName;
    }

    public String getPaperTypeName() {
        return paperTypeName == null ? "" : paperTypeName;
    }

    public void setPaperTypeName(String paperTypeName) {
        this.paperTypeName = paperTypeName == null ? "" : paperTypeName;
    }

    public String getCourseDiscountPriceYuanStr() {
        return courseDiscountPriceYuanStr == null ? "" : courseDiscountPriceYuanStr;
    }

    public void setCourseDiscountPriceYuanStr(String courseDiscountPriceYuanStr) {
        this.courseDiscountPriceYuanStr = courseDiscountPriceYuanStr == null ? "" : courseDiscountPriceYuanStr;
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

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName == null ? "" : subjectName;
    }

    public String getWorked() {
        return worked == null ? "" : worked;
    }

    public void setWorked(String worked) {
        this.worked = worked == null ? "" : worked;
    }

    /**
     * Stays 0 until a log id is set, so 0 is what a caller sees for a paper with no log.
     */
    public int getTestPaperLogId() {
        return testPaperLogId;
    }

    public void setTestPaperLogId(int testPaperLogId) {
        this.testPaperLogId = testPaperLogId;
    }

    public String getNecessary() {
        return necessary == null ? "" : necessary;
    }

    public void setNecessary(String necessary) {
        this.necessary = necessary == null ? "" : necessary;
    }

    /**
     * A missing type yields a new ExamPaperType on every call, and it is not stored, so changes
     * made to the returned object are lost and two calls give two different objects.
     */
    public ExamPaperType getPaperType() {
        return paperType == null ? new ExamPaperType() : paperType;
    }

    /**
     * Accepts null, unlike the String setters; the getter covers that case.
     */
    public void setPaperType(ExamPaperType paperType) {
        this.paperType = paperType;
    }

    public int getShitiNum() {
        return shitiNum;
    }

    public void setShitiNum(int shitiNum) {
        this.shitiNum = shitiNum;
    }

    public int getWorkedShitiNum() {
        return workedShitiNum;
    }

    public void setWorkedShitiNum(int workedShitiNum) {
        this.workedShitiNum = workedShitiNum;
    }

    /**
     * Returning null rather than a list means this node carries no child nodes, so expanding it in
     * the adapter has nothing to show.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
