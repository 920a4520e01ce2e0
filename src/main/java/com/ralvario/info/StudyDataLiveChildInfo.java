package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播课的一个课次，子节点为它的资料文件。
 */
public class StudyDataLiveChildInfo extends BaseExpandNode {
    private int id;
    private String title;
    /**
     * 直播安排，可能为空
     */
    private ProductZhiBoPlanInfo zhiboPlan;
    private ArrayList<StudyDataZiLiaoInfo> children;

    /**
     * The children list itself (not a copy), so the adapter's expand / collapse works on it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<BaseNode> getChildNode() {
        return (List<BaseNode>) (List<?>) getChildren();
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

    public ProductZhiBoPlanInfo getZhiboPlan() {
        return zhiboPlan;
    }

    public void setZhiboPlan(ProductZhiBoPlanInfo zhiboPlan) {
        this.zhiboPlan = zhiboPlan;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<StudyDataZiLiaoInfo> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<StudyDataZiLiaoInfo> children) {
        this.children = children;
    }
}
