/*
 * Holds one classify entry with an id, a name, classifyId, subjectCode, parentId and an icon.
 * KaoBoSubjectInfo holds a list of these. String fields are turned from null into "" in both
 * getters and setters.
 */
package com.ralvario.info;

public class KaoBoNewSchoolInfo {
    /**
     * id and parentId are ints and read 0 when unset, while classifyId is text, so comparing one
     * to the other needs a conversion.
     */
    int id;
    String name;
    String classifyId;
    String subjectCode;
    int parentId;
    String icon;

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

    public String getClassifyId() {
        return classifyId == null ? "" : classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId == null ? "" : classifyId;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon == null ? "" : icon;
    }
}
