package com.ralvario.info;

import java.util.ArrayList;

/**
 * 资讯列表的一页：articles 为文章，pageInfo 为分页信息（page 为 true 表示已是最后一页）。
 */
public class ZiXunInfo {
    private ArrayList<WenZhangInfo> articles;
    private PageInfo pageInfo;

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<WenZhangInfo> getArticles() {
        if (articles == null) {
            articles = new ArrayList<>();
        }
        return articles;
    }

    public void setArticles(ArrayList<WenZhangInfo> articles) {
        this.articles = articles;
    }

    /**
     * Never null: when unset a new empty PageInfo is returned (not stored).
     */
    public PageInfo getPageInfo() {
        return pageInfo == null ? new PageInfo() : pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * 分页信息
     */
    public static class PageInfo {
        private int pageNum;
        private int pageSize;
        private int total;
        /**
         * true: 当前页已是最后一页
         */
        private boolean page;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isPage() {
            return page;
        }

        public void setPage(boolean page) {
            this.page = page;
        }
    }
}
