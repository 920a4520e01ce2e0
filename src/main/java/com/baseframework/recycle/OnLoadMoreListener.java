/*
 * Single callback the load-more adapter calls to request the next page.
 */
package com.baseframework.recycle;

/**
 * 列表滑到底部时请求下一页
 */
public interface OnLoadMoreListener {
    void loadMore();
}
