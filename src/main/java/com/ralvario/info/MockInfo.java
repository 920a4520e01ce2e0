/*
 * Adapts one mock contest group to the expandable adapter's group interface. The adapter asks for
 * the child count and for each child by index, and both answers come from the list, which is
 * created on demand.
 */
package com.ralvario.info;

import com.baseframework.recycle.BaseExpandableRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * 模考大赛的一组（分组标题和组内的考试），可折叠列表的分组数据。
 */
public class MockInfo implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<MockChildInfo> {

    private String groupName;
    private ArrayList<MockChildInfo> list;

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ArrayList<MockChildInfo> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<MockChildInfo> list) {
        this.list = list;
    }

    @Override
    public int getChildCount() {
        // Goes through getList(), so a group with no list reports 0 instead of throwing.
        return getList().size();
    }

    @Override
    public MockChildInfo getChildAt(int index) {
        // index must be in 0..getChildCount()-1; otherwise ArrayList.get throws
        // IndexOutOfBoundsException, for example for index 3 in a group of 3.
        return getList().get(index);
    }

    /**
     * 有考试的分组才能展开。
     */
    @Override
    public boolean isExpandable() {
        return getChildCount() > 0;
    }
}
