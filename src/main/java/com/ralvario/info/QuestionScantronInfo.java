/*
 * Scantron data that adds an int paperLogId, with a getter and setter, to what PaperScantronInfo
 * holds.
 */
package com.ralvario.info;

public class QuestionScantronInfo extends PaperScantronInfo {
    private int paperLogId;

    public int getPaperLogId() {
        return paperLogId;
    }

    public void setPaperLogId(int paperLogId) {
        this.paperLogId = paperLogId;
    }
}
