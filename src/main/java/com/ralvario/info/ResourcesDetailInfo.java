package com.ralvario.info;

import java.util.ArrayList;

/**
 * 我的课程里一门课的详情：名称、类型、老师、目录和上次看到的位置。
 */
public class ResourcesDetailInfo {
    private int id;
    private String name;
    /**
     * 课程类型：Video 录播课；Live 直播课
     */
    private String courseType;
    private ArrayList<TeacherNewInfo> teachers;
    private ArrayList<ProductCatalogChildrenInfo> courseItemList;
    /**
     * 最后观看记录，可能为空
     */
    private UserViewLogInfo userViewLog;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseType() {
        return courseType == null ? "" : courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<TeacherNewInfo> getTeachers() {
        if (teachers == null) {
            teachers = new ArrayList<>();
        }
        return teachers;
    }

    public void setTeachers(ArrayList<TeacherNewInfo> teachers) {
        this.teachers = teachers;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<ProductCatalogChildrenInfo> getCourseItemList() {
        if (courseItemList == null) {
            courseItemList = new ArrayList<>();
        }
        return courseItemList;
    }

    public void setCourseItemList(ArrayList<ProductCatalogChildrenInfo> courseItemList) {
        this.courseItemList = courseItemList;
    }

    public UserViewLogInfo getUserViewLog() {
        return userViewLog;
    }

    public void setUserViewLog(UserViewLogInfo userViewLog) {
        this.userViewLog = userViewLog;
    }
}
