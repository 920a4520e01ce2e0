package com.ralvario.info.base;

import java.util.ArrayList;

/**
 * 分页数据: datas 为本页列表, currPage 当前页, totalPages 总页数.
 */
public class BasePage<T> {

    private ArrayList<T> datas;
    private int currPage;
    private int totalPages;

    /**
     * Never returns null: a missing list comes back as a new empty list, which is kept.
     */
    public ArrayList<T> getDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void setDatas(ArrayList<T> datas) {
        this.datas = datas;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * 还有下一页: currPage < totalPages (page 2 of 3 gives true, page 3 of 3 false).
     */
    public boolean isHasNextPage() {
        return currPage < totalPages;
    }
}
