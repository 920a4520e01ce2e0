/*
 * Holds the answer counts for not-worked, right and error questions, plus a list of top-level
 * KnowledgeInfo points. The counts are strings whose getters return "0" when unset.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class KnowledgeTreeInfo {
    /**
     * Setters store null as given, and only the getters fall back to "0". Unlike the other classes
     * here, that fallback is "0" rather than "".
     */
    private String notWorkNum;
    private String rightNum;
    private String errorNum;

    private ArrayList<KnowledgeInfo> tree;


    public String getNotWorkNum() {
        return notWorkNum == null ? "0" : notWorkNum;
    }

    public void setNotWorkNum(String notWorkNum) {
        this.notWorkNum = notWorkNum;
    }

    public String getErrorNum() {
        return errorNum == null ? "0" : errorNum;
    }

    public void setErrorNum(String errorNum) {
        this.errorNum = errorNum;
    }

    public String getRightNum() {
        return rightNum == null ? "0" : rightNum;
    }

    public void setRightNum(String rightNum) {
        this.rightNum = rightNum;
    }

    public ArrayList<KnowledgeInfo> getTree() {
        // The list is created on first read, so the tree is never null for callers.
        if (tree == null) {
            tree = new ArrayList<>();
        }
        return tree;
    }

    public void setTree(ArrayList<KnowledgeInfo> tree) {
        this.tree = tree;
    }

}
