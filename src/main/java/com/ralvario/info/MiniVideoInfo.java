/*
 * Node for the BaseNode tree adapter library with an id, name, course type, subject name and code,
 * and an attached UserViewLogInfo. It reports no child nodes, so the adapter treats it as a leaf.
 * String setters and getters both map null to "", so string fields never read as null.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class MiniVideoInfo extends BaseExpandNode {
    private int id;
    private String name;
    private String courseType;
    private String subjectName;//栏目
    private String subjectCode;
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
        this.name = name == null ? "" : name;
    }

    public String getCourseType() {
        return courseType == null ? "" : courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType == null ? "" : courseType;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName == null ? "" : subjectName;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    public UserViewLogInfo getUserViewLog() {
        // The view log is not defaulted, so this can return null and callers must check before
        // reading from it.
        return userViewLog;
    }

    public void setUserViewLog(UserViewLogInfo userViewLog) {
        this.userViewLog = userViewLog;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
