/*
 * Carries one system notice with its text, creation time and read flag. Missing strings read as
 * "".
 */
package com.ralvario.info;

/**
 * 系统通知。readed：Y 已读，N 未读。
 */
public class NewsInfo {

    private int id;
    private String concent;
    private String createTime;
    private String readed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 通知正文（HTML）。
     */
    public String getConcent() {
        return concent == null ? "" : concent;
    }

    public void setConcent(String concent) {
        this.concent = concent;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReaded() {
        return readed == null ? "" : readed;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }

    public boolean isRead() {
        // Only an exact "Y" counts as read. Null, "", "N" and a lowercase "y" all give false.
        return getReaded().equals("Y");
    }
}
