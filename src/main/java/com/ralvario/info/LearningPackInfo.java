/*
 * Pairs one LearningPackSubject with its list of LearningPackContent entries.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class LearningPackInfo {


    private LearningPackSubject subject;

    private ArrayList<LearningPackContent> packList;


    public LearningPackSubject getSubject() {
        // Unlike packList, the subject has no fallback and is null until it is set.
        return subject;
    }

    public void setSubject(LearningPackSubject subject) {
        this.subject = subject;
    }

    public ArrayList<LearningPackContent> getPackList() {
        // Creates the list on first read, so callers can iterate it without a null check.
        if (packList == null)
            packList = new ArrayList<>();
        return packList;
    }

    public void setPackList(ArrayList<LearningPackContent> packList) {
        this.packList = packList;
    }
}
