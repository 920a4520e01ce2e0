package com.ralvario.info;

import java.util.ArrayList;

/**
 * 学习资料的一组（StudyDataInfo 的 Live、Other 列表元素）：组名和组里的资料。
 */
public class StudyDataTwoInfo {
    private String name;
    private ArrayList<StudyDataDetailsInfo> datas;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<StudyDataDetailsInfo> getDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void setDatas(ArrayList<StudyDataDetailsInfo> datas) {
        this.datas = datas;
    }
}
