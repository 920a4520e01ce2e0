/*
 * Pairs a section's content with the reader's bookmark in that book.
 */
package com.ralvario.info;

/**
 * 电子书一节的内容：chapter 为正文，mark 为学员在这本书里的书签（没有书签时为空的书签）。
 */
public class BookContentModelInfo {

    private BookContentInfo chapter;
    private StuBookmarkInfo mark;

    public BookContentInfo getChapter() {
        // May return null; unlike getMark, this getter creates no default.
        return chapter;
    }

    public void setChapter(BookContentInfo chapter) {
        this.chapter = chapter;
    }

    public StuBookmarkInfo getMark() {
        // The created bookmark is stored, so later calls return the same object.
        if (mark == null) {
            mark = new StuBookmarkInfo();
        }
        return mark;
    }

    public void setMark(StuBookmarkInfo mark) {
        this.mark = mark;
    }
}
