/*
 * Shows the user's question banks as a horizontal tab row, with the selected bank's content in the
 * list below. lazyLoad fetches the tabs, picks the first code and triggers a refresh. onRefresh
 * branches on code: two codes load a whole knowledge list at once, HighlyExam empties the list,
 * and any other code pages exam papers 15 at a time through loadPapers, which load-more also
 * calls. The fields code, page and loadSeq are shared by all these callbacks.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.TopicTool;
import com.zenbetia.info.MiniTiKuTabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信小程序 - 我的题库：上面一排题库（领到的题库类别），下面是选中题库的内容。
 * 每日一练 / 其它试卷类别为试卷列表（分页 15 条），错题精华、知识点练习为知识点列表，高频考点去高频考点页。
 */
public class ZiKao_WoDeWxMiniTiKuFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tabs)
    BaseRecyclerView tabs;

    TabAdapter tabAdapter;
    DataAdapter adapter;
    // 选中题库的 code，即试卷类别（DailyPractice、HighlyError、Section、HighlyExam 或真题类别）
    String code = "";
    /**
     * Next paper page to request. It is reset to 1 on refresh and advanced only when a reply
     * reports another page.
     */
    int page = 1;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.frag_wode_wxmini_tiku;
    }

    @Override
    public void onActivityCreated() {
        // Tabs scroll sideways in one row.
        tabs.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TabAdapter();
        tabs.setAdapter(tabAdapter);
        adapter = new DataAdapter();
        // Load-more only ever fetches papers; the knowledge and HighlyExam branches switch it off
        // before they fill the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPapers();
            }
        });
        recycler.setAdapter(adapter);
        // Pull-to-refresh lands in onRefresh, and so do the setRefreshing(true) calls made on tab
        // changes.
        swipe_refresh.setOnRefreshListener(this);
    }

    @Override
    public void lazyLoad() {
        presenter.getMyWxMiniTiKuTab(new DataCallBack<ArrayList<MiniTiKuTabInfo>>() {
            @Override
            public void onSuccess(ArrayList<MiniTiKuTabInfo> list) {
                // A null result becomes an empty list, and the list is copied into a new ArrayList
                // before it is handed to the adapter.
                tabAdapter.setNewInstance(list == null ? new ArrayList<>() : new ArrayList<>(list));
                // With no tabs, the content list is emptied and shows the empty view. code keeps
                // its value, which is empty at first, so a later pull stops at once in onRefresh.
                if (tabAdapter.getData().isEmpty()) {
                    adapter.setNewInstance(new ArrayList<>());
                    adapter.setEmptyView(R.layout.view_empty);
                } else {
                    // The first tab is selected by default; the redraw lets convert mark it
                    // selected.
                    code = tabAdapter.getData().get(0).getCode();
                    tabAdapter.notifyDataSetChanged();
                    // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
                    swipe_refresh.setRefreshing(true);
                }
            }

            @Override
            public void onError(String error, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting page and bumping loadSeq first means any paper reply still in flight is
        // ignored, whichever branch the new code takes.
        page = 1;
        loadSeq++;
        // No tab has been chosen yet, so the spinner is stopped and the list is left as it is.
        if (code.isEmpty()) {
            swipe_refresh.setRefreshing(false);
            return;
        }
        switch (code) {
            // HighlyError shows a flat knowledge list from a single call, so load-more is turned
            // off.
            case "HighlyError":
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                presenter.getMyWxMiniTiKuKnowledgeInfo(new DataCallBack<ArrayList<KnowledgeInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<KnowledgeInfo> list) {
                        showAll(list);
                    }

                    @Override
                    public void onError(String error, String msg) {
                        swipe_refresh.setRefreshing(false);
                        toast(msg);
                    }
                });
                break;
            case "Section":
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                // Section shows the tree's getTree() list; a null info ends up as an empty list in
                // showAll.
                presenter.getMyWxMiniTiKuKnowledgeTreeInfo(new DataCallBack<KnowledgeTreeInfo>() {
                    @Override
                    public void onSuccess(KnowledgeTreeInfo info) {
                        showAll(info == null ? null : info.getTree());
                    }

                    @Override
                    public void onError(String error, String msg) {
                        swipe_refresh.setRefreshing(false);
                        toast(msg);
                    }
                });
                break;
            case "HighlyExam":
                // 高频考点没有列表，点题库即去高频考点页
                swipe_refresh.setRefreshing(false);
                // Load-more is disabled and the list is emptied, so rows from the previous tab do
                // not remain.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.setNewInstance(new ArrayList<>());
                break;
            default:
                // Every other code is treated as a paper category and paged through loadPapers.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                loadPapers();
                break;
        }
    }

    /**
     * Replaces the list in one step and stops the spinner. A null or empty input shows the empty
     * view.
     */
    void showAll(List<? extends Object> list) {
        swipe_refresh.setRefreshing(false);
        adapter.setNewInstance(list == null ? new ArrayList<>() : new ArrayList<Object>(list));
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.view_empty);
        }
    }

    /**
     * 每日一练和其它试卷类别分页取，第 1 页替换列表，之后追加
     */
    void loadPapers() {
        // Captures the refresh generation when the request is made. For example, a page-3 request
        // sent while loadSeq is 2 and answered after a refresh has made it 3 is dropped by both
        // callbacks.
        final int seq = loadSeq;
        DataCallBack<BasePage<ExamPaperInfo>> back = new DataCallBack<BasePage<ExamPaperInfo>>() {
            @Override
            public void onSuccess(BasePage<ExamPaperInfo> basePage) {
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                ArrayList<ExamPaperInfo> datas = basePage.getDatas();
                // page still holds the page just requested, because it advances only below, after
                // a successful reply.
                if (page == 1) {
                    adapter.setNewInstance(new ArrayList<Object>(datas));
                    if (datas.isEmpty()) {
                        adapter.setEmptyView(R.layout.view_empty);
                    }
                } else {
                    adapter.addData(datas);
                }
                // page advances only here, so a failed page is requested again with the same
                // number on the next load-more.
                if (basePage.isHasNextPage()) {
                    page++;
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onError(String error, String msg) {
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                // A first-page failure only resets the load-more state and leaves the list
                // untouched, while a later page shows the retry state.
                if (page == 1) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        };
        // DailyPractice has its own request without a code; every other category passes code to
        // the paper request. Both use a page size of 15.
        if ("DailyPractice".equals(code)) {
            presenter.getMyWxMiniTiKuDay(page, 15, back);
        } else {
            presenter.getMyWxMiniTiKuPaper(page, 15, code, back);
        }
    }

    class TabAdapter extends BaseQuickAdapter<MiniTiKuTabInfo, BaseViewHolder> {
        TabAdapter() {
            super(R.layout.item_wode_wxmini_tiku_tab);
        }

        @Override
        protected void convert(BaseViewHolder holder, final MiniTiKuTabInfo data) {
            holder.setText(R.id.title, data.getTitle());
            holder.setText(R.id.desc, data.getSubtitle());
            // The selected look follows code, so notifyDataSetChanged after code changes moves the
            // highlight.
            holder.itemView.setSelected(data.getCode().equals(code));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // HighlyExam opens its page on every tap and then carries on like any other
                    // tab, so its first tap also selects it and triggers the refresh that empties
                    // the list.
                    if ("HighlyExam".equals(data.getCode())) {
                        Jump.jumpHighFrequencyActivity(getContext(), presenter);
                    }
                    // Tapping the tab that is already selected stops here, so it does not reload.
                    if (data.getCode().equals(code)) {
                        return;
                    }
                    code = data.getCode();
                    notifyDataSetChanged();
                    // Starting the spinner routes into onRefresh for the new code.
                    swipe_refresh.setRefreshing(true);
                }
            });
        }
    }

    /**
     * 行是试卷（ExamPaperInfo）或知识点（KnowledgeInfo）
     */
    class DataAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule {
        DataAdapter() {
            super(R.layout.item_wode_wxmini_tiku);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            TextView title = holder.getView(R.id.title);
            TextView number = holder.getView(R.id.number);
            if (item instanceof ExamPaperInfo) {
                final ExamPaperInfo data = (ExamPaperInfo) item;
                title.setText(data.getName());
                number.setText("共 " + data.getShitiNum() + " 题");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Paper rows require a login; knowledge rows below open without this
                        // check.
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        // 领到的题库不再查购买权限，直接做题
                        TopicTool.getInstance().startExam(getContext(), presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                    }
                });
            } else if (item instanceof KnowledgeInfo) {
                final KnowledgeInfo data = (KnowledgeInfo) item;
                title.setText(data.getName());
                number.setText("共 " + data.getSectionTotalNum() + " 题");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same row type opens different screens depending on the selected tab:
                        // error practice for HighlyError and knowledge practice otherwise.
                        if ("HighlyError".equals(code)) {
                            Jump.jumpHighErrorPracticeActivity(getContext(), data.getCode(), data.getName());
                        } else {
                            Jump.jumpKnowledgePracticeActivity(getContext(), data.getName(), data.getSubjectCode(), data.getCode(), 0, "N");
                        }
                    }
                });
            }
        }
    }

    /**
     * No event-bus messages are handled by this screen.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }
}
