/*
 * Acts as an expandable adapter node that holds two lists of related courses, one marked before
 * and one marked after. Both constructors start the node collapsed. The lists are reached only
 * through their own getters, which swap a null list for a stored empty one. getChildNode returns
 * null, so neither list is exposed as child nodes.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ProductRelateInfo extends BaseExpandNode {
    private List<ProductRelateCourseInfo> beforeRelateCourseItemDtos;
    private List<ProductRelateCourseInfo> afterRelateCourseItemDtos;

    public ProductRelateInfo(List<ProductRelateCourseInfo> beforeRelateCourseItemDtos, List<ProductRelateCourseInfo> afterRelateCourseItemDtos) {
        this.beforeRelateCourseItemDtos = beforeRelateCourseItemDtos;
        this.afterRelateCourseItemDtos = afterRelateCourseItemDtos;
        // Both constructors set expanded to false, so every new node starts collapsed whichever
        // constructor builds it.
        setExpanded(false);
    }

    public ProductRelateInfo() {
        setExpanded(false);
    }

    /**
     * Replaces a null list with an empty one and keeps it, so repeated calls return the same list
     * and changes to it stay in this object.
     */
    public List<ProductRelateCourseInfo> getBeforeRelateCourseItemDtos() {
        if (this.beforeRelateCourseItemDtos == null) {
            this.beforeRelateCourseItemDtos = new ArrayList<>();
        }
        return beforeRelateCourseItemDtos;
    }

    public void setBeforeRelateCourseItemDtos(List<ProductRelateCourseInfo> beforeRelateCourseItemDtos) {
        this.beforeRelateCourseItemDtos = beforeRelateCourseItemDtos;
    }

    public List<ProductRelateCourseInfo> getAfterRelateCourseItemDtos() {
        if (this.afterRelateCourseItemDtos == null) {
            this.afterRelateCourseItemDtos = new ArrayList<>();
        }
        return afterRelateCourseItemDtos;
    }

    public void setAfterRelateCourseItemDtos(List<ProductRelateCourseInfo> afterRelateCourseItemDtos) {
        this.afterRelateCourseItemDtos = afterRelateCourseItemDtos;
    }

    /**
     * Returns null rather than the before or after lists.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
