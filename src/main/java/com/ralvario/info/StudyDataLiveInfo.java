package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的学习资料（直播）：一门直播课，子节点为它的课次。
 */
public class StudyDataLiveInfo extends BaseExpandNode {
    private int id;
    private String name;
    private ArrayList<StudyDataLiveChildInfo> children;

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

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<StudyDataLiveChildInfo> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<StudyDataLiveChildInfo> children) {
        this.children = children;
    }
}
