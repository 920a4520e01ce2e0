/*
 * Data for one answer under a question, used as a leaf node in a BaseNode tree adapter.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问下的一条回答（回复）。uid 回答人，tagUid 被回复人；二者相同表示没有回复对象。
 */
public class AnswerListInfo extends BaseNode {

    private int topicId;
    private int quesId;
    /**
     * uid and tagUid are primitives, so they default to 0 when unset.
     */
    private int uid;
    private String uidName;
    private String userType;
    private int tagUid;
    private String tagUidName;
    private String content;
    private String time;
    /**
     * The image list stays null until getUrls or setUrls is called.
     */
    private ArrayList<String> urls;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getQuesId() {
        return quesId;
    }

    public void setQuesId(int quesId) {
        this.quesId = quesId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * The name fields, content and time read as empty strings when null.
     */
    public String getUidName() {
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

    public int getTagUid() {
        return tagUid;
    }

    public void setTagUid(int tagUid) {
        this.tagUid = tagUid;
    }

    public String getTagUidName() {
        return tagUidName == null ? "" : tagUidName;
    }

    public void setTagUidName(String tagUidName) {
        this.tagUidName = tagUidName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 回答附带的图片地址，没有时为空列表。
     */
    public ArrayList<String> getUrls() {
        // Created on first read and stored, so items a caller adds to the returned list stay with
        // this answer.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        return urls;
    }

    /**
     * Passing null resets the field, and the next getUrls call creates a fresh empty list.
     */
    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    /**
     * 回答没有下级节点。
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
