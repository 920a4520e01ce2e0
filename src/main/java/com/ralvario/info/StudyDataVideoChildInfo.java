package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频课的一章或一节（可嵌套），ordNum 为序号。hasmtr 为 "Y" 表示已上传资料。
 */
public class StudyDataVideoChildInfo extends BaseExpandNode {
    private int id;
    private String title;
    /**
     * 序号
     */
    private int ordNum;
    /**
     * 是否有资料：Y是N否
     */
    private String hasmtr;
    private ArrayList<StudyDataVideoChildInfo> children;

    /**
     * The children list itself (not a copy), so the adapter's expand / collapse works on it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<BaseNode> getChildNode() {
        return (List<BaseNode>) (List<?>) getChildren();
    }

    /**
     * Only an exact "Y" counts; a missing value gives false.
     */
    public boolean hasmtr() {
        return getHasmtr().equals("Y");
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

    public int getOrdNum() {
        return ordNum;
    }

    public void setOrdNum(int ordNum) {
        this.ordNum = ordNum;
    }

    public String getHasmtr() {
        return hasmtr == null ? "" : hasmtr;
    }

    public void setHasmtr(String hasmtr) {
        this.hasmtr = hasmtr;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<StudyDataVideoChildInfo> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<StudyDataVideoChildInfo> children) {
        this.children = children;
    }
}
