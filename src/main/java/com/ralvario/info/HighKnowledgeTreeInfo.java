/*
 * Wraps the list of high-frequency knowledge points.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 高频考点：考点列表。
 */
public class HighKnowledgeTreeInfo {

    private ArrayList<KnowledgeInfo> highList;

    public ArrayList<KnowledgeInfo> getHighList() {
        // Returns the field as stored, so it can be null when no list was set. Check before
        // iterating.
        return highList;
    }

    public void setHighList(ArrayList<KnowledgeInfo> highList) {
        this.highList = highList;
    }
}
