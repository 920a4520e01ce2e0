/*
 * Lists the user's mini-program videos in pages of fifteen. A swipe refresh reloads the list from
 * page 1, and the adapter's load-more fetches each following page. page holds the next page to
 * request, and loadSeq discards replies that a refresh has made stale. The adapter shows each
 * video's study progress and routes a tap either to the video details or to the viewing log's own
 * jump.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.MiniVideoInfo;
import com.ralvario.info.UserViewLogInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class ZiKao_WoDeWxMiniVideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    DataAdapter adapter;
    /**
     * The next page to request. It is set to 1 by a refresh and is incremented only by a
     * successful reply that reports a next page.
     */
    int page;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.frag_wode_wxmini_video;
    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        adapter = new DataAdapter();
        // Load-more requests the current page, which already points one past the last page loaded.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadVideos();
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // page must be reset before loadVideos so that the request is for page 1. Raising loadSeq
        // makes any load already in flight stale.
        page = 1;
        loadSeq++;
        loadVideos();
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {

    }

    void loadVideos() {
        // For example, if seq is captured as 3 and a refresh raises loadSeq to 4, the old reply
        // returns early. It then neither adds data nor moves page.
        final int seq = loadSeq;
        presenter.getMyWxMiniVideos(page, 15, new DataCallBack<BasePage<MiniVideoInfo>>() {
            @Override
            public void onSuccess(BasePage<MiniVideoInfo> result) {
                if (seq != loadSeq) return;
                ArrayList<MiniVideoInfo> datas = result.getDatas();
                // Page 1 replaces the list with a copy of the reply. An empty reply ends load-more
                // and shows the empty layout.
                if (page == 1) {
                    adapter.setNewInstance(new ArrayList<>(datas));
                    if (datas.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.setEmptyView(R.layout.view_empty);
                    } else {
                        adapter.setUseEmpty(false);
                        if (result.isHasNextPage()) {
                            // For example, page 1 with a next page moves page to 2.
                            // loadMoreComplete then lets the next load-more request page 2.
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Later pages append to the list and follow the same next-page rule.
                    adapter.addData(datas);
                    adapter.setUseEmpty(false);
                    if (result.isHasNextPage()) {
                        page++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                // Stops the refresh spinner in every success path.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String massage) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                adapter.setUseEmpty(false);
                // page is left unchanged, so the next load asks for the same page again. Page 1
                // clears the load-more state, while later pages mark it as failed.
                if (page == 1) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                toast(massage);
            }
        });
    }

    /**
     * Implementing LoadMoreModule is what gives the adapter its getLoadMoreModule.
     */
    class DataAdapter extends BaseQuickAdapter<MiniVideoInfo, BaseViewHolder> implements LoadMoreModule {

        public DataAdapter() {
            super(R.layout.item_wode_wxmini_video);
        }

        @Override
        protected void convert(BaseViewHolder holder, MiniVideoInfo item) {
            TextView shortcut = holder.getView(R.id.shortcut);
            WordImgTextView title = holder.getView(R.id.title);
            TextView study = holder.getView(R.id.study);
            // Treats a video as not started when there is no log, when the log's course item id is
            // 0, or when the log is live. Such a tap opens the details by video id.
            if (item.getUserViewLog() == null
                    || item.getUserViewLog().getCourseItemId() == 0
                    || item.getUserViewLog().isLive()) {
                study.setText("还未开始学习");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(),
                                item.getId());
                    }
                });
            } else {
                // Otherwise shows the name of the item watched so far, and a tap resumes through
                // the log.
                study.setText("观看至：" + item.getUserViewLog().getCourseItemName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserViewLogInfo userViewLogInfo = item.getUserViewLog();
                        // Reads the log again at click time, and ignores the tap if the log is
                        // missing or has item id 0.
                        if (userViewLogInfo == null || userViewLogInfo.getCourseItemId() == 0) {
                            return;
                        }
                        userViewLogInfo.jump(getContext());
                    }
                });
            }
            shortcut.setText(item.getSubjectName());
            // The title is rendered from HTML rather than set as plain text.
            title.setTitleFromHtml(item.getName());
        }
    }
}
