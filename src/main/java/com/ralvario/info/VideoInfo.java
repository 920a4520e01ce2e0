/*
 * Describes one video course for the course lists: names, banner, teachers, price in fen beside
 * server-made display strings, group-buy and purchase flags, view counts and the learner's
 * last-view and study records. String getters give "" for null and the teacher list is created on
 * first use, so list code can read fields without null checks, except through getStuViewLog.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频课程（培训班）的一项。价格以分计，*Str 为服务端给好的显示串。
 * 作为列表节点放进 BaseNodeAdapter，没有子节点。
 */
public class VideoInfo extends BaseExpandNode {
    /**
     * Course id; 0 when the data carried none, since it is a primitive.
     */
    private int id;
    private String name;
    private String subjectName;
    private String bannerUrl;
    private String teacherName;
    /**
     * 老师信息列表
     */
    private ArrayList<TeacherDetailsInfo> teacherList;
    /**
     * 销售价（实际付款价）
     */
    private long discountPrice;
    /**
     * Display form of discountPrice prepared by the server; nothing here formats it or checks that
     * the two agree.
     */
    private String discountPriceStr;
    /**
     * 销售价（元）
     */
    private String courseDiscountPriceYuanStr;
    /**
     * 团购：1 为团购课程
     */
    private int tuangouNum;
    /**
     * Returned whether or not isTuanGou is true; callers choose when to show it.
     */
    private String tuangouPriceStr;
    /**
     * 是否学员专用：Y是N否
     */
    private String stuSpecial;
    /**
     * 是否购买：Y是N否
     */
    private String hasBuy;
    /**
     * 观看数
     */
    private String viewNum;
    /**
     * 虚拟观看数
     */
    private String virtViewNum;
    /**
     * 总课时
     */
    private String videoDurationStr;
    /**
     * Creation time kept as a ready-made string; it is never parsed here.
     */
    private String createTimeStr;
    /**
     * 最后观看记录
     */
    private StuViewLogInfo stuViewLog;
    /**
     * 学习记录
     */
    private StuStudyLog stuStudyLog;

    @Override
    public List<BaseNode> getChildNode() {
        // Null tells the node adapter there are no children, so the item never expands into
        // sub-rows.
        return null;
    }

    /**
     * Only a tuangouNum of exactly 1 gives true.
     */
    public boolean isTuanGou() {
        // Reads through the getter; a tuangouNum of 2 or 0 both give false.
        return getTuangouNum() == 1;
    }

    /**
     * Only an exact "Y" counts as bought; a missing value gives false.
     */
    public boolean isBuy() {
        // equals is called on getHasBuy(), which is never null, so a missing hasBuy cannot throw;
        // a lower-case "y" also gives false.
        return getHasBuy().equals("Y");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<TeacherDetailsInfo> getTeacherList() {
        if (teacherList == null) {
            // Stored, not just returned, so teachers added to the returned list stay with this
            // course.
            teacherList = new ArrayList<>();
        }
        return teacherList;
    }

    public void setTeacherList(ArrayList<TeacherDetailsInfo> teacherList) {
        this.teacherList = teacherList;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        // In fen: 9900 stands for 99.00 yuan; the yuan text is courseDiscountPriceYuanStr.
        this.discountPrice = discountPrice;
    }

    public String getDiscountPriceStr() {
        return discountPriceStr == null ? "" : discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr;
    }

    public String getCourseDiscountPriceYuanStr() {
        return courseDiscountPriceYuanStr == null ? "" : courseDiscountPriceYuanStr;
    }

    public void setCourseDiscountPriceYuanStr(String courseDiscountPriceYuanStr) {
        this.courseDiscountPriceYuanStr = courseDiscountPriceYuanStr;
    }

    public int getTuangouNum() {
        return tuangouNum;
    }

    public void setTuangouNum(int tuangouNum) {
        this.tuangouNum = tuangouNum;
    }

    public String getTuangouPriceStr() {
        return tuangouPriceStr == null ? "" : tuangouPriceStr;
    }

    public void setTuangouPriceStr(String tuangouPriceStr) {
        this.tuangouPriceStr = tuangouPriceStr;
    }

    public String getStuSpecial() {
        // A Y/N flag as text; unlike hasBuy it has no boolean helper, so callers compare the
        // string themselves.
        return stuSpecial == null ? "" : stuSpecial;
    }

    public void setStuSpecial(String stuSpecial) {
        this.stuSpecial = stuSpecial;
    }

    public String getHasBuy() {
        return hasBuy == null ? "" : hasBuy;
    }

    public void setHasBuy(String hasBuy) {
        this.hasBuy = hasBuy;
    }

    public String getViewNum() {
        return viewNum == null ? "" : viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getVirtViewNum() {
        // Kept apart from viewNum; both are strings and nothing here adds or compares them.
        return virtViewNum == null ? "" : virtViewNum;
    }

    public void setVirtViewNum(String virtViewNum) {
        this.virtViewNum = virtViewNum;
    }

    public String getVideoDurationStr() {
        return videoDurationStr == null ? "" : videoDurationStr;
    }

    public void setVideoDurationStr(String videoDurationStr) {
        this.videoDurationStr = videoDurationStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr == null ? "" : createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /**
     * Returned as stored, so it may be null; callers check for null or a video id of 0.
     */
    public StuViewLogInfo getStuViewLog() {
        return stuViewLog;
    }

    public void setStuViewLog(StuViewLogInfo stuViewLog) {
        this.stuViewLog = stuViewLog;
    }

    /**
     * When unset a new empty StuStudyLog is returned (not stored), so the rate reads as 0.
     */
    public StuStudyLog getStuStudyLog() {
        // The default is a fresh object on each call, so anything set on it while stuStudyLog is
        // null is lost; call setStuStudyLog to keep a log.
        return stuStudyLog == null ? new StuStudyLog() : stuStudyLog;
    }

    public void setStuStudyLog(StuStudyLog stuStudyLog) {
        this.stuStudyLog = stuStudyLog;
    }
}
