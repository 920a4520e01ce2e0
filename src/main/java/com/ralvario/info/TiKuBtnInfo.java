/*
 * Describes one entry button of the question-bank page, set up wholly by the four-argument
 * constructor; the setters can change any part later.
 */
package com.ralvario.info;

/**
 * 题库页的一个入口按钮：图标、标题、类型，以及是否学员专享。
 */
public class TiKuBtnInfo {
    private int drawableId;
    private String title;
    private int type;
    /**
     * Read back only through isStudent; this class attaches no behaviour to it.
     */
    private boolean student;

    public TiKuBtnInfo(int drawableId, String title, int type, boolean student) {
        this.drawableId = drawableId;
        this.title = title;
        this.type = type;
        this.student = student;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getTitle() {
        // A null title, possible if the constructor got null, comes back as "" so views can show
        // it directly.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isStudent() {
        return student;
    }

    public void setStudent(boolean student) {
        this.student = student;
    }
}
