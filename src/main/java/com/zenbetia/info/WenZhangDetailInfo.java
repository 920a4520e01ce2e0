/*
 * Holds one article's detail record as seventeen private fields, fifteen strings and two ints,
 * reached only through the accessors. Every String getter and setter maps null to an empty string;
 * the two int fields have no such guard.
 */
package com.zenbetia.info;

public class WenZhangDetailInfo {

    /**
     * Defaults to 0 until set, so a record built without an id reads as id 0.
     */
    private int id;
    private String artTitle ;//	文章标题
    private String imgUrl;//	文章封面
    /**
     * provinceId and provinceName are set separately; nothing here looks one up from the other or
     * checks that they match.
     */
    private int provinceId;//	省份
    /**
     * classifyCode, classifyCodeName and classifyName are three independent fields, so a change to
     * the code updates neither name.
     */
    private String classifyCode;//	分类
    /**
     * Held as a string rather than a number, so a caller that counts or sorts by views must parse
     * it and handle the empty-string case.
     */
    private String viewNum ;//	浏览量
    private String author ;//	发布人
    /**
     * Both times stay unparsed strings; no check keeps lastUpdateTime at or after createTime.
     */
    private String createTime ;//	创建时间
    private String lastUpdateTime ;//	最近修改时间
    private String description ;//	备注
    /**
     * The body text is held whole in one string and returned as stored, with no trimming or
     * conversion.
     */
    private String content;//	文章主体内容
    private String recContent;//	文章专家推荐内容
    private String classifyCodeName;//	分类
    /**
     * contentMark and tagNameOne are separate fields with no link between them.
     */
    private String contentMark;//	关键词
    private String provinceName;//	省份
    private String classifyName;//	分类
    private String tagNameOne;//	关键词

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArtTitle() {
        return artTitle == null ? "" : artTitle;
    }

    public void setArtTitle(String artTitle) {
        // Because null is stored as an empty string, a field once set never reverts to null, even
        // when cleared with null.
        this.artTitle = artTitle == null ? "" : artTitle;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl == null ? "" : imgUrl;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getClassifyCode() {
        return classifyCode == null ? "" : classifyCode;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode == null ? "" : classifyCode;
    }

    public String getViewNum() {
        return viewNum == null ? "" : viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum == null ? "" : viewNum;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author == null ? "" : author;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime == null ? "" : lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime == null ? "" : lastUpdateTime;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getRecContent() {
        return recContent == null ? "" : recContent;
    }

    public void setRecContent(String recContent) {
        this.recContent = recContent == null ? "" : recContent;
    }

    public String getClassifyCodeName() {
        return classifyCodeName == null ? "" : classifyCodeName;
    }

    public void setClassifyCodeName(String classifyCodeName) {
        this.classifyCodeName = classifyCodeName == null ? "" : classifyCodeName;
    }

    public String getContentMark() {
        return contentMark == null ? "" : contentMark;
    }

    public void setContentMark(String contentMark) {
        this.contentMark = contentMark == null ? "" : contentMark;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName == null ? "" : provinceName;
    }

    public String getClassifyName() {
        return classifyName == null ? "" : classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName == null ? "" : classifyName;
    }

    public String getTagNameOne() {
        return tagNameOne == null ? "" : tagNameOne;
    }

    public void setTagNameOne(String tagNameOne) {
        this.tagNameOne = tagNameOne == null ? "" : tagNameOne;
    }


}
