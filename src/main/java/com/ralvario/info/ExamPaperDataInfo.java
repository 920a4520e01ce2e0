/*
 * Holds one paper's id and its list of ExamPaperDataChildInfo answer entries, in the shape of the
 * JSON sample below.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class ExamPaperDataInfo {
    /*
    [
      {
        "id": 96,
        "paperDatiList": []
      }
    ]
     */
    private int id;// Int 主键试卷id
    private ArrayList<ExamPaperDataChildInfo> paperDatiList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<ExamPaperDataChildInfo> getPaperDatiList() {
        // The new empty list is stored, not just returned, so items a caller adds to it stay on
        // this object; a null passed to the setter is replaced the same way on the next get.
        if(paperDatiList == null){
            paperDatiList = new ArrayList<>();
        }
        return paperDatiList;
    }

    public void setPaperDatiList(ArrayList<ExamPaperDataChildInfo> paperDatiList) {
        this.paperDatiList = paperDatiList;
    }
}
