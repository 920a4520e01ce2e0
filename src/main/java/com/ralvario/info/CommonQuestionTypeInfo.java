/*
 * Holds one FAQ category: its id and a display name that reads as "" when absent.
 */
package com.ralvario.info;

/**
 * 常见问题的分类。
 */
public class CommonQuestionTypeInfo {

    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
