/*
 * Flat record of string fields: code, parent code and parentId, subject code and name, the flags
 * leaf, collapsed, root and status, and two time strings. Every getter maps null to an empty
 * string, while setters store the value as given. A field can therefore hold null, but callers
 * never read one.
 */
package com.ralvario.info;

//知识点信息
public class LoadByPKInfo {
    private String code;
    private String name;
    private String parentCode;
    private String subjectCode;
    private String leaf;
    private String priority;
    private String status;
    private String createTime;
    private String lastUptime;
    private String keyPoint;
    private String collapsed;
    private String parentId;
    private String subjectName;
    private String root;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode == null ? "" : parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getLeaf() {
        // leaf is kept as text, not a boolean, so callers must compare the string themselves, and
        // an absent value reads as "".
        return leaf == null ? "" : leaf;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    public String getPriority() {
        // priority is text too, so ordering by it with string comparison would put "10" before
        // "9".
        return priority == null ? "" : priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        // Times are raw strings with no parsing here, and an unset time reads as "" rather than
        // null.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUptime() {
        return lastUptime == null ? "" : lastUptime;
    }

    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime;
    }

    public String getKeyPoint() {
        return keyPoint == null ? "" : keyPoint;
    }

    public void setKeyPoint(String keyPoint) {
        this.keyPoint = keyPoint;
    }

    public String getCollapsed() {
        return collapsed == null ? "" : collapsed;
    }

    public void setCollapsed(String collapsed) {
        this.collapsed = collapsed;
    }

    public String getParentId() {
        // parentId is a separate field from parentCode, and neither is checked against the other.
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getRoot() {
        return root == null ? "" : root;
    }

    public void setRoot(String root) {
        this.root = root;
    }
}
