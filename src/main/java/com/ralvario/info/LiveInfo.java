/*
 * Describes one training class as a node for an expandable adapter list. It carries names,
 * schedule and status strings, prices with their display strings, counts kept as strings, teacher
 * data, a catalog of lesson hours, a study log and the most recent live session. String getters
 * map null to "" and String setters store "" for null, which lets each status and Y/N helper call
 * equals on the getter's result without a null check. The status helpers match openLessonStatus
 * against Living, Completed or Expect, and each Y/N helper reads its own flag field. isLive
 * instead asks the held ZhiboInfo and answers false when none is set.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the library's expandable node type, but getChildNode returns null, so the node offers no
 * children of its own even though it holds a catalog in courseHourList.
 */
public class LiveInfo extends BaseExpandNode {

    /**
     * 主键ID
     */
    private int id;
    /**
     * Handled like the other text fields: the getter returns "" for null and the setter stores ""
     * for null.
     */
    private String accessId;
    /**
     * 培训班名称
     */
    private String name;
    /**
     * 培训班简称
     */
    private String shortName;
    /**
     * 培训期次
     */
    private int tcId;
    /**
     * 培训项目期次
     */
    private int planId;
    /**
     * 学期类型
     */
    private int termType;
    /**
     * 直播课状态(Expect:待直播,Living:直播中,Completed:已直播)
     */
    private String openLessonStatus;
    /**
     * 直播课时间
     */
    private String openLessonTimeStr;
    /**
     * 培训类型
     */
    private int trainType;
    /**
     * 原价
     */
    private long price;
    /**
     * 销售价（实际付款价）
     */
    private long discountPrice;
    /**
     * 原价对应的显示串
     */
    private String priceStr;
    /**
     * 销售价对应的显示串
     */
    private String discountPriceStr;
    /**
     * 培训班学科代码
     */
    private String subjectCode;
    /**
     * 课程标题（亮点信息）
     */
    private String title;
    /**
     * 观看数
     */
    private String viewNum;
    /**
     * 虚拟观看数
     */
    private String virtViewNum;
    /**
     * 购买数
     */
    private String saleNum;
    /**
     * 虚拟购买数
     */
    private String virtSaleNum;
    /**
     * Banner
     */
    private String bannerUrl;
    /**
     * 开课日期
     */
    private String openDateStr;
    /**
     * 结课日期
     */
    private String closeDateStr;
    /**
     * 老师ID列表
     */
    private ArrayList<Integer> teacherIds;
    /**
     * 老师ID
     */
    private String teacherId;
    /**
     * 是否可以预约：Y是N否
     */
    private String appoint;
    /**
     * 老师名字
     */
    private String teacherName;
    /**
     * 学期类型名字
     */
    private String termTypeName;
    /**
     * 培训类型名字
     */
    private String trainTypeName;
    /**
     * 科目名字
     */
    private String subjectName;
    /**
     * 课程小节名称
     */
    private String sectionName;
    /**
     * 老师信息列表
     */
    private ArrayList<LiveTeacherInfo> teacherInfoList;
    /**
     * Plain int with only a getter and setter; it is 0 when never set, and no helper in this class
     * reads it.
     */
    private int timeLimit;
    /**
     * 过期时间
     */
    private String expireTimeStr;
    /**
     * 是否关联培训计划：Y是N否
     */
    private String hasTrainPlan;
    /**
     * 是否可以预约：Y是N否
     */
    private String hasAppoint;
    /**
     * 直播信息
     */
    private ZhiboInfo recentZhiboInfo;
    /**
     * 当前培训班下的目录结构
     */
    private ArrayList<LiveCatalogInfo> courseHourList = new ArrayList<>();
    /**
     * 学习记录
     */
    private StuStudyLog stuStudyLog;
    /**
     * 是否购买：Y是N否
     */
    private String hasBuy;


    /**
     * Only an exact "Y" gives true; "N", a lowercase "y" and an unset field all give false.
     */
    public boolean isHasTrainPlan(){
        //是否关联培训计划：Y是N否
        return getHasTrainPlan().equals("Y");
    }

    /**
     * Reads hasAppoint, while isOpenAppoint reads the separate appoint field, so the two helpers
     * can disagree when the data sets only one of them.
     */
    public boolean isHasAppoint(){
        //是否可以预约：Y是N否
        return getHasAppoint().equals("Y");
    }

    /**
     * Status matching is exact and case-sensitive. An unset status becomes "", which makes this
     * helper and the next two all return false.
     */
    public boolean isOpenLive(){
        //直播课状态(Expect:待直播,Living:直播中,Completed:已直播)
        return getOpenLessonStatus().equals("Living");
    }

    /**
     * True only for the exact string "Completed" in openLessonStatus; "Living" and "Expect" give
     * false.
     */
    public boolean isOpenPlayBack(){
        //直播课状态(Expect:待直播,Living:直播中,Completed:已直播)
        return getOpenLessonStatus().equals("Completed");
    }

    /**
     * True only for the exact string "Expect"; together with the two helpers above, at most one of
     * the three is true for any status value.
     */
    public boolean isOpenExpect(){
        //直播课状态(Expect:待直播,Living:直播中,Completed:已直播)
        return getOpenLessonStatus().equals("Expect");
    }

    /**
     * Uses appoint, not hasAppoint; see isHasAppoint for how the two fields differ.
     */
    public boolean isOpenAppoint(){
        //是否可以预约Y/N
        return getAppoint().equals("Y");
    }

    /**
     * Unlike the string-based helpers, the object read here can be null because getRecentZhiboInfo
     * does no null substitution, hence the explicit check.
     */
    public boolean isLive(){
        //最近的直播是否正在直播
        if(getRecentZhiboInfo()==null){
            // A class with no recent live session counts as not live.
            return false;
        }else {
            // Calls the getter a second time, and the answer comes entirely from
            // ZhiboInfo.isLiving.
            return getRecentZhiboInfo().isLiving();
        }
    }

    public boolean isBuy(){
        //是否购买：Y是N否
        return getHasBuy().equals("Y");
    }

    /**
     * Returns null, not courseHourList or an empty list, so this node reports no children even
     * when the catalog holds entries.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns "" rather than null when the field was never set through the setter.
     */
    public String getAccessId() {
        return accessId==null?"":accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId==null?"":accessId;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name==null?"":name;
    }

    public String getShortName() {
        return shortName==null?"":shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName==null?"":shortName;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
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

    public String getPriceStr() {
        return priceStr==null?"":priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr==null?"":priceStr;
    }

    public String getDiscountPriceStr() {
        return discountPriceStr==null?"":discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr==null?"":discountPriceStr;
    }

    public String getSubjectCode() {
        return subjectCode==null?"":subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode==null?"":subjectCode;
    }

    public String getBannerUrl() {
        return bannerUrl==null?"":bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl==null?"":bannerUrl;
    }

    /**
     * Counts are read and written as strings, so any arithmetic needs parsing by the caller, and
     * an unset count reads as "" rather than "0".
     */
    public String getViewNum() {
        return viewNum==null?"":viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum==null?"":viewNum;
    }

    /**
     * Kept apart from viewNum; nothing here combines the real and virtual counts.
     */
    public String getVirtViewNum() {
        return virtViewNum==null?"":virtViewNum;
    }

    public void setVirtViewNum(String virtViewNum) {
        this.virtViewNum = virtViewNum==null?"":virtViewNum;
    }

    public String getSaleNum() {
        return saleNum==null?"":saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum==null?"":saleNum;
    }

    public String getVirtSaleNum() {
        return virtSaleNum==null?"":virtSaleNum;
    }

    public void setVirtSaleNum(String virtSaleNum) {
        this.virtSaleNum = virtSaleNum==null?"":virtSaleNum;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title==null?"":title;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getTermType() {
        return termType;
    }

    public void setTermType(int termType) {
        this.termType = termType;
    }

    public String getOpenDateStr() {
        return openDateStr==null?"":openDateStr;
    }

    public void setOpenDateStr(String openDateStr) {
        this.openDateStr = openDateStr==null?"":openDateStr;
    }

    public String getCloseDateStr() {
        return closeDateStr==null?"":closeDateStr;
    }

    public void setCloseDateStr(String closeDateStr) {
        this.closeDateStr = closeDateStr==null?"":closeDateStr;
    }

    /**
     * Creates the list on first read of a null field and stores it, so additions made through the
     * returned list are kept.
     */
    public ArrayList<Integer> getTeacherIds() {
        if(teacherIds==null){
            teacherIds=new ArrayList<>();
        }
        return teacherIds;
    }

    /**
     * Stores the list as passed; a null here becomes a new empty list on the next getTeacherIds
     * call.
     */
    public void setTeacherIds(ArrayList<Integer> teacherIds) {
        this.teacherIds = teacherIds;
    }

    public String getAppoint() {
        return appoint==null?"":appoint;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint==null?"":appoint;
    }

    /**
     * Returns the field as it is, possibly null; isLive checks for that before calling into it.
     */
    public ZhiboInfo getRecentZhiboInfo() {
        return recentZhiboInfo;
    }

    public void setRecentZhiboInfo(ZhiboInfo recentZhiboInfo) {
        this.recentZhiboInfo = recentZhiboInfo;
    }

    public String getTeacherId() {
        return teacherId==null?"":teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId==null?"":teacherId;
    }

    public String getTermTypeName() {
        return termTypeName==null?"":termTypeName;
    }

    public void setTermTypeName(String termTypeName) {
        this.termTypeName = termTypeName==null?"":termTypeName;
    }

    public String getTeacherName() {
        return teacherName==null?"":teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName==null?"":teacherName;
    }

    public String getTrainTypeName() {
        return trainTypeName==null?"":trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName==null?"":trainTypeName;
    }

    public String getSubjectName() {
        return subjectName==null?"":subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName==null?"":subjectName;
    }

    public String getSectionName() {
        return sectionName==null?"":sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName==null?"":sectionName;
    }

    /**
     * Lazily replaces a null catalog, including one set to null through the setter, with an empty
     * list that stays in the field.
     */
    public ArrayList<LiveCatalogInfo> getCourseHourList() {
        if(courseHourList==null){
            courseHourList=new ArrayList<>();
        }
        return courseHourList;
    }

    public void setCourseHourList(ArrayList<LiveCatalogInfo> courseHourList) {
        this.courseHourList = courseHourList;
    }

    public String getOpenLessonStatus() {
        return openLessonStatus==null?"":openLessonStatus;
    }

    public void setOpenLessonStatus(String openLessonStatus) {
        this.openLessonStatus = openLessonStatus==null?"":openLessonStatus;
    }

    /**
     * May return null; unlike the study-log getter in LiveNewInfo, there is no placeholder object.
     */
    public StuStudyLog getStuStudyLog() {
        return stuStudyLog;
    }

    public void setStuStudyLog(StuStudyLog stuStudyLog) {
        this.stuStudyLog = stuStudyLog;
    }

    public String getHasBuy() {
        return hasBuy==null?"":hasBuy;
    }

    public void setHasBuy(String hasBuy) {
        this.hasBuy = hasBuy==null?"":hasBuy;
    }

    public String getOpenLessonTimeStr() {
        return openLessonTimeStr==null?"":openLessonTimeStr;
    }

    public void setOpenLessonTimeStr(String openLessonTimeStr) {
        this.openLessonTimeStr = openLessonTimeStr==null?"":openLessonTimeStr;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * Same lazy creation as the other list getters: the new empty list is stored, so later calls
     * return the same object.
     */
    public ArrayList<LiveTeacherInfo> getTeacherInfoList() {
        if(teacherInfoList==null){
            teacherInfoList=new ArrayList<>();
        }
        return teacherInfoList;
    }

    public void setTeacherInfoList(ArrayList<LiveTeacherInfo> teacherInfoList) {
        this.teacherInfoList = teacherInfoList;
    }

    public String getExpireTimeStr() {
        return expireTimeStr==null?"":expireTimeStr;
    }

    public void setExpireTimeStr(String expireTimeStr) {
        this.expireTimeStr = expireTimeStr==null?"":expireTimeStr;
    }

    public String getHasTrainPlan() {
        return hasTrainPlan==null?"":hasTrainPlan;
    }

    public void setHasTrainPlan(String hasTrainPlan) {
        this.hasTrainPlan = hasTrainPlan==null?"":hasTrainPlan;
    }

    public String getHasAppoint() {
        return hasAppoint==null?"":hasAppoint;
    }

    public void setHasAppoint(String hasAppoint) {
        this.hasAppoint = hasAppoint==null?"":hasAppoint;
    }


}
