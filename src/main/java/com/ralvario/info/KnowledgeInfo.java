/*
 * Models one knowledge point in a tree for an expandable list adapter. Each point keeps its own
 * question counts, counts summed over its child points, and section-wide totals. It derives a
 * status from the section totals. Nodes start collapsed and expose their children, which are
 * created lazily, as tree nodes. The rates and counts are only stored here, and none of them is
 * computed from the others.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeInfo extends BaseExpandNode {

    /**
     * The self, child and section groups are set separately; no setter updates another group.
     */
    private int selfNum;//自身题数
    private int selfWorkedNum;//个人答题数
    private int selfRightNum;//正确数

    private int childrenNum;//所有子知识点题数
    private int childWorkedNum;//所有子类知识点作答
    private int childRightNum;//所有子类正确数

    /**
     * Only sectionTotalNum and sectionWorkedTotalNum are read by getStatus.
     */
    private int sectionTotalNum;//代表总题数
    private int sectionWorkedTotalNum;//代表总作答数
    private int sectionRightTotalNum;//代表所有子类答案
    /**
     * These rates are plain ints and are not computed in this class.
     */
    private int rightRate;//代表整体正确率
    private int workedRightRate;//代表做过的正确率

    private String name;
    private String code;
    private String subjectCode;

    private boolean isFrist;//判断是否是一级知识点

    private ArrayList<KnowledgeInfo> children;

    public KnowledgeInfo() {
        // Points open collapsed, so child points stay hidden until the node is expanded.
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Copies the children into a new list, so the adapter cannot change the stored list
        // through it.
        return new ArrayList<>(getChildren());
    }

    /**
     * Example: with total 0 the result is 0, whatever the worked count. With total 10, worked 0
     * gives 1, worked 4 gives 2, and worked 10 gives 3. Worked 12 also gives 3, since only
     * less-than is tested.
     */
    public int getStatus() {
        //0 - 无题 1 - 未作答 2 - 部分作答 3 - 全部作答
        if (getSectionTotalNum() == 0)
            return 0;
        if (getSectionWorkedTotalNum() == 0)
            return 1;
        if (getSectionWorkedTotalNum() < getSectionTotalNum())
            return 2;
        return 3;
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

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode == null ? "" : subjectCode;
    }

    public ArrayList<KnowledgeInfo> getChildren() {
        // A null list, whether never set or set to null, becomes a new empty list here.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<KnowledgeInfo> children) {
        this.children = children;
    }

    public int getSelfNum() {
        return selfNum;
    }

    public void setSelfNum(int selfNum) {
        this.selfNum = selfNum;
    }

    public int getSelfWorkedNum() {
        return selfWorkedNum;
    }

    public void setSelfWorkedNum(int selfWorkedNum) {
        this.selfWorkedNum = selfWorkedNum;
    }

    public int getSelfRightNum() {
        return selfRightNum;
    }

    public void setSelfRightNum(int selfRightNum) {
        this.selfRightNum = selfRightNum;
    }

    public int getChildrenNum() {
        return childrenNum;
    }

    public void setChildrenNum(int childrenNum) {
        this.childrenNum = childrenNum;
    }

    public int getChildWorkedNum() {
        return childWorkedNum;
    }

    public void setChildWorkedNum(int childWorkedNum) {
        this.childWorkedNum = childWorkedNum;
    }

    public int getChildRightNum() {
        return childRightNum;
    }

    public void setChildRightNum(int childRightNum) {
        this.childRightNum = childRightNum;
    }

    public int getSectionTotalNum() {
        return sectionTotalNum;
    }

    public void setSectionTotalNum(int sectionTotalNum) {
        this.sectionTotalNum = sectionTotalNum;
    }

    public int getSectionWorkedTotalNum() {
        return sectionWorkedTotalNum;
    }

    public void setSectionWorkedTotalNum(int sectionWorkedTotalNum) {
        this.sectionWorkedTotalNum = sectionWorkedTotalNum;
    }

    public int getSectionRightTotalNum() {
        return sectionRightTotalNum;
    }

    public void setSectionRightTotalNum(int sectionRightTotalNum) {
        this.sectionRightTotalNum = sectionRightTotalNum;
    }

    public int getRightRate() {
        return rightRate;
    }

    public void setRightRate(int rightRate) {
        this.rightRate = rightRate;
    }

    public int getWorkedRightRate() {
        return workedRightRate;
    }

    public void setWorkedRightRate(int workedRightRate) {
        this.workedRightRate = workedRightRate;
    }

    public boolean isFrist() {
        return isFrist;
    }

    /**
     * The boolean field keeps its is-prefixed name, so the accessors are isFrist and setFrist.
     */
    public void setFrist(boolean frist) {
        isFrist = frist;
    }
}
