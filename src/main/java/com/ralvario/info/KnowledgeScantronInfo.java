/*
 * Adds two int ids, testLogId and maxWorkedStId, to PaperScantronInfo. Both read 0 when unset.
 */
package com.ralvario.info;

public class KnowledgeScantronInfo extends PaperScantronInfo{
    private int testLogId;
    private int maxWorkedStId;

    public int getTestLogId() {
        return testLogId;
    }

    public void setTestLogId(int testLogId) {
        this.testLogId = testLogId;
    }

    public int getMaxWorkedStId() {
        return maxWorkedStId;
    }

    public void setMaxWorkedStId(int maxWorkedStId) {
        this.maxWorkedStId = maxWorkedStId;
    }
}
