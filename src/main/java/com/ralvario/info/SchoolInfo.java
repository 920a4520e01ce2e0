/*
 * Holds one school record as plain fields: two integer ids and four strings. Each string setter
 * turns null into "", and each string getter also returns "" for a null field. Callers therefore
 * never see null text, even from an object whose fields were never set. The integer fields,
 * parentId included, read as 0 until set.
 */
package com.ralvario.info;

/**
 *学校
 */
public class SchoolInfo {

    int id;

	String name;

    String code;

    int parentId;

    String areaCode;

    String areaName;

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

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode == null ? "" : areaCode;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName == null ? "" : areaName;
    }
}
