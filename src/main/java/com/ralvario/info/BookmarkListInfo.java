/*
 * Groups one bookmark with the catalog entries for its section and chapter, so a list row can show
 * where the bookmark points.
 */
package com.ralvario.info;

/**
 * 一条书签：所在的节（chapter）、节所属的章（parentChapter）和书签记录本身。
 */
public class BookmarkListInfo {

    private BookCatalogInfo chapter;
    private BookCatalogInfo parentChapter;
    private StuBookmarkInfo stuBookmark;

    public BookCatalogInfo getChapter() {
        // These three getters return the fields as stored and may give null, unlike the lazy
        // default in BookContentModelInfo.getMark.
        return chapter;
    }

    public void setChapter(BookCatalogInfo chapter) {
        this.chapter = chapter;
    }

    public BookCatalogInfo getParentChapter() {
        return parentChapter;
    }

    public void setParentChapter(BookCatalogInfo parentChapter) {
        this.parentChapter = parentChapter;
    }

    public StuBookmarkInfo getStuBookmark() {
        return stuBookmark;
    }

    public void setStuBookmark(StuBookmarkInfo stuBookmark) {
        this.stuBookmark = stuBookmark;
    }
}
