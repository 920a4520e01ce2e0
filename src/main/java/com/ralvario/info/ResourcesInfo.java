/*
 * Holds one course entry for an expandable node list, extending BaseExpandNode. Every String field
 * reads back as "" when unset, and its setter stores "" in place of null. That lets isVideo,
 * isLive and isHasTrainPlan call equals on the getters with no null check. userViewLog and the int
 * fields have no such default. The node offers no child nodes of its own.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ResourcesInfo extends BaseExpandNode {

    private int skuId;
    private int courseId;
    private int courseItemId;
    private int productId;
    private String userResExtType;
    private String courseName;
    private String courseType; //课程类型：Video:录播课； Live:直播课
    private String expireTime;
    private int studyProgress;
    /**
     * Not defaulted: unlike the string getters, getUserViewLog returns null until a value is set.
     */
    private UserViewLogInfo userViewLog;
    private String hasTrainPlan;
    private String trainPlanClassifyId;

    /**
     * The match is exact and case-sensitive, so "video" gives false. A courseType that was never
     * set reads as "" and also gives false.
     */
    public boolean isVideo(){
        return getCourseType().equals("Video");
    }

    /**
     * A course whose type is neither "Live" nor "Video", including an unset one, makes both isLive
     * and isVideo false.
     */
    public boolean isLive(){
        return getCourseType().equals("Live");
    }

    /**
     * Only the exact string "Y" counts as true. "N", "y" or an unset value (read as "") all give
     * false.
     */
    public boolean isHasTrainPlan(){
        return getHasTrainPlan().equals("Y");
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseItemId() {
        return courseItemId;
    }

    public void setCourseItemId(int courseItemId) {
        this.courseItemId = courseItemId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getUserResExtType() {
        return userResExtType == null ? "" : userResExtType;
    }

    public void setUserResExtType(String userResExtType) {
        this.userResExtType = userResExtType == null ? "" : userResExtType;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName == null ? "" : courseName;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime == null ? "" : expireTime;
    }

    public UserViewLogInfo getUserViewLog() {
        return userViewLog;
    }

    public void setUserViewLog(UserViewLogInfo userViewLog) {
        this.userViewLog = userViewLog;
    }

    public String getHasTrainPlan() {
        return hasTrainPlan == null ? "" : hasTrainPlan;
    }

    public void setHasTrainPlan(String hasTrainPlan) {
        this.hasTrainPlan = hasTrainPlan == null ? "" : hasTrainPlan;
    }

    public String getTrainPlanClassifyId() {
        return trainPlanClassifyId == null ? "" : trainPlanClassifyId;
    }

    public void setTrainPlanClassifyId(String trainPlanClassifyId) {
        this.trainPlanClassifyId = trainPlanClassifyId == null ? "" : trainPlanClassifyId;
    }

    /**
     * Returned exactly as stored; nothing here limits it to a range.
     */
    public int getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(int studyProgress) {
        this.studyProgress = studyProgress;
    }

    public String getCourseType() {
        return courseType == null ? "" : courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType == null ? "" : courseType;
    }

    /**
     * Returns null rather than an empty list, so code that walks child nodes must handle null.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
