/*
 * Wraps a live combo's details together with its teacher ids, which are kept as one unparsed
 * String.
 */
package com.ralvario.info;

/**
 * 直播组合：组合详情和讲师 id（原样传给介绍页）。
 */
public class LiveCombInfo {

    private String teacherIds;
    private LiveCombDetailsInfo course;

    public String getTeacherIds() {
        return teacherIds == null ? "" : teacherIds;
    }

    public void setTeacherIds(String teacherIds) {
        this.teacherIds = teacherIds;
    }

    /**
     * 组合详情，可能为 null。
     */
    public LiveCombDetailsInfo getCourse() {
        // Unlike the list getters in other holders, this one does not create a default object, so
        // callers must check for null.
        return course;
    }

    public void setCourse(LiveCombDetailsInfo course) {
        this.course = course;
    }
}
