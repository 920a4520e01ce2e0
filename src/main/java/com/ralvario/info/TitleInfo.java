/*
 * Wraps a title string as an expandable node for the node-tree adapter library. The constructor
 * stores the title as given, null included, and getTitle maps null to "".
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TitleInfo extends BaseExpandNode {
    String title;

    public TitleInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * Returns null rather than a list, so the node supplies no children to expand.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
