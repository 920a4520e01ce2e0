/*
 * Describes one exam subject or category, which can hold a nested list of subjects of the same
 * type to form a tree. Several getters fall back to another field: the display name falls back to
 * the name, and the code falls back to the subject code. isShowGrade picks which of those
 * identifiers to test according to the app-wide version switch in Constant. Sorting uses
 * compareTo, which orders subjects by their type number.
 */
package com.ralvario.info;

import android.text.TextUtils;

import com.ralvario.constant.Constant;

import java.util.ArrayList;

public class ExamSubjectInfo implements Comparable<ExamSubjectInfo> {
    private int id;// ": 37,
    private String name;// : "", 小类名称
    private String subjectCode;// : "", 小类编码
    private String code;

    /*children
    "code": "1001",
    "id": 1,
    "name": "公务员",
    "tiKuSectionId": 0
     */
    private int type;// : 0, 试卷类别 1 线上套卷 2 历年真题
    int classify; // 1.综合 2.各省
    String classifyName;
    /**
     * Colon-separated path of ids; isShowGrade tests its prefix when the new version is active.
     */
    private String classifyId; // 1:101:123
    private int groupId;
    private String groupName;

    private ArrayList<ExamSubjectInfo> children;
    String icon;
    private String showName;

    /**
     * Both null and an empty string fall back to the name, so the result is empty only if both are
     * empty.
     */
    public String getShowName() {
        return TextUtils.isEmpty(showName) ? getName() : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName == null ? "" : showName;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon == null ? "" : icon;
    }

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

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    /**
     * An empty code falls back to subjectCode, e.g. code "" with subjectCode "100101" returns
     * "100101"; isShowGrade relies on this in the old-version branch.
     */
    public String getCode() {
        return TextUtils.isEmpty(code) ? getSubjectCode() : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    /**
     * Creates and keeps an empty list, so leaf subjects return a list that callers can add
     * children to.
     */
    public ArrayList<ExamSubjectInfo> getChildren() {
        if(children == null){
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<ExamSubjectInfo> children) {
        this.children = children;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getClassifyName() {
        // Only null is replaced by the default label; an empty string set through the setter is
        // returned unchanged.
        return classifyName == null ? "默认" : classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName == null ? "默认" : classifyName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName == null ? "" : groupName;
    }

    public String getClassifyId() {
        return classifyId == null ? "" : classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId == null ? "" : classifyId;
    }

    /**
     * New version: true when classifyId begins with "1:101:", so "1:101:123" passes but "1:1012:5"
     * does not because the trailing colon is part of the prefix. Old version: true when the code,
     * or subjectCode if the code is empty, begins with "1001".
     */
    public boolean isShowGrade(){
        if (Constant.isNewVersion()) {
            return getClassifyId().startsWith("1:101:");
        }else {
            return getCode().startsWith("1001");
        }
    }

    /**
     * Ascending by type, e.g. type 1 sorts before type 2; equal types compare as 0, so a stable
     * sort such as Collections.sort keeps their existing order.
     */
    @Override
    public int compareTo(ExamSubjectInfo o) {
        return this.getType() - o.getType();
    }

}
