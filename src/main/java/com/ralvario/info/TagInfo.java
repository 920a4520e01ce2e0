package com.ralvario.info;

import java.util.ArrayList;

/**
 * 选课页的一个分区（直播、学习包、视频 …）：图标、标题、类型和分区里的条目。
 * Sections sort by type, so they keep a fixed order whatever order their data arrived in.
 */
public class TagInfo<T> implements Comparable<TagInfo> {
    private int drawable;
    private String title;
    /**
     * 分区类型，也是排序的依据（小的在前）
     */
    private int type;
    private ArrayList<T> list;

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    /**
     * Ascending by type: for example the types 2, 0, 1 sort as 0, 1, 2.
     */
    @Override
    public int compareTo(TagInfo o) {
        return Integer.compare(type, o.type);
    }
}
