/*
 * Holds one FAQ entry: its id, a category id and name, a title and content, and counts of users
 * who found it useful or not. String accessors replace null with an empty string when reading and
 * when writing, so display code can bind the title and content directly. Int counts read as 0 when
 * unset and are stored without range checks.
 */
package com.ralvario.info;

import androidx.annotation.NonNull;

/**
 * 常见问题
 */
public class CommonQuestionInfo {
    /*
     *id	integer($int32)
     */
    private int id;
    /*
     * typeId	integer($int32)
     * 问题分类
     */
    private int typeId;
    /*
     * qaTitle	string
     * 问题标题
     */
    private String qaTitle;
    /*
     * qaContent	string
     * 问题内容
     */
    private String qaContent;
    /*
     *useCnt	integer($int32)
     * 支持人数
     */
    private int useCnt;
    /*
     * nouseCnt	integer($int32)
     * 反对人数
     */
    private int nouseCnt;
    /*
     * typeName	string
     * 问题分类名称
     */
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** 问题分类 */
    public int getTypeId() {
        // This is the numeric category key, while getTypeName holds the readable name of the same
        // category; nothing here keeps the two in step.
        return typeId;
    }

    /** 问题分类 */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /** 问题标题 */
    @NonNull
    public String getQaTitle() {
        return qaTitle != null ? qaTitle : "";
    }

    /** 问题标题 */
    public void setQaTitle(String qaTitle) {
        this.qaTitle = qaTitle != null ? qaTitle : "";
    }

    /** 问题内容 */
    @NonNull
    public String getQaContent() {
        return qaContent != null ? qaContent : "";
    }

    /** 问题内容 */
    public void setQaContent(String qaContent) {
        this.qaContent = qaContent != null ? qaContent : "";
    }

    /** 支持人数 */
    public int getUseCnt() {
        // useCnt and nouseCnt are independent counters; nothing here derives a total or a ratio
        // from them.
        return useCnt;
    }

    /** 支持人数 */
    public void setUseCnt(int useCnt) {
        this.useCnt = useCnt;
    }

    /** 反对人数 */
    public int getNouseCnt() {
        return nouseCnt;
    }

    /** 反对人数 */
    public void setNouseCnt(int nouseCnt) {
        this.nouseCnt = nouseCnt;
    }

    /** 问题分类名称 */
    @NonNull
    public String getTypeName() {
        // Reads as "" when no category name was supplied, even if typeId is set.
        return typeName != null ? typeName : "";
    }

    /** 问题分类名称 */
    public void setTypeName(String typeName) {
        this.typeName = typeName != null ? typeName : "";
    }
}
