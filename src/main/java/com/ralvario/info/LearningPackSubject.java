/*
 * Pairs a learning-pack subject code with its display name; both getters return "" when the value
 * is missing.
 */
package com.ralvario.info;

/**
 * 学习包所属科目。
 */
public class LearningPackSubject {

    private String code;
    private String name;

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
}
