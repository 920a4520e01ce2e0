/*
 * Holds one material entry's name, cover image address and list of files, and serves as a node in
 * the adapter library's node tree. Its files are held in a plain list rather than as child nodes.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.ArrayList;
import java.util.List;

/**
 * 一份资料：名称、封面和它的文件列表。作为列表节点放进 BaseNodeAdapter，没有子节点。
 */
public class ZiLiaoInfo extends BaseExpandNode {
    private String name;
    private String imgUrl;
    private ArrayList<ZiLiaoChildInfo> studyMaterialDetailList;

    /**
     * Returns null, so this node offers no child nodes to the adapter. Its files are reached
     * through getStudyMaterialDetailList instead.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<ZiLiaoChildInfo> getStudyMaterialDetailList() {
        if (studyMaterialDetailList == null) {
            studyMaterialDetailList = new ArrayList<>();
        }
        return studyMaterialDetailList;
    }

    public void setStudyMaterialDetailList(ArrayList<ZiLiaoChildInfo> studyMaterialDetailList) {
        // The given list is kept as is, including null, which the getter later replaces with an
        // empty list.
        this.studyMaterialDetailList = studyMaterialDetailList;
    }
}
