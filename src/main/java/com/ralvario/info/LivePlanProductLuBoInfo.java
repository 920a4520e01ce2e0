/*
 * Plain holder of a resource id and name plus the course, course item and plan ids it belongs to.
 * Only the name is normalized, so reading it never yields null.
 */
package com.ralvario.info;

public class LivePlanProductLuBoInfo {
    private int resId;
    private String resName;
    private int courseId;
    private int courseItemId;
    private int planId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName == null ? "" : resName;
    }

    public void setResName(String resName) {
        // Null is stored as an empty string. The getter repeats the check for objects whose name
        // was never set.
        this.resName = resName == null ? "" : resName;
    }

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
}
