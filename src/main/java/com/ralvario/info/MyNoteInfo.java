/*
 * Holds one user note together with the source object it belongs to. Which of shiti, video, ebook
 * and ebookRes is filled depends on where the note came from. Their getters return null rather
 * than an empty object, so callers must check the one they use. The three data ids locate the
 * source item, courseType marks notes on live courses, and the String getters return "" for null.
 */
package com.ralvario.info;

/**
 * 一条笔记。按来源带不同的对象：题库笔记带 shiti，视频/直播笔记带 video，电子书笔记带 ebook 和 ebookRes（所在的节）。
 * dataId、dataItemId、dataChildId 是笔记所属数据（试题、课程、课时、节）的 id；courseType 为 Live 时是直播课。
 */
public class MyNoteInfo {

    private int id;
    private String uname;
    private String headImg;
    private String createTime;
    private String title;
    private String content;
    private String subjectCode;
    /**
     * Compared as text; per the class note, Live marks a live course, and a missing value reads as
     * "" through the getter.
     */
    private String courseType;
    /**
     * All three ids default to 0 when never set, so a 0 cannot be told apart from a missing id.
     */
    private int dataId;
    private int dataItemId;
    private int dataChildId;
    /**
     * These four source fields have no default object, so unset ones stay null.
     */
    private ShiTiDetailsInfo shiti;
    private VideoInfo video;
    private BookInfo ebook;
    private BookCatalogInfo ebookRes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUname() {
        return uname == null ? "" : uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getCourseType() {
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

    public int getDataItemId() {
        return dataItemId;
    }

    public void setDataItemId(int dataItemId) {
        this.dataItemId = dataItemId;
    }

    public int getDataChildId() {
        return dataChildId;
    }

    public void setDataChildId(int dataChildId) {
        this.dataChildId = dataChildId;
    }

    public ShiTiDetailsInfo getShiti() {
        // Returns null for notes from other sources; check before reading its fields.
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

    public BookCatalogInfo getEbookRes() {
        // The book section the note belongs to; read it together with getEbook() for e-book notes.
        return ebookRes;
    }

    public void setEbookRes(BookCatalogInfo ebookRes) {
        this.ebookRes = ebookRes;
    }
}
