/*
 * Models a single study file as a tree node with no children, carrying only its id and title.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.List;

/**
 * 一个资料文件（叶子节点）。下载地址按 id 另取（loadStudyDataUrl）。
 */
public class StudyDataZiLiaoInfo extends BaseExpandNode {
    private int id;
    private String title;

    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list, so code that walks the tree must check for null
        // before iterating.
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
