/*
 * Shows the question-bank tab: a grid of practice entries, a paged list that holds either exam
 * papers or a knowledge-point tree, two banners, a VIP badge, a teacher contact entry and the
 * user's error, favourite and note counts. onRefresh sends separate presenter requests for each
 * block. The paper-type reply builds the grid, resets paging and calls getTiKuPaper, which
 * load-more also calls. The fields paper and loadSeq are shared by these calls, so late replies
 * from an older load can be dropped. Knowledge points are fetched once as a tree, pruned by
 * ergodicKnowledge and then paged in memory, while papers are paged by the server.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customspan.MyImageSpan;
import com.baseframework.customspan.RoundBackgroundColorSpan;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.tools.PreferenceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.TestRecordActivity;
import com.ralvario.activity.VipActivity;
import com.ralvario.activity.WoDeStudyReportActivity;
import com.ralvario.activity.YearSubjectActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.ExamPatternDialog;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.StudyReportInfo;
import com.ralvario.info.TiKuPaper;
import com.ralvario.info.VipInfo;
import com.ralvario.info.VipTimeInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.TextViewTools;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

/**
 * onRefresh reloads every block on the tab, so it is the single entry point for a full reload
 * whenever it is called.
 */
public class TikuFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.weixin_ll)
    View weixin_ll;
    @BindView(R.id.weixin)
    ImageView weixin;
    @BindView(R.id.items)
    BaseRecyclerView items;
    @BindView(R.id.papers)
    BaseRecyclerView papers;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.banner_view)
    View banner_view;
    @BindView(R.id.banner_1)
    ImageView banner_1;
    @BindView(R.id.banner_2)
    ImageView banner_2;
    @BindView(R.id.paper_title)
    TextView paper_title;
    @BindView(R.id.paper_line)
    View paper_line;
    @BindView(R.id.wode_cuoti)
    TextView wode_cuoti;
    @BindView(R.id.wode_shoucang)
    TextView wode_shoucang;
    @BindView(R.id.wode_biji)
    TextView wode_biji;
    /**
     * Red-dot badges over the three counters. onActivityCreated makes them visible only while the
     * first-launch marker is still unset.
     */
    @BindView(R.id.v_cuoti)
    TextView vCuoti;
    @BindView(R.id.v_shoucang)
    TextView vShoucang;
    @BindView(R.id.v_biji)
    TextView vBiji;
    /**
     * onRefresh sets this badge's visibility and its selected state, and selected mirrors
     * VipTimeInfo.isVip().
     */
    @BindView(R.id.vip)
    View vip;
    @BindView(R.id.jilu_view)
    View jilu_view;

    /**
     * itemAdapter fills the entry grid, while paperAdapter's list mixes ExamPaperInfo and
     * KnowledgeInfo rows according to the branch getTiKuPaper takes.
     */
    ItemAdapter itemAdapter;
    BaseRecycleLoadmoreAdapter paperAdapter;
    /**
     * onRefresh fills the dialog with the teacher record and banner titles, and the weixin click
     * shows it.
     */
    TeacherWxDialog wxDialog;

    /**
     * Rows per page, used both for the server paper requests and for slicing knowledgeBeans in
     * memory.
     */
    int pageSize = 15;
    /**
     * The next page to fetch, counted from 1. It is reset to 1 before each reload and only moves
     * forward after a page arrives and more rows remain.
     */
    int paper;
    /**
     * Raised on each reload from page 1, so replies to page requests sent before it are dropped.
     */
    int loadSeq = 0;
    /**
     * The last successful paper-type reply. getTiKuPaper branches on it, so it must be set before
     * the first call.
     */
    TiKuPaper tiKuPaper;
    /**
     * The pruned children of the tree's first root, kept so that later pages are sliced from
     * memory instead of fetched again.
     */
    ArrayList<KnowledgeInfo> knowledgeBeans;

    @Override
    public void onActivityCreated() {
        wxDialog = new TeacherWxDialog(getContext());
        swipe_refresh.setOnRefreshListener(this);

        // Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0. Any
        // collapse gives a negative offset and turns it off.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    swipe_refresh.setEnabled(true);
                } else {
                    swipe_refresh.setEnabled(false);
                }
            }
        });

        // The marker is empty only until it is written right below, so the badges are switched on
        // here once and later creations skip this block.
        if (TextUtils.isEmpty((String) PreferenceUtils.getInstance().get("FIRST_SHOW_RED_CIRCLE", ""))) {
            vCuoti.setVisibility(View.VISIBLE);
            vShoucang.setVisibility(View.VISIBLE);
            vBiji.setVisibility(View.VISIBLE);
            PreferenceUtils.getInstance().put("FIRST_SHOW_RED_CIRCLE", "FIRST_SHOW_RED_CIRCLE");
        }

        items.setAdapter(itemAdapter = new ItemAdapter());
        items.setDivider(20, 0);
        // A KnowledgeInfo row gets view type 1, which means the knowledge layout and
        // KnowledgeHolder; any other row gets 0, the paper layout and PaperHolder. All three
        // overrides must agree on these numbers.
        paperAdapter = new BaseRecycleLoadmoreAdapter(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                if (viewType == 1)
                    return new KnowledgeHolder(context, view);
                return new PaperHolder(context, view);
            }

            @Override
            public int getCustomViewType(int position) {
                //0:试卷 1：知识点
                if (getData().get(position) instanceof KnowledgeInfo)
                    return 1;
                return 0;
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 1)
                    return R.layout.item_tiku_zhishidian;
                return R.layout.item_tiku_paper;
            }
        };
        // Load-more calls getTiKuPaper with the current paper and tiKuPaper, so it continues
        // whichever branch the last reload chose.
        paperAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getTiKuPaper();
            }
        });
        papers.setAdapter(paperAdapter);
    }

    @Override
    public void lazyLoad() {
        // This only turns the refresh indicator on; the data requests themselves are sent in
        // onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Before the lazy load has happened, the method returns without loading anything and
        // without stopping the indicator.
        if (!isLazyLoad) {
            return;
        }
        if (isLogin()) {
            // The teacher entry appears only for a logged-in user whose teacher record has a
            // non-empty getWxNo(). The banner request that follows only supplies the dialog's two
            // title lines.
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo wxGroupInfo) {
                    if (wxGroupInfo != null && !TextUtils.isEmpty(wxGroupInfo.getWxNo())) {
                        presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> banner_info) {
                                BannerInfo bannerInfo = new BannerInfo();
                                // If the banner list is empty or the request fails, a fresh
                                // BannerInfo is kept, so the dialog gets that object's default
                                // titles and the entry is still shown. Only a non-empty list also
                                // loads the first banner's image into the weixin icon.
                                if (banner_info.size() > 0) {
                                    bannerInfo = banner_info.get(0);
                                    bannerInfo.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);
                                }
                                wxDialog.setData(presenter, wxGroupInfo, bannerInfo.getTitle(), bannerInfo.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(String code, String errorMsg) {
                                BannerInfo bannerInfo = new BannerInfo();
                                wxDialog.setData(presenter, wxGroupInfo, bannerInfo.getTitle(), bannerInfo.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        weixin_ll.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        } else {
            weixin_ll.setVisibility(View.GONE);
        }

        //加载vip信息
        presenter.loadVipLis(new DataCallBack<ArrayList<VipInfo>>() {
            @Override
            public void onSuccess(ArrayList<VipInfo> vipInfos) {
                // An empty VIP list hides the badge. A logged-out user sees it shown but
                // unselected. For a logged-in user, a yes from isLoginAndStudent hides it;
                // otherwise isVip decides the selected state, and a failure of either request
                // hides the badge.
                if (vipInfos.size() == 0) {
                    vip.setVisibility(View.GONE);
                    return;
                }
                if (isLogin()) {
                    isLoginAndStudent(new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            vip.setVisibility(View.GONE);
                        }

                        @Override
                        public void no() {
                            presenter.isVip(vipInfos, new DataCallBack<VipTimeInfo>() {
                                @Override
                                public void onSuccess(VipTimeInfo vipTimeInfo) {
                                    vip.setVisibility(View.VISIBLE);
                                    vip.setSelected(vipTimeInfo.isVip());
                                }

                                @Override
                                public void onError(String code, String errorMsg) {
                                    vip.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
                } else {
                    vip.setVisibility(View.VISIBLE);
                    vip.setSelected(false);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                vip.setVisibility(View.GONE);
            }
        });
        presenter.loadBanner(185, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> banner) {
                // Both slots must be filled, so fewer than two banners hides the whole strip. Each
                // ImageView's tag keeps its BannerInfo for OnClick to cast back.
                if (banner.size() < 2) {
                    banner_view.setVisibility(View.GONE);
                } else {
                    banner_view.setVisibility(View.VISIBLE);
                    banner_1.setTag(banner.get(0));
                    banner.get(0).downloadImgUrl(fragment, banner_1, R.drawable.loading_icon_1);
                    banner_2.setTag(banner.get(1));
                    banner.get(1).downloadImgUrl(fragment, banner_2, R.drawable.loading_icon_1);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                banner_view.setVisibility(View.GONE);
            }
        });
        // The counters come from the study report only for a logged-in user. Logged-out users and
        // failed requests both show 0 for all three.
        if (isLogin()) {
            presenter.loadTikuReport(Constant.SUBJECT_CODE, new DataCallBack<StudyReportInfo>() {
                @Override
                public void onSuccess(StudyReportInfo studyReportInfo) {
                    wode_cuoti.setText(String.valueOf(studyReportInfo.getUserErrorCount()));
                    wode_shoucang.setText(String.valueOf(studyReportInfo.getUserCollectionCount()));
                    wode_biji.setText(String.valueOf(studyReportInfo.getUserNoteCount()));
                }

                @Override
                public void onError(String code, String errorMsg) {
                    wode_cuoti.setText("0");
                    wode_shoucang.setText("0");
                    wode_biji.setText("0");
                }
            });
        } else {
            wode_cuoti.setText("0");
            wode_shoucang.setText("0");
            wode_biji.setText("0");
        }

        presenter.loadTiKuPaperType(new DataCallBack<TiKuPaper>() {
            @Override
            public void onSuccess(TiKuPaper tiKuPaper) {
                // Entries are added in display order, which differs from the type numbers that
                // ItemAdapter switches on; for example, type 4 (knowledge points) comes before
                // type 1. Real exam papers are left out whenever Constant.isX() is true.
                ArrayList<ItemInfo> list = new ArrayList<>();
                if (tiKuPaper.isDailyPractice())//每日一练
                    list.add(new ItemInfo(0, R.drawable.tiku_meiri, "每日一练"));
                if (tiKuPaper.isZhenTi() && !Constant.isX())//真题
                    list.add(new ItemInfo(2, R.drawable.tiku_lilian, "历年真题"));
                if (tiKuPaper.isSection()) {//知识点
                    list.add(new ItemInfo(4, R.drawable.tiku_zhishidian, "知识点练习"));
                }
                if (tiKuPaper.isAfterClassPractice())//章节
                    list.add(new ItemInfo(1, R.drawable.tiku_zhangjie, "章节练习", true));
                if (tiKuPaper.ishighExam())//高频考点
                    list.add(new ItemInfo(5, R.drawable.tiku_kaodian, "高频考点", Constant.isX()));
                if (tiKuPaper.isHighError())//高频错题
                    list.add(new ItemInfo(6, R.drawable.tiku_cuoti, "高频错题", Constant.isX()));
                if (tiKuPaper.isAnalog())//模拟考卷
                    list.add(new ItemInfo(3, R.drawable.tiku_moni, "模拟考卷", true));
                if (tiKuPaper.isLunwen())//论文范文
                    list.add(new ItemInfo(7, R.drawable.tiku_lunwen, "论文范文", true));
                itemAdapter.setNewInstance(list);
                if (list.size() == 0)
                    items.setVisibility(View.GONE);
                else
                    items.setVisibility(View.VISIBLE);

                // This starts a fresh paged load. paper goes back to 1, and loadSeq is raised
                // before getTiKuPaper captures it, so replies from the previous load are ignored.
                // tiKuPaper is stored first because getTiKuPaper branches on it, and the list is
                // cleared so that page 1 replaces the old rows.
                paper = 1;
                loadSeq++;
                TikuFragment.this.tiKuPaper = tiKuPaper;
                paperAdapter.setNewDatas(null);
                getTiKuPaper();
            }

            @Override
            public void onError(String code, String errorMsg) {
                // On failure the list is emptied and its heading and line are hidden, while
                // tiKuPaper and paper keep their previous values.
                toast(errorMsg);
                paperAdapter.setNewDatas(null);
                paper_title.setVisibility(View.GONE);
                paper_line.setVisibility(View.GONE);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Loads page number paper into paperAdapter from one of three sources: the knowledge tree,
     * real exam papers or daily practice. seq pins loadSeq as it was at call time, and every reply
     * returns early if a reload has raised it in the meantime.
     */
    private void getTiKuPaper() {
        final int seq = loadSeq;
        if (tiKuPaper.isSection()) {//知识点
            // Later knowledge pages send no request; they slice knowledgeBeans after a 1000 ms
            // delay. For example, with 40 entries and pageSize 15, page 2 takes [15,30) and moves
            // paper to 3, then page 3 takes [30,40), end equals size, and the adapter is marked
            // drained.
            if (paper != 1) {
                papers.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If a reload happened during the delay, loadSeq has changed, so this
                        // slice is dropped instead of being appended to the new list.
                        if (seq != loadSeq) return;
                        swipe_refresh.setRefreshing(false);
                        int start = (paper - 1) * pageSize;
                        int end = Math.min(knowledgeBeans.size(), paper * pageSize);
                        ArrayList<KnowledgeInfo> item = new ArrayList<>();
                        item.addAll(knowledgeBeans.subList(start, end));
                        paperAdapter.addDatas(item);
                        if (end == knowledgeBeans.size()) {
                            paperAdapter.setDataDrain();
                        } else {
                            paper += 1;
                            paperAdapter.setLoadSuccess();
                        }
                    }
                }, 1000);

                return;
            }
            // Page 1 fetches the whole tree in one request.
            paper_title.setText("知识点练习");
            presenter.loadKnowledgeTreeAndNum(Constant.SUBJECT_CODE, new DataCallBack<KnowledgeTreeInfo>() {
                @Override
                public void onSuccess(KnowledgeTreeInfo treeInfo) {
                    if (seq != loadSeq) return;
                    // Only the first root of the tree is listed. A null or empty child list shows
                    // the empty view and clears the rows.
                    if (treeInfo.getTree().size() != 0) {
                        knowledgeBeans = treeInfo.getTree().get(0).getChildren();
                        if (knowledgeBeans == null || knowledgeBeans.size() == 0) {
                            empty.showNoData();
                            paperAdapter.setNewDatas(null);
                        } else {
                            // Pruning removes status-0 entries among the descendants of each
                            // top-level entry. The top-level entries themselves stay, whatever
                            // their status.
                            for (int i = 0; i < knowledgeBeans.size(); i++) {
                                KnowledgeInfo sectionBean = knowledgeBeans.get(i);
                                ergodicKnowledge(sectionBean);
                            }
                            // Page 1 covers [0, min(size,15)). If everything fits, for example 12
                            // entries, end equals size, so the list is drained at once and paper
                            // stays 1.
                            int start = (paper - 1) * pageSize;
                            int end = Math.min(knowledgeBeans.size(), paper * pageSize);
                            ArrayList<KnowledgeInfo> item = new ArrayList<>();
                            item.addAll(knowledgeBeans.subList(start, end));
                            paperAdapter.setNewDatas(item);
                            if (end == knowledgeBeans.size()) {
                                paperAdapter.setDataDrain();
                            } else {
                                paper += 1;
                                paperAdapter.setLoadSuccess();
                            }
                            empty.hideNoData();
                        }
                    } else {
                        // A tree with no roots shows the empty view but still reports load success
                        // to the adapter.
                        empty.showNoData();
                        paperAdapter.setNewDatas(null);
                        paperAdapter.setLoadSuccess();
                    }
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String errorMsg) {
                    if (seq != loadSeq) return;
                    swipe_refresh.setRefreshing(false);
                    // A failure on the first page is reported to the adapter as success, and a
                    // failure on a later page as failure. In both cases paper is left unchanged,
                    // so the next attempt asks for the same page.
                    if (paper == 1)
                        paperAdapter.setLoadSuccess();
                    else
                        paperAdapter.setLoadFailed();
                    empty.hideNoData();
                    toast(errorMsg);
                }
            });
        } else if (tiKuPaper.isZhenTi() && !Constant.SUBJECT_CODE.equals("10031006") && !Constant.SUBJECT_CODE.equals("10031008") && !Constant.SUBJECT_CODE.equals("10031007")) {
            // Real exam papers are paged by the server. The three listed subject codes fall
            // through to daily practice even when isZhenTi() is true.
            paper_title.setText("历年真题");
            presenter.loadPaperDataList("ZhenTi", paper, pageSize, "", "", "", new DataPageCallBack<ExamPaperInfo>() {
                @Override
                public void onSuccess(ArrayList<ExamPaperInfo> t, boolean lastPage) {
                    if (seq != loadSeq) return;
                    // On the first page lastPage is not checked: any non-empty reply moves paper
                    // to 2 and reports success, so whether the list is drained is decided by the
                    // next page's reply.
                    if (paper == 1) {
                        if (t == null || t.size() == 0) {
                            empty.showNoData();
                            paperAdapter.setNewDatas(null);
                        } else {
                            paper += 1;
                            empty.hideNoData();
                            paperAdapter.setNewDatas(t);
                        }
                        paperAdapter.setLoadSuccess();
                    } else {
                        // Later pages are appended. lastPage marks the adapter drained; otherwise
                        // paper moves forward for the next load-more.
                        empty.hideNoData();
                        paperAdapter.addDatas(t);
                        if (lastPage) {
                            paperAdapter.setDataDrain();
                        } else {
                            paper += 1;
                            paperAdapter.setLoadSuccess();
                        }
                    }
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String errorMsg) {
                    if (seq != loadSeq) return;
                    swipe_refresh.setRefreshing(false);
                    if (paper == 1)
                        paperAdapter.setLoadSuccess();
                    else
                        paperAdapter.setLoadFailed();
                    empty.hideNoData();
                    toast(errorMsg);
                }
            });
        } else {
            // This fallback source is used whenever neither branch above applies, and its reply
            // handling matches the real-exam branch step by step.
            paper_title.setText("每日一练");
            presenter.loadPaperDataList("DailyPractice", paper, pageSize, "", "", "", new DataPageCallBack<ExamPaperInfo>() {
                @Override
                public void onSuccess(ArrayList<ExamPaperInfo> t, boolean lastPage) {
                    if (seq != loadSeq) return;
                    if (paper == 1) {
                        if (t == null || t.size() == 0) {
                            empty.showNoData();
                            paperAdapter.setNewDatas(null);
                        } else {
                            paper += 1;
                            empty.hideNoData();
                            paperAdapter.setNewDatas(t);
                        }
                        paperAdapter.setLoadSuccess();
                    } else {
                        empty.hideNoData();
                        paperAdapter.addDatas(t);
                        if (lastPage) {
                            paperAdapter.setDataDrain();
                        } else {
                            paper += 1;
                            paperAdapter.setLoadSuccess();
                        }
                    }
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String errorMsg) {
                    if (seq != loadSeq) return;
                    swipe_refresh.setRefreshing(false);
                    if (paper == 1)
                        paperAdapter.setLoadSuccess();
                    else
                        paperAdapter.setLoadFailed();
                    empty.hideNoData();
                    toast(errorMsg);
                }
            });
        }
    }

    /**
     * Recursively removes every descendant whose status is 0, working on the live child lists.
     * After each removal i steps back so the element that shifted into slot i is checked too: with
     * statuses [0, 0, 2], both zeros are removed at index 0 and the loop then recurses into the 2.
     */
    private void ergodicKnowledge(KnowledgeInfo bean) {
        for (int i = 0; i < bean.getChildren().size(); i++) {
            KnowledgeInfo bean_c = bean.getChildren().get(i);
            if (bean_c.getStatus() == 0) {
                bean.getChildren().remove(i);
                i -= 1;
            } else {
                ergodicKnowledge(bean_c);
            }
        }
    }

    /**
     * Sets a knowledge row's two buttons from its status. Status 1 shows the start text and hides
     * testLog; 2 and 3 show testLog with the continue or retest text; any other status leaves
     * doQ's text unchanged. The listeners are replaced on each bind, so a recycled row acts on its
     * current bean.
     */
    private void startExam(TextView testLog, TextView doQ, KnowledgeInfo sectionBean) {
        testLog.setVisibility(View.GONE);
        switch (sectionBean.getStatus()) {
            case 1:
                doQ.setText("开始考试");
                testLog.setVisibility(View.GONE);
                break;
            case 2:
                doQ.setText("继续做题");
                testLog.setVisibility(View.VISIBLE);
                break;
            case 3:
                doQ.setText("重新测试");
                testLog.setVisibility(View.VISIBLE);
                break;
        }
        doQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doTo(sectionBean);
            }
        });
        // Whatever the status, testLog opens the practice screen with 2 as the fifth argument.
        testLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 2,"N");
            }
        });
    }

    //按知识点的做题状态进入练习
    void doTo(KnowledgeInfo sectionBean) {
        // Status 1 opens the practice screen with 0 straight away. Status 2 asks first: its first
        // button passes 1 and its second passes 0. Status 3 asks for confirmation: its first
        // button passes 0 and its second only closes the dialog. Every button that launches the
        // screen also dismisses the dialog, and any other status does nothing.
        switch (sectionBean.getStatus()) {
            case 1:
                Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(),  0,"N");
                break;
            case 2:
                new ExamPatternDialog(getActivity()).setTitleMsg("有未完成的测试，是否继续！")
                        .setBtn1Msg("继续答题", new ExamPatternDialog.OnBtn1Listener() {
                            @Override
                            public void onBtn1(ExamPatternDialog nichePatternDialog) {
                                Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(),  1,"N");
                                nichePatternDialog.dismiss();
                            }
                        })
                        .setBtn2Msg("重新开始", new ExamPatternDialog.OnBtn2Listener() {
                            @Override
                            public void onBtn2(ExamPatternDialog nichePatternDialog) {
                                Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(),  0,"N");
                                nichePatternDialog.dismiss();
                            }
                        }).show();
                break;
            case 3:
                new ExamPatternDialog(getActivity()).setTitleMsg("是否重新测试！")
                        .setBtn1Msg("是", new ExamPatternDialog.OnBtn1Listener() {
                            @Override
                            public void onBtn1(ExamPatternDialog nichePatternDialog) {
                                Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(),  0,"N");
                                nichePatternDialog.dismiss();
                            }
                        })
                        .setBtn2Msg("否", new ExamPatternDialog.OnBtn2Listener() {
                            @Override
                            public void onBtn2(ExamPatternDialog nichePatternDialog) {
                                nichePatternDialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    @OnClick({R.id.weixin, R.id.jilu, R.id.weixin_close, R.id.more, R.id.vip, R.id.ll_wode_shoucang, R.id.ll_wode_cuoti, R.id.ll_wode_biji, R.id.dayi, R.id.banner_1, R.id.banner_2})
    public void OnClick(View v) {
        // more and jilu go through Jump.needLoginTo; the record entries use the matching Jump
        // helpers with their own numeric argument. A banner tap casts the view tag that the banner
        // reply in onRefresh stored.
        switch (v.getId()) {
            case R.id.weixin://打开微信
                wxDialog.show();
                break;
            case R.id.weixin_close:
                // This hides the entry only until the next refresh, which decides its visibility
                // again.
                weixin_ll.setVisibility(View.GONE);
                break;
            case R.id.more://查看更多
                Jump.needLoginTo(this, WoDeStudyReportActivity.class);
                break;
            case R.id.vip:
                Jump.to(this, VipActivity.class);
                break;
            case R.id.ll_wode_shoucang://我的收藏
                Jump.jumpWoDeRecordActivity(getContext(), 1);
                break;
            case R.id.ll_wode_cuoti://我的错题
                Jump.jumpErrorRecordActivity(getContext());
                break;
            case R.id.ll_wode_biji://我的笔记
                Jump.jumpWoDeRecordActivity(getContext(), 2);
                break;
            case R.id.dayi://答疑
                Jump.jumpWoDeRecordActivity(getContext(), 0);
                break;
            case R.id.jilu://测试记录
                Jump.needLoginTo(this, TestRecordActivity.class);
                break;
            case R.id.banner_1:
            case R.id.banner_2:
                BannerInfo banner = (BannerInfo) v.getTag();
                Jump.jumpBanner(getContext(), presenter, banner, "6", Constant.SUBJECT_CODE);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
        // These three tags request a full reload by turning the refresh indicator on, while
        // teacher_wx_add only hides the teacher entry.
        if (evenBusInfo.isTag("subject_refresh") || evenBusInfo.isTag("login_success") || evenBusInfo.isTag("DELETE_REFRESH")) {
            swipe_refresh.setRefreshing(true);
        } else if (evenBusInfo.isTag("teacher_wx_add")) {
            weixin_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_tiku;
    }

    /**
     * One tile of the entry grid. type picks the tap destination in ItemAdapter, drawable and
     * title set its look, and isStudent controls whether the R.id.student view is shown.
     */
    class ItemInfo {
        int type;
        int drawable;
        String title;
        boolean isStudent;

        public ItemInfo(int type, int drawable, String title, boolean isStudent) {
            this.type = type;
            this.drawable = drawable;
            this.title = title;
            this.isStudent = isStudent;
        }

        /**
         * This three-argument form sets isStudent to false, so the tile's student view is hidden.
         */
        public ItemInfo(int type, int drawable, String title) {
            this.type = type;
            this.drawable = drawable;
            this.title = title;
            this.isStudent = false;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDrawable() {
            return drawable;
        }

        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }

        /**
         * The getter and the setter both turn null into an empty string, so a tile never shows a
         * null title.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public boolean isStudent() {
            return isStudent;
        }

        public void setStudent(boolean student) {
            isStudent = student;
        }
    }

    class ItemAdapter extends BaseQuickAdapter<ItemInfo, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

        public ItemAdapter() {
            super(R.layout.item_tiku_icon);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, final ItemInfo data) {
            ImageView img = holder.getView(R.id.img);
            TextView name = holder.getView(R.id.name);
            // When isStudent is false, setGone hides the student view.
            holder.setGone(R.id.student, !data.isStudent());
            name.setText(data.getTitle());
            img.setImageResource(data.getDrawable());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These type numbers must match the ones used in the paper-type reply in
                    // onRefresh; an unmatched type makes the tap do nothing.
                    switch (data.getType()) {
                        case 0:
                            Jump.to(getContext(), DailyPracticeActivity.class);
                            break;
                        case 1:
                            Jump.jumpChapterPracticeActivity(getContext(), presenter);
                            break;
                        case 2:
                            Jump.to(getContext(), YearSubjectActivity.class);
                            break;
                        case 3:
                            Jump.jumpSimulationPaperActivity(getContext(), presenter);
                            break;
                        case 4:
                            Jump.jumpKnowledgePointActivity(getContext(), presenter);
                            break;
                        case 5:
                            Jump.jumpHighFrequencyActivity(getContext(), presenter);
                            break;
                        case 6:
                            Jump.jumpHighErrorActivity(getContext());
                            break;
                        case 7:
                            Jump.jumpPresentSituationActivity(getContext(), presenter);
                            break;
                    }
                }
            });
        }
    }

    /**
     * A row for one ExamPaperInfo: a spanned title, a participation line, and action buttons
     * chosen by the worked flag.
     */
    class PaperHolder extends BaseViewHolder<ExamPaperInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.jiexi)
        View jiexi;
        @BindView(R.id.zuoti)
        View zuoti;
        @BindView(R.id.chongzuo)
        View chongzuo;

        public PaperHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final ExamPaperInfo data, int position) {
            // The title is the type name, then the name with three leading spaces, then one or two
            // marker characters that are drawn as images. For example, a 2-char type name and a
            // 1-char name give a 4-char name part; for a required, free paper the text is 8 chars
            // long, with bizuo over [6,7) and mianfei over [7,8).
            String paperShitiTypeName = data.getPaperShitiTypeName();
            String name = "   " + TextViewTools.replaceR(data.getName());
            MyImageSpan span = new MyImageSpan(mContext, R.drawable.bizuo);
            MyImageSpan mianfei = new MyImageSpan(mContext, R.drawable.mianfei);
            String text;
            SpannableString spannableString = null;
            if (data.isNecessary() && data.getDiscountPrice() == 0) {//必做 免费
                text = paperShitiTypeName + name + "必免";
                spannableString = new SpannableString(text);
                spannableString.setSpan(span, paperShitiTypeName.length() + name.length(), text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(mianfei, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (data.isNecessary()) {//必做
                text = paperShitiTypeName + name + "必";
                spannableString = new SpannableString(text);
                spannableString.setSpan(span, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (data.getDiscountPrice() == 0) {//免费
                text = paperShitiTypeName + name + "免";
                spannableString = new SpannableString(text);
                spannableString.setSpan(mianfei, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                text = paperShitiTypeName + name;
                spannableString = new SpannableString(text);
            }
            // The rounded background always covers [0, type name length), and its colours depend
            // on Constant.isMBA().
            RoundBackgroundColorSpan myBackgroundColorSpan = new RoundBackgroundColorSpan(Color.parseColor(Constant.isMBA() ? "#FFE6F4EB" : "#FFFF7835"), Color.parseColor(Constant.isMBA() ? "#FF57B47B" : "#FFFFFFFF"), 1, 1, true);
            spannableString.setSpan(myBackgroundColorSpan, 0, paperShitiTypeName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString = TextViewTools.setSpanR(text, spannableString);
            title.setText(spannableString);

            // The %% in the format string yields a literal percent sign after the accuracy value.
            desc.setText(String.format("共有%1$s人参与练习 平均正确率%2$s%%", data.getExerciseNum(), data.getAccuracy()));
            // Only "Y" shows jiexi and chongzuo; "U" or any other value shows zuoti alone.
            if (data.getWorked().equals("U")) {//没做过
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            } else if (data.getWorked().equals("Y")) {//做过了
                zuoti.setVisibility(View.GONE);
                jiexi.setVisibility(View.VISIBLE);
                chongzuo.setVisibility(View.VISIBLE);
            } else {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            }

            // All three buttons first go through getExamPermission and act only in yes(). jiexi
            // opens the paper with its test log id, while zuoti and chongzuo make the same
            // startExam call.
            jiexi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExamActivity(mContext, data.getName(), false, true, data.isOpenAnalysis(), data.getId(), data.getTestPaperLogId(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {
                        }
                    });
                }
            });

            zuoti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {
                        }
                    });
                }
            });

            chongzuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(),
                                    data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {
                        }
                    });
                }
            });
        }
    }

    /**
     * A top-level knowledge row with progress, counts, action buttons and a nested list of its
     * children that can be expanded and is drawn by ChildHolder.
     */
    class KnowledgeHolder extends BaseViewHolder<KnowledgeInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.progress)
        ProgressBar progressBar;
        @BindView(R.id.rate)
        TextView rate;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.testLog)
        TextView testLog;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public KnowledgeHolder(Context context, View itemView) {
            super(context, itemView);
        }


        @Override
        public void setContent(final KnowledgeInfo data, int position) {
            // The expand icon follows the nested list's current visibility, which a recycled row
            // keeps from its previous item. Rows without children hide both the icon and the list.
            if (recycler.getVisibility() == View.VISIBLE) {
                img.setImageResource(R.drawable.zhishidian_jian);
            } else {
                img.setImageResource(R.drawable.zhishidian_jia);
            }
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            title.setTitleFromHtml(data.getName());
            // The bar's max is the total, its progress is the correct count and its secondary
            // progress is the worked count. For total 50, right 20 and worked 30, it shows 20 of
            // 50 over 30 of 50, and the number line reads 20/30/50 followed by the label.
            progressBar.setMax(data.getSectionTotalNum());
            progressBar.setProgress(data.getSectionRightTotalNum());
            progressBar.setSecondaryProgress(data.getSectionWorkedTotalNum());

            tx(rate, data.getWorkedRightRate() + "%");
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum()));
            startExam(testLog, doQ, data);

            // A tap toggles the nested list and swaps the icon to match, or shows a toast when the
            // row has no children.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getChildren().size() == 0) {
                        toast("暂无小节");
                    } else {
                        if (recycler.getVisibility() == View.VISIBLE) {
                            recycler.setVisibility(View.GONE);
                            img.setImageResource(R.drawable.zhishidian_jia);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                            img.setImageResource(R.drawable.zhishidian_jian);
                        }
                    }
                }
            });
            // Each holder creates its nested adapter once and reuses it; every bind only replaces
            // its data.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter adapter = new BaseNormalAdapter<KnowledgeInfo>(mContext) {


                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                        return new ChildHolder(context, view);
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_zhishidian;
                    }
                };
                recycler.setAdapter(adapter);
            }
            ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getChildren());
        }
    }

    /**
     * A row for a knowledge point below the top level. A row with children nests another list of
     * ChildHolder rows, so the tree is drawn to any depth.
     */
    class ChildHolder extends BaseViewHolder<KnowledgeInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.testLog)
        TextView testLog;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public ChildHolder(Context context, View itemView) {
            super(context, itemView);
        }


        @Override
        public void setContent(final KnowledgeInfo data, int position) {
            title.setTitleFromHtml(data.getName());
            startExam(testLog, doQ, data);
            // Children show the same count text as the top-level rows, followed by the correct
            // rate in brackets.
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum())
                    + "（正确率：" + data.getWorkedRightRate() + "%）");
            // A leaf clears the click listener, so a recycled row does not go on toggling another
            // item's list.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            } else {
                // A row with children is shown expanded, icon included, on every bind. After that,
                // taps toggle it the same way as in KnowledgeHolder.
                img.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                if (recycler.getVisibility() == View.VISIBLE) {
                    img.setImageResource(R.drawable.zhishidian_jian);
                } else {
                    img.setImageResource(R.drawable.zhishidian_jia);
                }
                if (recycler.getAdapter() == null) {
                    BaseNormalAdapter adapter = new BaseNormalAdapter<KnowledgeInfo>(mContext, data.getChildren()) {


                        @Override
                        public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                            return new ChildHolder(context, view);
                        }

                        @Override
                        public int getCustomView(int viewType) {
                            return R.layout.item_child_zhishidian;
                        }
                    };
                    recycler.setAdapter(adapter);
                }
                ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getChildren());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getChildren().size() == 0) {
                            toast("暂无小节");
                        } else {
                            if (recycler.getVisibility() == View.VISIBLE) {
                                img.setImageResource(R.drawable.zhishidian_jia);
                                recycler.setVisibility(View.GONE);
                            } else {
                                img.setImageResource(R.drawable.zhishidian_jian);
                                recycler.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }
    }
}
