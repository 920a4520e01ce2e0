/*
 * Holds a plan's course, course item and plan ids plus two entry lists, one of
 * LivePlanProductZhiBoInfo and one of LivePlanProductLuBoInfo. Both list getters create an empty
 * list on first access when none was set, so callers can iterate or add without a null check.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class LivePlanProductInfo {
    private int courseId;
    private int courseItemId;
    private int planId;

    private ArrayList<LivePlanProductZhiBoInfo> playbackData;
    private ArrayList<LivePlanProductLuBoInfo> luboData;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseItemId() {
        return courseItemId;
    }

    public void setCourseItemId(int courseItemId) {
        this.courseItemId = courseItemId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public ArrayList<LivePlanProductZhiBoInfo> getPlaybackData() {
        // The new list is stored in the field, so items added to the returned list stay with this
        // object. Passing null to the setter brings null back until the next get.
        if (playbackData == null)
            playbackData = new ArrayList<>();
        return playbackData;
    }

    public void setPlaybackData(ArrayList<LivePlanProductZhiBoInfo> playbackData) {
        this.playbackData = playbackData;
    }

    public ArrayList<LivePlanProductLuBoInfo> getLuboData() {
        if (luboData == null)
            luboData = new ArrayList<>();
        return luboData;
    }

    public void setLuboData(ArrayList<LivePlanProductLuBoInfo> luboData) {
        this.luboData = luboData;
    }
}
