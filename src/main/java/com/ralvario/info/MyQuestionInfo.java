/*
 * Holds one user question together with its answers, and serves as an expandable tree node whose
 * child rows are those answers. Every String getter returns "" for a missing value. The two list
 * getters create an empty list on first use and keep it, so callers never have to check for null.
 * getChildNode hands out the same list object that getAnswerlist returns, so anything added to one
 * shows up in the other. The shiti, video and ebook objects are returned exactly as stored and may
 * be null.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条提问（答疑），下级节点是它的回答 answerlist。按来源带不同的对象：题库带 shiti，视频/直播带 video，电子书带 ebook。
 * dataId、dataTcId、dataItemId 是提问所属数据的 id；courseType 为 Live 时是直播课。
 */
public class MyQuestionInfo extends BaseExpandNode {

    private int id;
    private int topicId;
    private int uid;
    private String uidName;
    private String userType;
    private String headImg;
    private String time;
    private String title;
    private String content;
    /**
     * Can be null until getUrls replaces it with a kept empty list.
     */
    private ArrayList<String> urls;
    /**
     * Also serves as this node's children, because getChildNode returns this same list.
     */
    private ArrayList<AnswerListInfo> answerlist;
    private String subjectCode;
    private String courseType;
    private int dataId;
    private int dataTcId;
    private int dataItemId;
    /**
     * Unlike the String fields, these three have no null fallback in their getters, so callers
     * must check the result before using it.
     */
    private ShiTiDetailsInfo shiti;
    private VideoInfo video;
    private BookInfo ebook;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    /**
     * 提问人。
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUidName() {
        // A null name reads as "", so callers can call string methods on the result without a null
        // check.
        return uidName == null ? "" : uidName;
    }

    public void setUidName(String uidName) {
        this.uidName = uidName;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 提问附带的图片地址，没有时为空列表。
     */
    public ArrayList<String> getUrls() {
        // The new list is stored on the object, so items added to the returned list stay here. A
        // later setUrls(null) brings back this lazy path.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    public ArrayList<AnswerListInfo> getAnswerlist() {
        // getChildNode depends on this step, so the node never reports null children.
        if (answerlist == null) {
            answerlist = new ArrayList<>();
        }
        return answerlist;
    }

    public void setAnswerlist(ArrayList<AnswerListInfo> answerlist) {
        // Replacing the list also replaces this node's children. Any earlier list the adapter
        // holds is no longer linked to this node.
        this.answerlist = answerlist;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getCourseType() {
        // A missing value reads as "", so a comparison with "Live" gives false instead of
        // throwing.
        return courseType == null ? "" : courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getDataTcId() {
        return dataTcId;
    }

    public void setDataTcId(int dataTcId) {
        this.dataTcId = dataTcId;
    }

    public int getDataItemId() {
        return dataItemId;
    }

    public void setDataItemId(int dataItemId) {
        this.dataItemId = dataItemId;
    }

    public ShiTiDetailsInfo getShiti() {
        return shiti;
    }

    public void setShiti(ShiTiDetailsInfo shiti) {
        this.shiti = shiti;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public BookInfo getEbook() {
        return ebook;
    }

    public void setEbook(BookInfo ebook) {
        this.ebook = ebook;
    }

    /**
     * 展开后显示的下级节点就是回答列表（同一个列表对象）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<BaseNode> getChildNode() {
        // The cast goes through List<?> because Java will not convert a List<AnswerListInfo>
        // directly to a List<BaseNode>. No copy is made, so expand and collapse work on the live
        // answer list.
        return (List<BaseNode>) (List<?>) getAnswerlist();
    }
}
