/*
 * Pairs a display name with a code, both set at construction and replaceable through the setters;
 * a null is stored as given and reads back as an empty string.
 */
package com.ralvario.info;

public class SubjectGroupInfo {

    private String name;
    private String code;

    public SubjectGroupInfo(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
