/*
 * Holds a list of ProductDetailInfo items and a time label, and exposes the items as the children
 * of an expandable node from the BaseNode adapter library. Nodes start expanded, and the list and
 * the label are never returned as null.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class JinQiLiveProductInfo extends BaseExpandNode {

    ArrayList<ProductDetailInfo> data;

    String timeStr;

    public JinQiLiveProductInfo() {
        // Children show at once, with no tap needed to open the node.
        setExpanded(true);
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Copies the lazily created list into a new list, so changes to the returned list leave
        // data untouched; an unset list gives no children.
        return new ArrayList<>(getData());
    }

    public ArrayList<ProductDetailInfo> getData() {
        if (data == null)
            data = new ArrayList<>();
        return data;
    }

    public void setData(ArrayList<ProductDetailInfo> data) {
        this.data = data;
    }

    public String getTimeStr() {
        return timeStr == null ? "" : timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr == null ? "" : timeStr;
    }
}
