/*
 * Holds the identifiers for one reply: topic, question, target user id and target type code, all
 * set through the constructor.
 */
package com.ralvario.info;

public class ReplyInfo {
    int topicId;
    int quesId;
    int tagUid;
    String tagTyp;

    /**
     * Stores tagTyp as given, even null. getTagTyp still returns an empty string in that case, and
     * setTagTyp converts null to empty.
     */
    public ReplyInfo(int topicId, int quesId, int tagUid, String tagTyp) {
        this.topicId = topicId;
        this.quesId = quesId;
        this.tagUid = tagUid;
        this.tagTyp = tagTyp;
    }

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

    public int getTagUid() {
        return tagUid;
    }

    public void setTagUid(int tagUid) {
        this.tagUid = tagUid;
    }

    public String getTagTyp() {
        return tagTyp != null ? tagTyp : "";
    }

    public void setTagTyp(String tagTyp) {
        this.tagTyp = tagTyp != null ? tagTyp : "";
    }
}
