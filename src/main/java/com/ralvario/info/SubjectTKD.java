/*
 * Holds one configuration record keyed by subject code and training type. Besides the key it has
 * text fields for a title, keyword and description, several contact and channel strings, a status,
 * a creation time, and the display names of the type and subject. Values go in through the setters
 * and come out through the getters with no checks or conversion. String getters return "" for null
 * while the setters keep null as given, and the two int fields default to 0.
 */
package com.ralvario.info;

public class SubjectTKD {

    private int id;
    private String subjectCode;
    /**
     * trainType and trainTypeName are independent fields, and so are subjectCode and subjectName.
     * Setting the code or type does not fill in the matching name, so callers must set both to
     * keep them in step.
     */
    private int trainType;
    private String title;
    private String keyword;
    private String descp;
    private String qq;
    private String qqCode;
    private String qqAdd;
    /**
     * Each of these channel strings is stored and returned unchanged apart from the null check,
     * and no format is enforced on any of them.
     */
    private String qqAndroidKey;
    private String qqIosKey;
    private String weixinOff;
    private String weixinOffCode;
    private String weixin;
    private String weixinCode;
    /**
     * status is free text: the class gives no meaning to any value and does no validation, so an
     * unknown or empty status reads back as it was set.
     */
    private String status;
    /**
     * createTime is kept as a String, so any parsing of it, or ordering by time, is left to the
     * caller.
     */
    private String createTime;
    private String trainTypeName;
    private String subjectName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDescp() {
        return descp == null ? "" : descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getQq() {
        return qq == null ? "" : qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqCode() {
        return qqCode == null ? "" : qqCode;
    }

    public void setQqCode(String qqCode) {
        this.qqCode = qqCode;
    }

    public String getQqAdd() {
        return qqAdd == null ? "" : qqAdd;
    }

    public void setQqAdd(String qqAdd) {
        this.qqAdd = qqAdd;
    }

    public String getQqAndroidKey() {
        return qqAndroidKey == null ? "" : qqAndroidKey;
    }

    public void setQqAndroidKey(String qqAndroidKey) {
        this.qqAndroidKey = qqAndroidKey;
    }

    public String getQqIosKey() {
        return qqIosKey == null ? "" : qqIosKey;
    }

    public void setQqIosKey(String qqIosKey) {
        this.qqIosKey = qqIosKey;
    }

    public String getWeixinOff() {
        return weixinOff == null ? "" : weixinOff;
    }

    public void setWeixinOff(String weixinOff) {
        this.weixinOff = weixinOff;
    }

    public String getWeixinOffCode() {
        return weixinOffCode == null ? "" : weixinOffCode;
    }

    public void setWeixinOffCode(String weixinOffCode) {
        this.weixinOffCode = weixinOffCode;
    }

    public String getWeixin() {
        return weixin == null ? "" : weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getWeixinCode() {
        return weixinCode == null ? "" : weixinCode;
    }

    public void setWeixinCode(String weixinCode) {
        this.weixinCode = weixinCode;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTrainTypeName() {
        return trainTypeName == null ? "" : trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
