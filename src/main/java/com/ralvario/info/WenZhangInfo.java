/*
 * Describes one article for display in a node-based list: title, summary, author, images, category
 * ids and names, times, body content, view count text, tag, type, like and collect flags with
 * counts, and subject code. It extends the imported adapter library's BaseExpandNode so it can be
 * placed in that library's node adapters. getChildNode returns null, so it offers no children.
 * String getters return "" rather than null, and getImgUrlList creates and keeps an empty list on
 * first read.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class WenZhangInfo extends BaseExpandNode {

    /**
     * All fields are private and start as null, 0 or false; the String getters' null checks cover
     * the never-set case, while the setters cover explicit nulls.
     */
    private int id;
    private String zixunTypeName;
    private String lanmuId;
    private String artTitle;
    private String summary;
    private String author;
    private String artImg;
    private String checkTime;
    private String createTime;
    private String createTimeStr;
    private String content;
    /**
     * viewNum is text while likeCnt, collectionCnt and shareCnt are ints, so the view count cannot
     * be changed arithmetically without parsing.
     */
    private String viewNum;
    private String tagName;
    private int type;
    /**
     * hasLike and hasCollect are plain flags; changing them does not touch likeCnt or
     * collectionCnt, so code that toggles a like must update the count separately.
     */
    private boolean hasLike;
    private boolean hasCollect;
    private String subjectCode;
    /**
     * imgUrlList, imgUrl and artImg are three independent image fields; nothing here copies one
     * into another.
     */
    private ArrayList<String> imgUrlList;
    private String lanmuName;
    private int likeCnt;
    private int collectionCnt;
    private int shareCnt;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getZixunTypeName() {
        if (null == zixunTypeName) {
            return "";
        }
        return zixunTypeName;
    }

    public void setZixunTypeName(String zixunTypeName) {
        this.zixunTypeName = null == zixunTypeName ? "" : zixunTypeName;
    }

    public String getLanmuId() {
        if (null == lanmuId) {
            return "";
        }
        return lanmuId;
    }

    public void setLanmuId(String lanmuId) {
        this.lanmuId = null == lanmuId ? "" : lanmuId;
    }

    public String getArtTitle() {
        if (null == artTitle) {
            return "";
        }
        return artTitle;
    }

    public void setArtTitle(String artTitle) {
        this.artTitle = null == artTitle ? "" : artTitle;
    }

    public String getSummary() {
        if (null == summary) {
            return "";
        }
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = null == summary ? "" : summary;
    }

    public String getAuthor() {
        if (null == author) {
            return "";
        }
        return author;
    }

    public void setAuthor(String author) {
        this.author = null == author ? "" : author;
    }

    public String getArtImg() {
        if (null == artImg) {
            return "";
        }
        return artImg;
    }

    public void setArtImg(String artImg) {
        this.artImg = null == artImg ? "" : artImg;
    }

    public String getCheckTime() {
        if (null == checkTime) {
            return "";
        }
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = null == checkTime ? "" : checkTime;
    }

    /**
     * createTime and createTimeStr are stored separately; nothing here formats one from the other.
     */
    public String getCreateTime() {
        if (null == createTime) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = null == createTime ? "" : createTime;
    }

    public String getCreateTimeStr() {
        if (null == createTimeStr) {
            return "";
        }
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = null == createTimeStr ? "" : createTimeStr;
    }

    public String getContent() {
        if (null == content) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = null == content ? "" : content;
    }

    public String getViewNum() {
        if (null == viewNum) {
            return "";
        }
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = null == viewNum ? "" : viewNum;
    }

    public String getTagName() {
        if (null == tagName) {
            return "";
        }
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = null == tagName ? "" : tagName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public String getSubjectCode() {
        if (null == subjectCode) {
            return "";
        }
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = null == subjectCode ? "" : subjectCode;
    }

    public ArrayList<String> getImgUrlList() {
        // The new list is saved in the field, so items a caller adds to the returned list remain;
        // after setImgUrlList(null) the next read replaces the null with a fresh empty list again.
        if (null == imgUrlList) {
            imgUrlList = new ArrayList<>();
        }
        return imgUrlList;
    }

    public void setImgUrlList(ArrayList<String> imgUrlList) {
        // The list is kept by reference, so the caller and this object share one list.
        this.imgUrlList = imgUrlList;
    }

    public String getLanmuName() {
        if (null == lanmuName) {
            return "";
        }
        return lanmuName;
    }

    public void setLanmuName(String lanmuName) {
        this.lanmuName = null == lanmuName ? "" : lanmuName;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public int getCollectionCnt() {
        return collectionCnt;
    }

    public void setCollectionCnt(int collectionCnt) {
        this.collectionCnt = collectionCnt;
    }

    public int getShareCnt() {
        return shareCnt;
    }

    public void setShareCnt(int shareCnt) {
        this.shareCnt = shareCnt;
    }

    public String getImgUrl() {
        if (null == imgUrl) {
            return "";
        }
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = null == imgUrl ? "" : imgUrl;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns null, not an empty list, so code that iterates the result must check for null;
        // this node has no children to expand.
        return null;
    }
}
