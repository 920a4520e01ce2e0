/*
 * Holds a tab entry's name, id, short name, code and parent code as strings, turning null into an
 * empty string both when a value is set and when it is read.
 */
package com.ralvario.info;

public class TabInfo {

    String name;
    String id;
    String shortName;
    String code;
    /**
     * parentCode is stored like the other fields; the class neither links it to another tab nor
     * checks that it matches any code.
     */
    String parentCode;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName == null ? "" : shortName;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public String getParentCode() {
        return parentCode == null ? "" : parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode == null ? "" : parentCode;
    }
}
