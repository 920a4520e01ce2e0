/*
 * Groups two lists of LiveClassSetMealInfo, one typed with SingleSetMealInfo in ClassData and one
 * with WholeSetMealInfo in zhiboComb. Each getter creates and keeps an empty list when none was
 * set, so callers never receive null.
 */
package com.ralvario.info;

import java.util.ArrayList;

//直播套餐
public class LiveSetMealInfo {
    private ArrayList<LiveClassSetMealInfo<SingleSetMealInfo>> ClassData;
    private ArrayList<LiveClassSetMealInfo<WholeSetMealInfo>> zhiboComb;

    public ArrayList<LiveClassSetMealInfo<SingleSetMealInfo>> getClassData() {
        if (ClassData == null)
            ClassData = new ArrayList<>();
        return ClassData;
    }

    public void setClassData(ArrayList<LiveClassSetMealInfo<SingleSetMealInfo>> classData) {
        // A null passed here is stored, then replaced by a fresh empty list on the next get.
        ClassData = classData;
    }

    public ArrayList<LiveClassSetMealInfo<WholeSetMealInfo>> getZhiboComb() {
        if (zhiboComb == null)
            zhiboComb = new ArrayList<>();
        return zhiboComb;
    }

    public void setZhiboComb(ArrayList<LiveClassSetMealInfo<WholeSetMealInfo>> zhiboComb) {
        this.zhiboComb = zhiboComb;
    }
}
