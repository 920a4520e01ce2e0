/*
 * Holds the data returned after answers are submitted: a list of ScantronDetailsInfo and an
 * integer question id. The list getter creates and stores an empty list when it finds null, so it
 * never returns null. The id defaults to 0.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 交答案返回信息
 */
public class ShiTiResultInfo {

    ArrayList<ScantronDetailsInfo> scantronDetailsInfos;

    int currentStId;

    public ArrayList<ScantronDetailsInfo> getScantronDetailsInfos() {
        if (scantronDetailsInfos == null) {
            scantronDetailsInfos = new ArrayList<>();
        }
        return scantronDetailsInfos;
    }

    public void setScantronDetailsInfos(ArrayList<ScantronDetailsInfo> scantronDetailsInfos) {
        this.scantronDetailsInfos = scantronDetailsInfos;
    }

    public int getCurrentStId() {
        return currentStId;
    }

    public void setCurrentStId(int currentStId) {
        this.currentStId = currentStId;
    }
}
