/*
 * Data-free node that marks a divider row in a node-based list.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 目录列表中的分隔线，没有数据。
 */
public class LineInfo extends BaseNode {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
