/*
 * A selectable text entry for SimpleTextProvider: getStr returns the title, and isSelect reports
 * the select flag. Title and tag are stored as given, null included, and become "" only when read.
 */
package com.ralvario.info;

import com.ralvario.interfaces.SimpleTextProvider;

public class RankInfo implements SimpleTextProvider {
    /**
     * Public, so code can change it directly or through setSelect; both write this same field, and
     * it starts false.
     */
    public boolean select;
    private String title;
    private String tag;


    public RankInfo(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    /**
     * Leaves tag null; getTag still returns "" for it.
     */
    public RankInfo(String title) {
        this.title = title;
    }

    @Override
    public String getStr() {
        return getTitle();
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
