/*
 * Holds a single flag telling whether the student has already rated a live or recorded session. It
 * is false by default.
 */
package com.ralvario.info;

/**
 * 学员对一次直播/回放的评价情况。
 */
public class GradeInfo {

    private boolean appraised;

    /**
     * true：已经评价过。
     */
    public boolean isAppraised() {
        return appraised;
    }

    public void setAppraised(boolean appraised) {
        this.appraised = appraised;
    }
}
